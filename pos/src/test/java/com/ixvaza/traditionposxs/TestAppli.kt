package com.ixvaza.traditionposxs

import com.ixvaza.traditionposxs.component.AppContext

/**
 * Appli for Robolectric (robolectric.properties): every test starts a new application in the same class loader, where a
 * device starts a new process; AppContext's process-wide context is cleared first, as a new process would have it.
 */
class TestAppli : Appli() {
    override fun onCreate() {
        AppContext::class.java.getDeclaredField("mAppContext").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
