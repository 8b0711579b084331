package com.wb.app.agent

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.agent.pos.fragment.DevRecordFragment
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

    private fun open(): AgentDevListActivity {
        TestServer.login()
        ARouter.getInstance().build("/agent/AgentDevListActivity")
            .withSerializable("data", RevData.AgentItemBean(agentId = "A1003", agentName = "西湖区代理"))
            .navigation(RuntimeEnvironment.getApplication())
        return AgentKit.start(AgentKit.next())
    }

    private fun me(): JsonObject = TestServer.server.state.agents.map { it.asJsonObject }.first { it["agentId"].asString == "A1001" }

    @Test
    fun totalsShownPickedDevicesWithdrawnAndRecorded() {
        val screen = open()
        val tabs = screen.viewBinding.mTabSegment
        TestServer.waitUntil { tabs.getTab(0).text.toString() == "机具总数(6)" }
        assertEquals(listOf("已激活(2)", "未激活(4)"), listOf(tabs.getTab(1).text.toString(), tabs.getTab(2).text.toString()))

        tabs.selectTab(2)
        val rv = (screen.fms[2] as AgentDevListFragment).viewBinding.recyclerView
        TestServer.waitUntil { AgentKit.rows(rv).size == 4 }
        AgentKit.rows(rv)[0].performClick()
        AgentKit.rows(rv)[1].performClick()
        screen.viewBinding.revokeBtn.performClick()
        TestServer.waitUntil { AgentKit.inDialog("撤回申请已提交，等待下级确认") != null }
        assertEquals("[\"SN30000003\",\"SN30000004\"]", me()["macRecords"].asJsonArray.last().asJsonObject["termphyno"].toString())

        screen.viewBinding.titleBar.rightTv.performClick()
        val records = AgentKit.start<DevWithdrawRecordActivity>(AgentKit.next(screen))
        val list = (records.supportFragmentManager.findFragmentById(R.id.fmContainer) as DevRecordFragment).viewBinding.recyclerView
        TestServer.waitUntil { AgentKit.rows(list).isNotEmpty() } // newest first
        assertEquals("撤回机具2台", AgentKit.text(AgentKit.rows(list)[0], R.id.titleLabelTv))
        assertEquals("撤回中", AgentKit.text(AgentKit.rows(list)[0], R.id.orderStatusTv))
    }

    @Test
    fun rangeWithdrawalReturnsItsRangeToTheDeviceList() {
        val screen = open()
        screen.viewBinding.revokeRangeBtn.performClick()
        val rangeIntent = AgentKit.next(screen)
        val range = AgentKit.start<RangeSnActivity>(rangeIntent)
        range.viewBinding.startNumEdt.setText("SN30000005")
        range.viewBinding.endNumEdt.setText("SN30000006")
        range.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { AgentKit.inDialog("确认撤回[SN30000005 - SN30000006 ]共2台机具") != null }
        AgentKit.inDialog("确认")!!.performClick()
        TestServer.waitUntil { shadowOf(range).resultCode == Activity.RESULT_OK }
        assertEquals("[\"SN30000005\",\"SN30000006\"]", me()["macRecords"].asJsonArray.last().asJsonObject["termphyno"].toString())

        shadowOf(screen).receiveResult(rangeIntent, shadowOf(range).resultCode, shadowOf(range).resultIntent)
        screen.viewBinding.revokeRangeBtn.performClick()
        val again = AgentKit.next(screen)
        assertEquals("SN30000005" to "SN30000006", again.getStringExtra("startNum") to again.getStringExtra("endNum"))
    }
}
