package com.wb.app.agent.pos

import com.google.gson.JsonObject
import com.wb.app.TestServer
import com.wb.app.agent.mymer.Screens
import com.wb.app.agent.mymer.Screens.clickDialog
import com.wb.app.agent.mymer.Screens.open
import com.wb.app.agent.pos.fragment.UndividedListFragment
import com.wb.app.agent.pos.fragment.UndividedRangeFragment
import com.wb.app.data.RevData
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PosManageActivityTest {
    @Before
    fun login() = TestServer.login()

    private fun machinesOf(agentId: String) = (TestServer.server.state.agents.first { it.asJsonObject["agentId"].asString == agentId } as JsonObject)
        .getAsJsonArray("machines").map { it.asJsonObject["termphyno"].asString }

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
        assertEquals(listOf("5", "3", "2"), listOf(a.viewBinding.untransformedTv, a.viewBinding.transferTv, a.viewBinding.bindDevNumTv).map { it.text.toString() })

        a.divide(a.viewBinding.root)
        val divided = Screens.start<DivideListActivity>(Screens.started())
        val row = Screens.loaded<RevData.DividedListRespBean.DividedItemBean>(divided.viewBinding.recyclerView).single()
        assertEquals("A1002", row.agentId)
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
        val list = a.supportFragmentManager.fragments.filterIsInstance<UndividedListFragment>().single()
        val rows = Screens.loaded<RevData.UndividedListRespBean.UndividedItemBean>(list.viewBinding.recyclerView, 5)
        rows[0].isCheck = true
        rows[1].isCheck = true
        a.viewBinding.submitBtn.performClick()
        val select = Screens.start<SelectAgentActivity>(Screens.started())
        Screens.loaded<RevData.SelectAgentListRespBean.AgentItemBean>(select.viewBinding.recyclerView)
        Screens.row(select.viewBinding.recyclerView, 0).performClick()
        assertEquals(true, Screens.dialogTexts().contains("确认划拨2台机具给杭州二级代理"))
        clickDialog("确认")
        TestServer.waitUntil { machinesOf("A1002").containsAll(listOf("SN10000001", "SN10000002")) }
        assertEquals(false, machinesOf("A1001").contains("SN10000001"))
    }

    @Test
    fun aRangeIsCountedAndConfirmedBeforeChoosingTheAgent() {
        val a = open<UndividedListActivity>("/agent/UndividedListActivity")
        a.viewBinding.mTabSegment.selectTab(1)
        val range = a.supportFragmentManager.fragments.filterIsInstance<UndividedRangeFragment>().single()
        TestServer.waitUntil { range.isResumed || range.view != null }
        range.viewBinding.startNumEdt.setText("SN10000002")
        range.viewBinding.endNumEdt.setText("SN10000004")
        a.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { Screens.dialogTexts().contains("共3台机具") }
        clickDialog("确认")
        val select = Screens.start<SelectAgentActivity>(Screens.started())
        assertEquals("3", select.undividedDevToAgent.total)
        assertEquals("SN10000002", select.undividedDevToAgent.beginNum)
    }
}
