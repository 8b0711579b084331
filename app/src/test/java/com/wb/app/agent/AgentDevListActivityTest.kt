/*
 * Drives the agent device list through a range withdrawal against the stub server. It logs in,
 * opens the list for agent A1003, submits a serial range on the range screen and confirms it. It
 * then checks the server's machine records and hands the range screen's result back to the list. A
 * second click on the range button must offer that same range again.
 */
package com.wb.app.agent

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.wb.app.TestServer
import com.wb.app.data.RevData
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgentDevListActivityTest {

    @After
    fun cleanUp() = AgentKit.cleanUp()

    /**
     * Navigates with the application as context, so the started intent is read from the
     * application's queue and then built.
     */
    private fun open(): AgentDevListActivity {
        TestServer.login()
        ARouter.getInstance().build("/agent/AgentDevListActivity")
            .withSerializable("data", RevData.AgentItemBean(agentId = "A1003", agentName = "西湖区代理"))
            .navigation(RuntimeEnvironment.getApplication())
        return AgentKit.start(AgentKit.next())
    }

    /**
     * Reads the server's live record of the A1003 sub-agent, so changes the app causes show here
     * directly.
     */
    private fun sub(): JsonObject = TestServer.server.state.agents.map { it.asJsonObject }.first { it["agentId"].asString == "A1003" }

    @Test
    fun rangeWithdrawalReturnsItsRangeToTheDeviceList() {
        val screen = open()
        screen.viewBinding.revokeRangeBtn.performClick()
        val rangeIntent = AgentKit.next(screen)
        val range = AgentKit.start<RangeSnActivity>(rangeIntent)
        range.viewBinding.startNumEdt.setText("SN30000005")
        range.viewBinding.endNumEdt.setText("SN30000006")
        range.viewBinding.submitBtn.performClick()
        // SN30000005 through SN30000006 is two machines, so the confirmation must give a count of
        // 2.
        TestServer.waitUntil { AgentKit.inDialog("确认撤回[SN30000005 - SN30000006 ]共2台机具") != null }
        AgentKit.inDialog("确认")!!.performClick()
        TestServer.waitUntil { shadowOf(range).resultCode == Activity.RESULT_OK }
        // Only machines the server flagged as withdrawing are kept, in the server's order.
        assertEquals(listOf("SN30000005", "SN30000006"), sub()["machines"].asJsonArray.map { it.asJsonObject }.filter { it.has("withdrawing") }.map { it["termphyno"].asString })

        // The range screen runs as its own activity, so its result must be delivered back to the
        // list by hand before the second click.
        shadowOf(screen).receiveResult(rangeIntent, shadowOf(range).resultCode, shadowOf(range).resultIntent)
        screen.viewBinding.revokeRangeBtn.performClick()
        val again = AgentKit.next(screen)
        assertEquals("SN30000005" to "SN30000006", again.getStringExtra("startNum") to again.getStringExtra("endNum"))
    }
}
