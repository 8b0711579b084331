/*
 * Robolectric tests for the agent's device (POS) management, run against TestServer and checked
 * against its agent state. They cover the index figures and the divided and bound lists it opens.
 * They also cover transferring checked devices or a serial range to a sub-agent through
 * SelectAgentActivity, including after the activity is recreated. One test plays both sides: the
 * parent transfers and asks for withdrawals, then the sub-agent logs in and refuses or accepts
 * them, and both accounts' figures, tabs and records are checked. Each test logs in first;
 * afterwards preferences and ARouter are reset.
 */
package com.wb.app.agent.pos

import android.view.View
import com.google.gson.JsonObject
import com.wb.app.TestServer
import com.wb.app.agent.AgentDevListActivity
import com.wb.app.agent.AgentDevListFragment
import com.wb.app.agent.AgentKit
import com.wb.app.agent.DevWithdrawRecordActivity
import com.wb.app.agent.mymer.Screens
import com.wb.app.agent.mymer.Screens.clickDialog
import com.wb.app.agent.mymer.Screens.open
import com.wb.app.agent.pos.fragment.DevRecordFragment
import com.wb.app.agent.pos.fragment.UndividedListFragment
import com.wb.app.agent.pos.fragment.UndividedRangeFragment
import com.wb.app.data.RevData
import com.wb.app.data.RevData.AgentDevListRespBean.DevItemBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PosManageActivityTest {
    @Before
    fun login() = TestServer.login()

    /**
     * The agent's JSON object in server state, found by agentId.
     */
    private fun agent(agentId: String) = TestServer.server.state.agents.first { it.asJsonObject["agentId"].asString == agentId } as JsonObject

    /**
     * Serials of the machines the server currently holds for that agent.
     */
    private fun machinesOf(agentId: String) = agent(agentId).getAsJsonArray("machines").map { it.asJsonObject["termphyno"].asString }

    /** SpManager and ARouter (its application) outlive a test: log out and let the next test's app init ARouter again. */
    @After
    fun logout() {
        SpManager.getInstance().userPreferences.loginOut()
        ARouter.getInstance().destroy()
    }

    @Test
    fun indexFiguresAndTheListsItOpens() {
        val a = open<PosManageActivity>("/agent/PosManageActivity")
        TestServer.waitUntil { a.viewBinding.totalDevTv.text.toString() == "7" }
        // Untransferred, transferred and bound counts, read from untransformedTv, transferTv and
        // bindDevNumTv.
        assertEquals(listOf("5", "9", "2"), listOf(a.viewBinding.untransformedTv, a.viewBinding.transferTv, a.viewBinding.bindDevNumTv).map { it.text.toString() })

        // The click handlers take any view, so the root stands in as the clicked view.
        a.divide(a.viewBinding.root)
        val divided = Screens.start<DivideListActivity>(Screens.started())
        assertEquals(listOf("A1002", "A1003"), Screens.loaded<RevData.DividedListRespBean.DividedItemBean>(divided.viewBinding.recyclerView, 2).map { it.agentId })
        Screens.row(divided.viewBinding.recyclerView, 0).performClick()
        val detail = Screens.start<DivideListDetailActivity>(Screens.started())
        assertEquals(3, Screens.loaded<RevData.AgentDevListRespBean.DevItemBean>(detail.viewBinding.recyclerView, 3).size)

        a.bind(a.viewBinding.root)
        val bound = Screens.start<BindListActivity>(Screens.started())
        assertEquals(listOf("SN20240001", "SN20240002"), Screens.loaded<RevData.BindDevRespBean.BindDevItemBean>(bound.viewBinding.recyclerView, 2).map { it.termphyno })
    }

    @Test
    fun checkedDevicesGoToTheAgentPickedInSelectAgent() {
        val a = open<UndividedListActivity>("/agent/UndividedListActivity")
        // The list tab hosts exactly one UndividedListFragment.
        val list = a.supportFragmentManager.fragments.filterIsInstance<UndividedListFragment>().single()
        val rows = Screens.loaded<RevData.UndividedListRespBean.UndividedItemBean>(list.viewBinding.recyclerView, 5)
        // Check flags are set on the beans directly; submit collects the checked beans from the
        // adapter.
        rows[0].isCheck = true
        rows[1].isCheck = true
        a.viewBinding.submitBtn.performClick()
        val select = Screens.start<SelectAgentActivity>(Screens.started())
        Screens.loaded<RevData.SelectAgentListRespBean.AgentItemBean>(select.viewBinding.recyclerView)
        Screens.row(select.viewBinding.recyclerView, 0).performClick()
        // The confirmation names the device count and the chosen agent.
        assertEquals(true, Screens.dialogTexts().contains("确认划拨2台机具给杭州二级代理"))
        clickDialog("确认")
        // After confirmation, the server has moved both serials to A1002 and taken them away from
        // A1001.
        TestServer.waitUntil { machinesOf("A1002").containsAll(listOf("SN10000001", "SN10000002")) }
        assertEquals(false, machinesOf("A1001").contains("SN10000001"))
    }

    @Test
    fun checkedDevicesAfterARotationGoToSelectAgent() {
        // Navigates by route without building the activity, so the test can build it itself and
        // recreate it as after a rotation.
        ARouter.getInstance().build("/agent/UndividedListActivity").navigation(RuntimeEnvironment.getApplication())
        val a = Robolectric.buildActivity(UndividedListActivity::class.java, Screens.started()).setup().recreate().get()
        // Looks up the fragment after recreation, so it is the new instance and not the one that
        // was destroyed.
        val list = a.supportFragmentManager.fragments.filterIsInstance<UndividedListFragment>().single()
        val rows = Screens.loaded<RevData.UndividedListRespBean.UndividedItemBean>(list.viewBinding.recyclerView, 5)
        rows[0].isCheck = true
        rows[1].isCheck = true
        a.viewBinding.submitBtn.performClick()
        val select = Screens.start<SelectAgentActivity>(Screens.started())
        // SelectAgent received both checked devices, so the selection survived the recreation.
        assertEquals("2", select.undividedDevToAgent.total)
    }

    /** A1001 transfers two devices to its sub-agent A1003 and withdraws two others; A1003 refuses one withdrawal and accepts the other. */
    @Test
    fun aSubAgentReceivesTransfersAndAnswersWithdrawals() {
        // Opens a fresh index each time, waits for a nonzero total, then returns total,
        // untransferred, transferred and bound as integers.
        fun figures(): List<Int> = open<PosManageActivity>("/agent/PosManageActivity").viewBinding.run {
            TestServer.waitUntil { totalDevTv.text.toString() != "0" }
            listOf(totalDevTv, untransformedTv, transferTv, bindDevNumTv).map { it.text.toString().toInt() }
        }
        fun devices(): AgentDevListActivity = open("/agent/AgentDevListActivity") { withSerializable("data", RevData.AgentItemBean(agentId = "A1003", agentName = "西湖区代理")) }
        fun tabs(a: AgentDevListActivity) = (0..2).map { a.viewBinding.mTabSegment.getTab(it).text.toString() }
        // The third tab's fragment holds the sub-agent's inactive devices.
        fun free(a: AgentDevListActivity) = (a.fms[2] as AgentDevListFragment).viewBinding.recyclerView
        // The parent's figures before the transfer, used as the baseline for the last check.
        val before = figures()
        val undivided = open<UndividedListActivity>("/agent/UndividedListActivity")
        val list = undivided.supportFragmentManager.fragments.filterIsInstance<UndividedListFragment>().single()
        Screens.loaded<RevData.UndividedListRespBean.UndividedItemBean>(list.viewBinding.recyclerView).filter { it.termphyno in listOf("SN10000004", "SN10000005") }.forEach { it.isCheck = true }
        undivided.viewBinding.submitBtn.performClick()
        val select = Screens.start<SelectAgentActivity>(Screens.started())
        Screens.row(select.viewBinding.recyclerView, Screens.loaded<RevData.SelectAgentListRespBean.AgentItemBean>(select.viewBinding.recyclerView, 2).indexOfFirst { it.agentId == "A1003" }).performClick()
        assertEquals(true, Screens.dialogTexts().contains("确认划拨2台机具给西湖区代理"))
        clickDialog("确认")
        TestServer.waitUntil { machinesOf("A1003").containsAll(listOf("SN10000004", "SN10000005")) }

        val devs = devices()
        // After receiving two devices, the sub-agent has 8 in total, 2 activated and 6 not
        // activated.
        TestServer.waitUntil { tabs(devs) == listOf("机具总数(8)", "已激活(2)", "未激活(6)") }
        devs.viewBinding.mTabSegment.selectTab(2)
        for (sn in listOf("SN30000003", "SN30000004")) { // two withdrawals, one device each
            TestServer.waitUntil { Screens.rows<DevItemBean>(free(devs)).any { it.termphyno == sn } }
            // Clicks the row at that serial's index in the adapter data, which checks the device.
            AgentKit.rows(free(devs))[Screens.rows<DevItemBean>(free(devs)).indexOfFirst { it.termphyno == sn }].performClick()
            devs.viewBinding.revokeBtn.performClick()
            // Waits for the submitted dialog and for the checked set to empty, so each withdrawal
            // carries only its own device.
            TestServer.waitUntil { AgentKit.inDialog("撤回申请已提交，等待下级确认") != null && (devs.fms[2] as AgentDevListFragment).getCheckedDevSn().isEmpty() }
        }

        // Logs in as the sub-agent to answer the transfers and withdrawals.
        TestServer.login("13800000003")
        val records = open<RecordListActivity>("/agent/RecordListActivity")
        // Finds the records tab by its fragment's param type: "0" holds received transfers and "2"
        // withdrawal requests.
        fun tab(type: String) = records.supportFragmentManager.fragments.filterIsInstance<DevRecordFragment>().first { it.param?.type == type }.viewBinding.recyclerView
        val received = Screens.loaded<RevData.DevRecordRespBean.DevRecordItemBean>(tab("0"))[0]
        // The received transfer reads as a two-device transfer with status completed.
        assertEquals("机具划拨（2台）" to "已完成", received.description to received.getStatusLabel())
        Screens.row(tab("0"), 0).performClick()
        assertEquals(listOf("SN10000004", "SN10000005"), Screens.loaded<String>(Screens.start<RecordDetailActivity>(Screens.started()).viewBinding.recyclerView, 2))
        // Switches to the third page so its fragment loads its records.
        records.viewBinding.mViewPager.setCurrentItem(2, false)
        Screens.loaded<RevData.DevRecordRespBean.DevRecordItemBean>(tab("2"), 2) // newest first
        val details = (0..1).map { Screens.row(tab("2"), it).performClick(); Screens.start<RecordDetailActivity>(Screens.started()) }
        // The newer request, for SN30000004, comes first.
        assertEquals(listOf(listOf("SN30000004"), listOf("SN30000003")), details.map { Screens.loaded<String>(it.viewBinding.recyclerView) })
        // Both requests still show their action buttons, so both are pending.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), details.map { it.viewBinding.btnLayout.visibility })
        details[1].viewBinding.refuseBtn.performClick()
        clickDialog("确认")
        // Refusing clears the withdrawing flag, and SN30000003 stays with the sub-agent.
        TestServer.waitUntil { agent("A1003").getAsJsonArray("machines").none { it.asJsonObject["termphyno"].asString == "SN30000003" && it.asJsonObject.has("withdrawing") } }
        details[0].viewBinding.submitBtn.performClick()
        clickDialog("确认")
        // Accepting moves SN30000004 back to the parent.
        TestServer.waitUntil { machinesOf("A1001").contains("SN30000004") }
        // Sub-agent figures after one device returned: 8 − 1 = 7 in total, 5 untransferred, 0
        // transferred, 2 bound.
        assertEquals(listOf(7, 5, 0, 2), figures())

        TestServer.login()
        // The parent sent out 2 and got 1 back, so total −1, untransferred −2 + 1 = −1,
        // transferred +2 − 1 = +1, and bound is unchanged.
        assertEquals(listOf(before[0] - 1, before[1] - 1, before[2] + 1, before[3]), figures())
        val after = devices()
        // The sub-agent's tabs as the parent sees them: 7 in total, 2 activated, 5 not.
        TestServer.waitUntil { tabs(after) == listOf("机具总数(7)", "已激活(2)", "未激活(5)") }
        after.viewBinding.mTabSegment.selectTab(2)
        // The refused SN30000003 is still listed among the sub-agent's inactive devices.
        assertEquals(listOf("SN30000003", "SN30000005", "SN30000006", "SN10000004", "SN10000005"), Screens.loaded<DevItemBean>(free(after), 5).map { it.termphyno })
        after.viewBinding.titleBar.rightTv.performClick()
        val sent = Screens.start<DevWithdrawRecordActivity>(Screens.started()).supportFragmentManager.fragments.filterIsInstance<DevRecordFragment>().single()
        // The two newest withdrawal records read completed and withdrawal refused.
        assertEquals(listOf("已完成", "撤回被拒绝"), Screens.loaded<RevData.DevRecordRespBean.DevRecordItemBean>(sent.viewBinding.recyclerView, 2).take(2).map { it.getStatusLabel() })
    }

    @Test
    fun aRangeIsCountedAndConfirmedBeforeChoosingTheAgent() {
        val a = open<UndividedListActivity>("/agent/UndividedListActivity")
        a.viewBinding.mTabSegment.selectTab(1)
        val range = a.supportFragmentManager.fragments.filterIsInstance<UndividedRangeFragment>().single()
        // Waits until the range fragment has a view, so its input fields exist.
        TestServer.waitUntil { range.isResumed || range.view != null }
        range.viewBinding.startNumEdt.setText("SN10000002")
        range.viewBinding.endNumEdt.setText("SN10000004")
        a.viewBinding.submitBtn.performClick()
        // Serials SN10000002 through SN10000004 make a range of 3 devices, and that count is
        // confirmed in a dialog before the agent is chosen.
        TestServer.waitUntil { Screens.dialogTexts().contains("共3台机具") }
        clickDialog("确认")
        val select = Screens.start<SelectAgentActivity>(Screens.started())
        assertEquals("3", select.undividedDevToAgent.total)
        // SelectAgent receives the count and the start serial of the range.
        assertEquals("SN10000002", select.undividedDevToAgent.beginNum)
    }
}
