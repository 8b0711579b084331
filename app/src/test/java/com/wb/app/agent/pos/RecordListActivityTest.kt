/*
 * Drives the agent record screens under Robolectric against the in-process TestServer. One test
 * logs in as the receiver of a pending withdrawal, moves the pager to the third page and picks the
 * DevRecordFragment whose param type is "2". It opens that tab's only record, accepts it through
 * the detail screen's submit button and the confirm dialog, then waits until the server state
 * lists the machine under A1001. It then moves the machine back to A1002. The other test only
 * opens a route, and each test ends with a logout and an ARouter reset.
 */
package com.wb.app.agent.pos

import com.google.gson.JsonObject
import com.wb.app.TestServer
import com.wb.app.agent.mymer.Screens
import com.wb.app.agent.mymer.Screens.clickDialog
import com.wb.app.agent.mymer.Screens.open
import com.wb.app.agent.pos.fragment.DevRecordFragment
import com.wb.app.data.RevData
import org.junit.Assert.assertEquals
import org.junit.After
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.view.View

@RunWith(RobolectricTestRunner::class)
class RecordListActivityTest {
    /** SpManager and ARouter (its application) outlive a test: log out and let the next test's app init ARouter again. */
    @After
    fun logout() {
        SpManager.getInstance().userPreferences.loginOut()
        ARouter.getInstance().destroy()
    }

    @Test
    fun aWithdrawalIsOpenedFromTheRecordsAndAccepted() {
        TestServer.login("13800000002") // the receiver of the seed's pending withdrawal R1002
        val a = open<RecordListActivity>("/agent/RecordListActivity")
        // Item 2 is the third page, and passing false switches to it without a scroll animation.
        a.viewBinding.mViewPager.setCurrentItem(2, false)
        // Several DevRecordFragment instances live in the pager at once, so the one whose param
        // type is "2" is chosen; first throws if none matches.
        val tab = a.supportFragmentManager.fragments.filterIsInstance<DevRecordFragment>().first { it.param?.type == "2" }
        // single() also asserts that exactly one record is loaded in that tab.
        val rec = Screens.loaded<RevData.DevRecordRespBean.DevRecordItemBean>(tab.viewBinding.recyclerView).single()
        assertEquals("撤回中", rec.getStatusLabel())
        Screens.row(tab.viewBinding.recyclerView, 0).performClick()
        // The detail activity is built from the intent returned by Screens.started() after the row
        // click.
        val detail = Screens.start<RecordDetailActivity>(Screens.started())
        assertEquals(listOf("SN20000003"), Screens.loaded<String>(detail.viewBinding.recyclerView))
        assertEquals(View.VISIBLE, detail.viewBinding.btnLayout.visibility)
        detail.viewBinding.submitBtn.performClick()
        clickDialog("确认")
        // The agent entries are the server's live JsonObjects, so the wait below sees what the
        // accept request changed, and the edits after it change what later tests see.
        val a1001 = TestServer.server.state.agents.first { it.asJsonObject["agentId"].asString == "A1001" } as JsonObject
        // The accept is handled asynchronously, so the test polls until the machine shows up under
        // A1001 instead of checking at once.
        TestServer.waitUntil { a1001.getAsJsonArray("machines").any { it.asJsonObject["termphyno"].asString == "SN20000003" } }
        val back = a1001.getAsJsonArray("machines").first { it.asJsonObject["termphyno"].asString == "SN20000003" } // to A1002 again, as the seed has it
        a1001.getAsJsonArray("machines").remove(back)
        (TestServer.server.state.agents.first { it.asJsonObject["agentId"].asString == "A1002" } as JsonObject).getAsJsonArray("machines").add(back)
    }

    @Test
    fun searchDevOpensByItsRoute() {
        TestServer.login()
        // This test makes no assertion of its own; it passes if open completes without throwing.
        open<SearchDevActivity>("/agent/SearchDevActivity")
    }
}
