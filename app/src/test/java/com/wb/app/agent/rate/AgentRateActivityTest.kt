/*
 * Checks the agent rate screens against TestServer. On the own-rate screen the trade tab shows
 * product rates and the activity profits are read-only. On the sub-agent screen, opened for A1002,
 * an emptied and an out-of-range activity profit are refused before a valid one is saved and read
 * back by a fresh screen. A third test runs with a 640dp-high screen: it edits a trade rate and a
 * fee field, scrolls away and back, and checks that the fields and the bound RateBean objects kept
 * each edit on its own row.
 */
package com.wb.app.agent.rate

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wb.app.R
import com.wb.app.data.RevData
import com.wb.app.TestServer
import com.wb.app.agent.bill.AgentUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AgentRateActivityTest {
    @After
    fun logout() = AgentUi.logout()

    private fun firstEdit(rv: RecyclerView): EditText {
        // findViewHolderForAdapterPosition returns null until layout has bound the row, so it is
        // polled; the !! below relies on this wait.
        TestServer.waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        return rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.level1Edt)
    }

    @Test
    fun myRatesShowProductRatesAndEnabledProfitTabsReadOnly() {
        TestServer.login()
        val rates = AgentUi.open("/agent/MyRateActivity", MyRateActivity::class.java)
        // Four tabs mean the tab list has arrived; only after that are the fragments looked up.
        TestServer.waitUntil { rates.viewBinding.mTabSegment.tabCount == 4 }
        val trade = rates.supportFragmentManager.fragments.filterIsInstance<AgentRateFragment>().single()
        // rows() rereads the adapter on each call, so the wait below sees data that arrives later;
        // an adapter that is not a BaseQuickAdapter gives an empty list.
        fun rows() = (trade.viewBinding.recyclerView.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty().filterIsInstance<RevData.RateRespBean.RateBean>()
        TestServer.waitUntil { rows().any { it.label == "信用卡刷卡" } }
        assertEquals("0.60", rows().first { it.label == "信用卡刷卡" }.tradeFee)
        assertTrue(AgentUi.texts(rates.window.decorView).containsAll(listOf("传统POS", "电签POS")))
        val activities = rates.supportFragmentManager.fragments.filterIsInstance<ActivitiesProfitFragment>().single()
        val edit = firstEdit(activities.viewBinding.recyclerView)
        // The stored value is shown with two decimals, and on one's own rates the field is
        // disabled.
        assertEquals("50.00", edit.text.toString())
        assertFalse(edit.isEnabled)
    }

    @Test
    fun subAgentActivityProfitSavedAndReadBack() {
        TestServer.login()
        fun open() = AgentUi.open("/agent/AgentRateActivity", AgentRateActivity::class.java) { withString("agentId", "A1002") }
        val rates = open()
        TestServer.waitUntil { rates.viewBinding.mTabSegment.tabCount == 4 }
        rates.viewBinding.mTabSegment.selectTab(1)
        // The activity-profit fragment is looked up after tab 1 is selected; single() fails unless
        // exactly one exists.
        val activities = rates.supportFragmentManager.fragments.filterIsInstance<ActivitiesProfitFragment>().single()
        firstEdit(activities.viewBinding.recyclerView).setText("")
        rates.viewBinding.submitBtn.performClick()
        AgentUi.waitDialogText("结算价金额配置有误")   // an emptied field is refused before anything is sent
        firstEdit(activities.viewBinding.recyclerView).setText("120")
        rates.viewBinding.submitBtn.performClick()
        AgentUi.waitDialogText("结算价金额超出范围")   // the server's bound: 100.00
        // 60 lies within the server's bound of 100.00, so this save succeeds.
        firstEdit(activities.viewBinding.recyclerView).setText("60")
        rates.viewBinding.submitBtn.performClick()
        AgentUi.waitDialogText("修改成功")

        // A new activity instance loads the value from the server, so the check below shows that
        // the save reached it.
        val again = open()
        TestServer.waitUntil { again.supportFragmentManager.fragments.any { it is ActivitiesProfitFragment } }
        val reread = again.supportFragmentManager.fragments.filterIsInstance<ActivitiesProfitFragment>().single()
        // The server answers with two decimals, so the saved 60 reads back as "60.00".
        TestServer.waitUntil { firstEdit(reread.viewBinding.recyclerView).text.toString() == "60.00" }
        // On a sub-agent's screen the field stays editable, unlike on MyRateActivity.
        assertTrue(firstEdit(reread.viewBinding.recyclerView).isEnabled)
    }

    @Test
    @Config(qualifiers = "h640dp") // room for the list below the extra-fee row
    fun subAgentRateEditsStayWithTheirRowsWhenTheListIsScrolledAndBack() {
        TestServer.login()
        val rates = AgentUi.open("/agent/AgentRateActivity", AgentRateActivity::class.java) { withString("agentId", "A1002") }
        TestServer.waitUntil { rates.viewBinding.mTabSegment.tabCount == 4 }
        val trade = rates.supportFragmentManager.fragments.filterIsInstance<AgentRateFragment>().single()
        val rv = trade.viewBinding.recyclerView
        fun rows() = (rv.adapter as? BaseQuickAdapter<*, *>)?.data.orEmpty().filterIsInstance<RevData.RateRespBean.RateBean>()
        // Waiting for the row with id "6" means the list data has arrived before the cache size is
        // changed and the rows are copied.
        TestServer.waitUntil { rows().any { it.id == "6" } }
        rv.setItemViewCacheSize(0) // rows scrolled out are rebound at once, as in a longer list
        val all = rows()
        // Snapshot of each row's tradeFee and advAdditionalFeeTemp before any edit, used for the
        // final comparison.
        val before = all.map { it.tradeFee to it.advAdditionalFeeTemp }
        // Scrolls so the row gets bound, waits for its view holder and returns the EditText with
        // the given id; after a later scroll that view may be rebound to another row.
        fun field(position: Int, id: Int): EditText {
            rv.scrollToPosition(position)
            TestServer.waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
            return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
        }
        // first is the first row of item type 1, whose trade-rate field is edited; indexOfFirst
        // gives -1 if there is none.
        val first = all.indexOfFirst { it.itemType == 1 }
        val shared = all.indexOfFirst { it.id == "6" }
        field(first, R.id.tradeRateEdt).setText("0.65")
        field(shared, R.id.otherRateEdt).setText("2.5")
        // Scrolling to the last row pushes the edited rows out of view; with no cache they are
        // rebound on the way back, which is what the checks below exercise.
        field(all.size - 1, R.id.otherRateEdt)
        assertEquals("0.65", field(first, R.id.tradeRateEdt).text.toString())
        assertEquals("2.5", field(shared, R.id.otherRateEdt).text.toString())
        // The expected list is the snapshot with only first's tradeFee set to "0.65" and only
        // shared's advAdditionalFeeTemp set to "2.5"; an edit that leaked into another row's bean
        // would make that row differ from its snapshot pair.
        assertEquals(before.mapIndexed { i, b -> if (i == first) "0.65" to b.second else if (i == shared) b.first to "2.5" else b }, all.map { it.tradeFee to it.advAdditionalFeeTemp })
    }
}
