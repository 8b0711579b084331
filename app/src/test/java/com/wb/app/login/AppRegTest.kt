/*
 * Registers a new agent. From AppLogin the register button starts AppReg, where an existing
 * agent's number is refused a code. A new number gets its code from the server state under the
 * register key, then fills invite code, password and the service checkbox and submits. The test
 * checks that MainActivity was started, that the new login is stored with type 1 and that the
 * server's new agent has A1001 as parent, and then removes that agent from the state.
 */
package com.wb.app.login

import com.wb.app.TestServer
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.State

@RunWith(RobolectricTestRunner::class)
class AppRegTest {
    @Test
    fun newAgentRegistersWithSmsCodeAndIsLoggedIn() {
        TestServer.server
        SpManager.getInstance().configPreferences.isFirst = true
        val login = Robolectric.buildActivity(AppLogin::class.java).setup().get()
        login.viewBinding.regBtn.performClick()
        // AppReg is built from the intent the register button started, so it receives whatever
        // extras AppLogin put in it.
        val reg = Robolectric.buildActivity(AppReg::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val b = reg.viewBinding
        // an existing agent gets no code
        b.loginIdEdt.setText(TestServer.AGENT)
        b.reqVerCodeTv.performClick()
        TestServer.waitUntil { "用户已存在" in dialogTexts() }

        val phone = "13700000001"
        b.loginIdEdt.setText(phone)
        b.reqVerCodeTv.performClick()
        TestServer.waitUntil { TestServer.server.state.sms["$phone/register"] != null }
        b.verCodeEdt.setText(TestServer.server.state.sms["$phone/register"])
        b.inviteCodeEdt.setText("100001")
        b.pwdEdt.setText("b654321")
        b.serviceCheckBoxView.isChecked = true
        b.submitBtn.performClick()
        TestServer.waitUntil { reg.isFinishing }

        // The MainActivity start is looked up on the application's shadow rather than on reg's.
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        assertEquals(phone, SpManager.getInstance().userPreferences.loginId)
        assertEquals(1, SpManager.getInstance().userPreferences.loginType)
        val agent = TestServer.server.state.agents.map { it.asJsonObject }.first { it["userPhone"].asString == phone }
        // Invite code 100001 is the one the agent invite card shows for A1001, so the new agent's
        // parent is A1001.
        assertEquals("A1001", agent["parentAgentId"].asString)
        TestServer.server.state.agents.remove(agent) // A1001's partners are the seed's again
    }
}
