package com.wb.base

import androidx.core.content.FileProvider
import com.wb.app.data.sharedpreferences.SpManager
import de.greenrobot.event.EventBus

/**
 * BaseApp for the Robolectric host (robolectric.properties): every test gets a new Application, but statics
 * live on. ARouter.init runs only once, so navigation() without a context would start activities on the first
 * test's Application; SpManager keeps the first test's SharedPreferences; the default EventBus keeps earlier
 * tests' activities as subscribers; FileProvider keeps the first test's folders. Each is pointed at this Application or started afresh, so each test starts
 * as a fresh install.
 */
class HostTestApp : BaseApp() {
    override fun onCreate() {
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, this)
        (SpManager::class.java.getDeclaredField("mPrivateSharedPreferencesMap")
            .apply { isAccessible = true }.get(SpManager.getInstance()) as MutableMap<*, *>).clear()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        super.onCreate()
    }
}
