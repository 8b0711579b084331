/*
 * Robolectric tests of the password screens for one agent account: changing the login password,
 * setting the pay password the first time, and changing it after an SMS code. saved is a deep copy
 * taken when the test instance is built. restore puts both password fields back after each test,
 * so one test's change does not carry into the next. Pay passwords are compared as lowercase MD5
 * hex.
 */
package com.wb.app.user

import android.view.View
import com.wb.app.TestServer
import com.wb.app.user.UserScreens.account
import com.wb.app.user.UserScreens.open
import com.wb.app.user.UserScreens.shown
import com.wb.app.user.UserScreens.start
import com.wb.base.tool.Util
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PwdManagerActivityTest {
    private val phone = "13800000002"
    /**
     * A deep copy is needed because account returns the live server record that the tests change.
     */
    private val saved = account(phone).deepCopy()

    @After
    fun restore() {
        // Only these two keys are put back; other fields a test changes stay as they are.
        for (key in listOf("password", "payPwd")) account(phone).add(key, saved[key])
        UserScreens.forget()
    }

    private fun payPwd(pwd: String) = Util.MD5HexStr(pwd).lowercase()

    @Test
    fun changeLoginPasswordChecksOldOneAndNewOneLogsIn() {
        TestServer.login(phone)
        val manager = open("/agent/PwdManagerActivity", PwdManagerActivity::class.java)
        // The click handler is called directly with a throwaway View.
        manager.modifyLoginPwd(View(manager))
        val modify = start(shadowOf(manager).nextStartedActivity, ModifyLoginPwdActivity::class.java)
        fun submit(old: String) = modify.viewBinding.run {
            oldPwdEdt.setText(old); newPwdEdt.setText("b654321"); rePwdEdt.setText("b654321"); submitBtn.performClick()
        }
        // A wrong old password must be refused first; the same screen is then reused with the
        // right one.
        submit("wrong99")
        TestServer.waitUntil { shown("原密码错误") }
        submit(TestServer.PASSWORD)
        TestServer.waitUntil { shown("修改成功") }
        // The final check is a login with the new password.
        TestServer.login(phone, password = "b654321")
    }

    @Test
    fun setPayPasswordTheFirstTime() {
        // An empty payPwd marks the account as having none, which must send modifyPayPwd straight
        // to the setting screen.
        account(phone).addProperty("payPwd", "")
        TestServer.login(phone)
        val manager = open("/agent/PwdManagerActivity", PwdManagerActivity::class.java)
        assertEquals(View.VISIBLE, manager.viewBinding.payPwdLayout.visibility)
        manager.modifyPayPwd(View(manager))
        val setting = start(shadowOf(manager).nextStartedActivity, PayPwdSettingActivity::class.java)
        setting.viewBinding.focusEdt.setText("135790")
        setting.viewBinding.submitBtn.performClick()
        // The switcher reaching its second child shows the submit has finished.
        TestServer.waitUntil { setting.viewBinding.vSwitcher.displayedChild == 1 }
        assertEquals(payPwd("135790"), account(phone)["payPwd"].asString)
    }

    @Test
    fun changePayPasswordThroughSmsCode() {
        account(phone).addProperty("payPwd", payPwd("135790"))
        TestServer.login(phone)
        val manager = open("/agent/PwdManagerActivity", PwdManagerActivity::class.java)
        manager.modifyPayPwd(View(manager))
        // With a pay password already set, the captcha screen is read off the application's queue
        // rather than the manager's.
        val captcha = start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, CaptchaActivity::class.java)
        TestServer.waitUntil { shown("验证码已发送") }
        // The code is read from server state under phone/changPwd, as an SMS would deliver it.
        captcha.viewBinding.focusEdt.setText(TestServer.server.state.sms["$phone/changPwd"])
        captcha.viewBinding.submitBtn.performClick()
        val setting = start(shadowOf(captcha).nextStartedActivity, PayPwdSettingActivity::class.java)
        setting.viewBinding.focusEdt.setText("246800")
        setting.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { setting.viewBinding.vSwitcher.displayedChild == 1 }
        assertEquals(payPwd("246800"), account(phone)["payPwd"].asString)
    }
}
