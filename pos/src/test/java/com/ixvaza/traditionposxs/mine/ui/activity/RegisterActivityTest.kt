/*
 * Registers a new number through the register screen, opened with tag "register". The test fills
 * the phone and two matching passwords and asks for a code. It reads the code from the test
 * server's sms map under "13700000009/pos1", ticks the checkbox and submits. Success means the
 * screen finishes with RESULT_OK and shows the 注册成功 toast.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.Activity
import android.content.Intent
import com.ixvaza.traditionposxs.TestServer
import kotlinx.android.synthetic.main.activity_register.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {

    @Test
    fun registersWithTheServersSmsCode() {
        TestServer.server
        val activity = Robolectric.buildActivity(RegisterActivity::class.java,
                Intent().putExtra("tag", "register")).setup().get()
        activity.id_activity_register_edit_phone.setText("13700000009")
        activity.id_activity_register_edit_password.setText("abc12345")
        activity.id_activity_confirm_register_edit_password.setText("abc12345")
        activity.id_activity_register_btn_send_verify_code.performClick()
        // Waiting for the key keeps sms() from reading a code that is not stored yet.
        TestServer.waitUntil { TestServer.server.state.sms.containsKey("13700000009/pos1") }
        activity.id_activity_register_edit_code.setText(TestServer.sms("13700000009", "pos1"))
        activity.cb_checkbox.isChecked = true
        activity.id_activity_register_button.performClick()
        TestServer.waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("注册成功", TestServer.toast())
    }
}
