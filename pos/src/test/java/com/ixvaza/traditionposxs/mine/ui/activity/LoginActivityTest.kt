/*
 * Logs in through the login screen against the test server. A wrong password must end in the
 * refusal toast. The seed password must finish the screen, start MainActivity and leave
 * UserPreference marked as logged in. Each check waits on a toast or on finishing, because both
 * follow the server's reply.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.widget.EditText
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun wrongPasswordShowsTheRefusalRightOneOpensMain() {
        // The value is discarded, so the line only makes TestServer.server get evaluated before
        // the screen is built, since no login() runs here.
        TestServer.server
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.id_activity_login_edit_phone).setText(TestServer.USER)
        activity.findViewById<EditText>(R.id.id_activity_login_edit_password).setText("wrong123")
        activity.findViewById<android.view.View>(R.id.id_activity_login_button).performClick()
        TestServer.waitUntil { TestServer.toast() == "密码错误" }

        activity.findViewById<EditText>(R.id.id_activity_login_edit_password).setText(TestServer.PASSWORD)
        Thread.sleep(1100) // the button ignores a second click within a second
        activity.findViewById<android.view.View>(R.id.id_activity_login_button).performClick()
        TestServer.waitUntil { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(UserPreference.isLogin())
    }
}
