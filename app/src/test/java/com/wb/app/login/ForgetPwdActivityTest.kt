/*
 * Resets a merchant password from the login screen. The entered number and the merchant type carry
 * over to ForgetPwdActivity, and the code is read from the server state under the changPwd key.
 * After the success dialog the test logs in with the new password, then checks that a login
 * without it is refused with a password error.
 */
package com.wb.app.login

import com.wb.app.TestServer
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgetPwdActivityTest {
    @Test
    fun merchantResetsPasswordFromLoginScreen() {
        TestServer.server
        SpManager.getInstance().configPreferences.isFirst = true
        val phone = "13900000002"
        val login = Robolectric.buildActivity(AppLogin::class.java).setup().get()
        login.viewBinding.radioMer.isChecked = true
        login.viewBinding.loginIdEdt.setText(phone)
        login.viewBinding.forgetPwdTv.performClick()
        val forget = Robolectric.buildActivity(ForgetPwdActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // userType "0" stands for merchant here, matching the checked radioMer, as loginType 0
        // does after a merchant login.
        assertEquals("0", forget.userType)
        val b = forget.viewBinding
        assertEquals(phone, b.loginIdEdt.text.toString())

        b.reqVerCodeTv.performClick()
        TestServer.waitUntil { TestServer.server.state.sms["$phone/changPwd"] != null }
        b.verCodeEdt.setText(TestServer.server.state.sms["$phone/changPwd"])
        b.pwdEdt.setText("c112233")
        b.submitBtn.performClick()
        TestServer.waitUntil { "修改成功" in dialogTexts() }

        TestServer.login(phone, "0", "c112233")
        // runCatching keeps the failure so its message can be checked; if this login succeeded,
        // the message would be empty and the assertion would fail.
        val old = runCatching { TestServer.login(phone, "0") }.exceptionOrNull()
        assertTrue(old?.message.orEmpty().contains("密码错误"))
    }
}
