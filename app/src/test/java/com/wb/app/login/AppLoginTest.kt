/*
 * Drives AppLogin against TestServer for both user types. In the agent test the first-run privacy
 * dialog appears: its first link starts TbsWebViewActivity and agreeing sets the stored flag. A
 * wrong password is then refused, and the right one finishes the screen, starts MainActivity and
 * stores the id, agent name and login type 1. The merchant test presets the flag, is sent no code
 * for an unknown number, and logs in with the code the server recorded, storing login type 0.
 */
package com.wb.app.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.main.MainActivity
import com.wb.base.TbsWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AppLoginTest {
    @Before
    fun server() {
        // The property is read only for its side effect, before each test builds an activity; the
        // value is discarded.
        TestServer.server
    }

    @Test
    fun agentLogsInWithPasswordAfterPrivacyDialog() {
        val login = Robolectric.buildActivity(AppLogin::class.java).setup().get()
        // The test waits until the merchant radio is checked before switching to agent.
        TestServer.waitUntil { login.viewBinding.radioMer.isChecked }
        login.viewBinding.radioAgent.performClick()
        // first login: the privacy dialog, its agreement link opens the web page, "agree" closes it for good
        val privacy = ShadowDialog.getLatestDialog()
        val content = privacy.findViewById<TextView>(R.id.contentTv)
        // Collects every ClickableSpan across the whole content text; links[0] is the first one.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(content)
        // nextStartedActivity removes the intent it returns, so the check after login sees only
        // the MainActivity start.
        assertEquals(TbsWebViewActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        privacy.findViewById<View>(R.id.agreeBtn).performClick()
        assertTrue(SpManager.getInstance().configPreferences.isFirst)

        login.viewBinding.loginIdEdt.setText(TestServer.AGENT)
        login.viewBinding.pwdEdt.setText("wrong1")
        login.viewBinding.submitBtn.performClick()
        // The error shows as dialog text, so dialogTexts is polled until it appears.
        TestServer.waitUntil { "密码错误" in dialogTexts() }

        login.viewBinding.pwdEdt.setText(TestServer.PASSWORD)
        login.viewBinding.submitBtn.performClick()
        // Finishing is the sign that login succeeded; the started intent and stored fields are
        // checked after it.
        TestServer.waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertEquals(TestServer.AGENT, SpManager.getInstance().userPreferences.loginId)
        assertEquals("华东一级代理", SpManager.getInstance().userPreferences.agentName)
        assertEquals(1, SpManager.getInstance().userPreferences.loginType)
    }

    @Test
    fun merchantLogsInWithSmsCode() {
        // isFirst is set to true, as the agree button left it in the other test, and this test
        // handles no privacy dialog.
        SpManager.getInstance().configPreferences.isFirst = true
        val login = Robolectric.buildActivity(AppLogin::class.java).setup().get()
        val b = login.viewBinding
        b.radioMer.isChecked = true
        b.switchPwdCodeTv.performClick()
        // no such merchant: no code is sent
        b.loginIdEdt.setText("13900000099")
        b.reqVerCodeTv.performClick()
        TestServer.waitUntil { "用户不存在" in dialogTexts() }
        // The server keeps sent codes in state.sms, keyed by phone and purpose; a missing key
        // means no code was sent.
        assertEquals(null, TestServer.server.state.sms["13900000099/login"])

        b.loginIdEdt.setText(TestServer.MERCHANT)
        b.reqVerCodeTv.performClick()
        TestServer.waitUntil { TestServer.server.state.sms["${TestServer.MERCHANT}/login"] != null }
        // The code is read from the server state, not from a message.
        b.verCodeEdt.setText(TestServer.server.state.sms["${TestServer.MERCHANT}/login"])
        b.submitBtn.performClick()
        TestServer.waitUntil { login.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        assertEquals(0, SpManager.getInstance().userPreferences.loginType)
        assertEquals("杭州西湖便利店", SpManager.getInstance().userPreferences.merchantName)
    }
}
