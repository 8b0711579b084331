/*
 * Robolectric tests of the start page. The first run opens the welcome pages and stores the app
 * code; a later run opens login only after a delay. Idling the main looper for 1500 ms runs the
 * delayed step. The second test presses back and destroys the screen first, so nothing may start
 * when the delay runs out.
 */
package com.wb.app.welcome

import android.os.Looper
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.login.AppLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPageActivityTest {

    @Test
    fun firstStartShowsWelcomePagesThenLaterStartOpensLogin() {
        val first = Robolectric.buildActivity(StartPageActivity::class.java).setup().get()
        assertEquals(WelcomeActivity::class.java.name, shadowOf(first).nextStartedActivity.component?.className)
        // This stored app code is what turns the next start into a later start.
        assertEquals("1.2.5", SpManager.getInstance().configPreferences.appCode)

        // On this second start, login is expected from the application only after the delay, not
        // at once.
        Robolectric.buildActivity(StartPageActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(AppLogin::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun backDuringTheSplashDelayOpensNothingLater() {
        // Storing the app code first makes this run a later start, the one with a delay.
        SpManager.getInstance().configPreferences.appCode = "1.2.5"
        val controller = Robolectric.buildActivity(StartPageActivity::class.java).setup()
        controller.get().onBackPressed()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
