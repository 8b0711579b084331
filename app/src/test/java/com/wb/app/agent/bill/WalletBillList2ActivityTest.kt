/*
 * Tests the wallet bill list's two tabs against the stub server. On the income tab the filter
 * screen is opened, a status and a start date are picked there and its result is sent back by
 * hand. The reduced list must then load, and that holds after an activity recreation as well. The
 * cash-out tab must open a detail whose amounts add up. The seed has three income records: IN1001
 * (settled, 3 May), IN1003 (settled, 1 June) and one other.
 */
package com.wb.app.agent.bill

import android.app.Activity
import android.view.View
import android.widget.DatePicker
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.agent.bill.fragment.CashOutRecordsFragment
import com.wb.app.agent.bill.fragment.IncomeRecordsFragment
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityWalletBillList2Binding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WalletBillList2ActivityTest {
    @After
    fun logout() = AgentUi.logout()

    /**
     * The adapter's data list, not the laid-out rows, so a count is right even before layout.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as BaseQuickAdapter<*, *>).data

    /**
     * Row views exist only once the list is laid out after the server answers, so the click waits
     * for the view holder.
     */
    private fun clickRow(rv: RecyclerView, position: Int) {
        TestServer.waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun incomeFilteredByStatusAndDateThenDetail() {
        TestServer.login()
        val list = AgentUi.open("/agent/WalletBillList2Activity", WalletBillList2Activity::class.java)
        // The activity keeps its pages in fms, and index 0 is the income fragment.
        val income = list.fms[0] as IncomeRecordsFragment
        TestServer.waitUntil { rows(income.viewBinding.recyclerView).size == 3 }

        list.findViewById<View>(R.id.rightIconIv).performClick()
        // Peeked first, because AgentUi.next removes this intent from the queue and receiveResult
        // needs it later.
        val request = shadowOf(list).peekNextStartedActivityForResult().intent
        val filter = AgentUi.next(list, WalletFilterIncomeActivity::class.java)
        val status = filter.viewBinding.statusFloatLayout
        (0 until status.childCount).map { status.getChildAt(it) as RadioButton }.first { it.text == "已结算" }.performClick()
        filter.viewBinding.startTimeTv.performClick()
        val picker = ShadowDialog.getLatestDialog()
        fun find(v: View): List<View> = if (v is android.view.ViewGroup) listOf(v) + (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else listOf(v)
        val views = find(picker.window!!.decorView)
        // DatePicker months start at 0, so (2024, 4, 5) is 5 May, shown as 2024-05-05.
        views.filterIsInstance<DatePicker>().first().updateDate(2024, 4, 5)
        views.filterIsInstance<TextView>().first { it.text == "选择" }.performClick()
        assertEquals("2024-05-05", filter.viewBinding.startTimeTv.text.toString())
        filter.viewBinding.submitBtn.performClick()
        // The filter runs as a separate activity, so its result intent is handed to the list by
        // hand to apply the filter.
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)

        // settled and from 5 May: only the data-pack income of 1 June is left
        TestServer.waitUntil { rows(income.viewBinding.recyclerView).size == 1 }
        // IN1001 (3 May) is dropped by the start date, leaving only IN1003.
        assertEquals("IN1003", (rows(income.viewBinding.recyclerView)[0] as RevData.BillListRespBean2.BillItem).id)
        clickRow(income.viewBinding.recyclerView, 0)
        val detail = AgentUi.next(list, WalletBillRecordsDetailActivity::class.java)
        // The detail loads from the server, so it is read once the shop name appears.
        TestServer.waitUntil { "杭州西湖便利店" in AgentUi.texts(detail.window.decorView) }
        assertTrue(AgentUi.texts(detail.window.decorView).containsAll(listOf("流量包收益", "+8.00", "¥48.00")))
    }

    @Test
    fun incomeFilterStillAppliesAfterARotation() {
        TestServer.login()
        ARouter.getInstance().build("/agent/WalletBillList2Activity").navigation(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // recreate() destroys and rebuilds the activity as a rotation does, so the filter must
        // work on the rebuilt screen.
        val list = Robolectric.buildActivity(WalletBillList2Activity::class.java, intent).setup().recreate().get()
        // After recreation the attached fragment is the restored one; single() also requires that
        // exactly one income fragment exists.
        val income = list.supportFragmentManager.fragments.filterIsInstance<IncomeRecordsFragment>().single()
        TestServer.waitUntil { rows(income.viewBinding.recyclerView).size == 3 }

        list.findViewById<View>(R.id.rightIconIv).performClick()
        val request = shadowOf(list).peekNextStartedActivityForResult().intent
        val filter = AgentUi.next(list, WalletFilterIncomeActivity::class.java)
        val status = filter.viewBinding.statusFloatLayout
        (0 until status.childCount).map { status.getChildAt(it) as RadioButton }.first { it.text == "已结算" }.performClick()
        filter.viewBinding.submitBtn.performClick()
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)

        // settled only: the trade income of 3 May and the data-pack income of 1 June
        TestServer.waitUntil { rows(income.viewBinding.recyclerView).size == 2 }
        // The status filter alone keeps both settled records; a set is used because the order is
        // not asserted.
        assertEquals(setOf("IN1001", "IN1003"), rows(income.viewBinding.recyclerView).map { (it as RevData.BillListRespBean2.BillItem).id }.toSet())
    }

    @Test
    fun cashOutTabAndDetail() {
        TestServer.login()
        val list = AgentUi.open("/agent/WalletBillList2Activity", WalletBillList2Activity::class.java)
        // The layout's root view is bound to reach the tab bar and pager directly.
        val binding = ActivityWalletBillList2Binding.bind((list.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))
        binding.mTabSegment.selectTab(1)
        val cashOut = list.fms[1] as CashOutRecordsFragment
        // The tab switch, the fragment's attachment and its load all finish later, so all three
        // are awaited before a row is clicked.
        TestServer.waitUntil { binding.mViewPager.currentItem == 1 && cashOut.isAdded && rows(cashOut.viewBinding.recyclerView).isNotEmpty() }
        clickRow(cashOut.viewBinding.recyclerView, 0)
        val detail = AgentUi.next(list, WalletBillRecordsDetailActivity::class.java)
        TestServer.waitUntil { "提现详情" in AgentUi.texts(detail.window.decorView) }
        // The 200.00 cash-out pays 12.00 tax (6%) and a 3.00 fee, leaving 200 − 12 − 3 = 185.00,
        // which goes to the card ending 6789.
        assertTrue(AgentUi.texts(detail.window.decorView).containsAll(listOf("200.00", "招商银行(6789)", "¥12.00", "¥3.00", "¥185.00")))
    }
}
