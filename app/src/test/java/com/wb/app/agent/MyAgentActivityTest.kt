/*
 * Covers the partner list and the partner detail against the stub server. The list is checked in
 * its loaded order, after sorting by trade amount and through search. A call tap must raise a
 * dialog with the phone number. The detail shows the partner's verification, name and masked
 * phone, and its device entry must open the device list for that partner.
 */
package com.wb.app.agent

import android.Manifest
import android.view.inputmethod.EditorInfo
import com.wb.app.R
import com.wb.app.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAgentActivityTest {

    @After
    fun cleanUp() = AgentKit.cleanUp()

    @Test
    fun partnersAreListedSortedSearchedAndCalled() {
        TestServer.login()
        val screen = AgentKit.route<MyAgentActivity>("/agent/MyAgentActivity")
        val rv = screen.viewBinding.recyclerView
        // The server returns two partners; rows are counted only after layout.
        TestServer.waitUntil { AgentKit.rows(rv).size == 2 }
        assertEquals(listOf("杭州二级代理", "西湖区代理"), AgentKit.rows(rv).map { AgentKit.text(it, R.id.agentNameTv) })

        // After this sort, the larger amount (2680.00) must move 西湖区代理 from second to first.
        screen.viewBinding.orderAmtTv.performClick() // by this month's trade amount, largest first
        TestServer.waitUntil { AgentKit.text(AgentKit.rows(rv)[0], R.id.agentNameTv) == "西湖区代理" }
        assertEquals("2680.00", AgentKit.text(AgentKit.rows(rv)[0], R.id.amtTv))

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        AgentKit.rows(rv)[0].findViewById<android.view.View>(R.id.callPhoneLayout).performClick()
        // The dialog text starts with a space, and the lookup needs an exact match.
        assertNotNull(AgentKit.inDialog(" 13800000003"))

        screen.viewBinding.searchLabelTv.performClick()
        val search = AgentKit.start<SearchAgentActivity>(AgentKit.next(screen))
        search.viewBinding.searchEt.setText("二级")
        // Search runs on the keyboard's search action, not on each typed character.
        search.viewBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.waitUntil { AgentKit.rows(search.viewBinding.recyclerView).size == 1 }
        assertEquals("杭州二级代理", AgentKit.text(AgentKit.rows(search.viewBinding.recyclerView)[0], R.id.agentNameTv))
    }

    @Test
    fun detailShowsThePartnerAndOpensItsDevices() {
        TestServer.login()
        val list = AgentKit.route<MyAgentActivity>("/agent/MyAgentActivity")
        TestServer.waitUntil { AgentKit.rows(list.viewBinding.recyclerView).size == 2 }
        // Row 1 in the loaded order is 西湖区代理, whose id is A1003.
        AgentKit.rows(list.viewBinding.recyclerView)[1].performClick()
        val detail = AgentKit.start<AgentDetailActivity>(AgentKit.next(list))
        TestServer.waitUntil { detail.viewBinding.agentAuthTv.text == "已实名" }
        assertEquals("西湖区代理", detail.viewBinding.nameTv.text.toString())
        // Only the first three and last four digits of the phone are shown.
        assertEquals("138****0003", detail.viewBinding.userPhoneTv.text.toString())

        AgentKit.click(detail.viewBinding.root, "机具")
        val devices = AgentKit.next(detail)
        assertEquals(AgentDevListActivity::class.java.name, devices.component?.className)
        // The partner is passed on as a serializable extra under "data".
        assertEquals("A1003", (devices.getSerializableExtra("data") as com.wb.app.data.RevData.AgentItemBean).agentId)
    }
}
