/*
 * Walks the password-reset screen through the test server. An unregistered number is refused with
 * a toast. The seed user's number then gets an SMS code, which the test reads back from the
 * server's state and submits with a new password. Success means the screen finishes with RESULT_OK
 * and a login with the new password works. The last step writes the old password's hash back so
 * later login() calls with TestServer.PASSWORD keep matching.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.component.util.signcheck.LDPwdEncryptUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgetPwdActivityTest {

    @Test
    fun resetsThePasswordWithTheServersSmsCode() {
        TestServer.server
        val activity = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.id_activity_forget_edit_phone).setText("13700000002")
        activity.findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code).performClick()
        TestServer.waitUntil { TestServer.toast() == "该手机号未注册" }

        activity.findViewById<EditText>(R.id.id_activity_forget_edit_phone).setText(TestServer.USER)
        Thread.sleep(1100) // the send button ignores a second click within a second
        activity.findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code).performClick()
        // The code is stored in the server's sms map under "<phone>/pos2". Waiting for that key
        // keeps sms() from reading a code that is not there yet.
        TestServer.waitUntil { TestServer.server.state.sms.containsKey("${TestServer.USER}/pos2") }
        activity.findViewById<EditText>(R.id.id_activity_forget_edit_code).setText(TestServer.sms(TestServer.USER, "pos2"))
        activity.findViewById<EditText>(R.id.id_activity_forget_edit_password).setText(TestServer.PASSWORD + "b")
        activity.findViewById<EditText>(R.id.id_activity_confirm_forget_edit_password).setText(TestServer.PASSWORD + "b")
        activity.findViewById<TextView>(R.id.id_activity_forget_button).performClick()
        TestServer.waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        TestServer.login(TestServer.USER, TestServer.PASSWORD + "b")
        // The stored form is the upper-cased SHA-256 of "UMFINTECH" followed by the password, the
        // same form UpdatePwdActivityTest asserts for a changed pwd.
        TestServer.server.state.tokens.values.first { it["phone"].asString == TestServer.USER }
                .addProperty("pwd", LDPwdEncryptUtils.encryptSHA256ToString("UMFINTECH" + TestServer.PASSWORD).toUpperCase()) // the seed account for the other tests
    }
}
