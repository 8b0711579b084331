/*
 * Checks where the splash screen sends the user as local state builds up: to the guide on first
 * start, to login once the version code is recorded, and to the main screen once a user is logged
 * in and a password is stored. Each call to next builds a new splash that sees the state left by
 * the steps before it.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.ui.MainActivity
import com.ixvaza.traditionposxs.mine.ui.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun next(): String? {
        TestServer.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var started: android.content.Intent? = null
        // The splash navigates only after some delay or response, so the poll keeps the first
        // started intent it sees.
        TestServer.waitUntil { shadowOf(splash).nextStartedActivity?.also { started = it } != null }
        return started!!.component!!.className
    }

    @Test
    fun firstStartShowsTheGuideThenLoginThenMain() {
        assertEquals(GuideActivity::class.java.name, next())
        // the server's basics are kept
        assertEquals("400-800-1234", SettingPreference.getString("customerUrl"))
        // Recording the version code keeps the guide from showing on the next start.
        UserPreference.addVersionCode()
        assertEquals(LoginActivity::class.java.name, next())
        TestServer.login()
        UserPreference.putPsw("psw")
        assertEquals(MainActivity::class.java.name, next())
    }
}
