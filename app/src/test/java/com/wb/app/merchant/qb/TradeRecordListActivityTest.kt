/*
 * Checks the merchant's trade list: trades loaded from TestServer's seed and shown under date
 * headers, tapping rows, and the filter panel's status and date choices. The adapter's data mixes
 * header items (itemType 0, which carry a date) and trade items (itemType 1, which carry a
 * status). Each filter submit reloads the data from the server. Rows are tapped by their position
 * in the laid-out RecyclerView, so layout must be redone after the list or the panel changes.
 */
package com.wb.app.merchant.qb

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wb.app.TestServer
import com.wb.app.data.RecyclerViewItem.MerTradeItem
import com.wb.app.merchant.laidOut
import com.wb.app.merchant.route
import com.wb.app.merchant.tapInLatestDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // in the other merchant tests' sandbox, not in that of tests needing a fresh one (ARouter keeps a sandbox's first application)
class TradeRecordListActivityTest {

    /** Trades come under their date headers; a header opens nothing, a record its detail; a status filter replaces the list. */
    @After
    fun cleanUp() = com.wb.app.merchant.cleanUp()

    @Test
    fun tradesGroupedByDateOpenDetailAndFilterByStatus() {
        TestServer.login(TestServer.MERCHANT, "0")
        val list = Robolectric.buildActivity(TradeRecordListActivity::class.java, route("/merchant/TradeRecordListActivity")).setup().get()
        // A lambda, so each call reads the adapter's current data after a reload.
        val rows = { list.getQuickAdapter().data.map { it as MerTradeItem } }
        TestServer.waitUntil { rows().size == 9 }
        // Nine rows with three headers leave six trades, and the headers come newest date first.
        assertEquals(listOf("2024-05-02", "2024-05-01", "2024-04-30"), rows().filter { it.itemType == 0 }.map { it.date })

        laidOut(list)
        val shown = list.viewBinding.recyclerView
        // Child 0 is the newest header, and tapping a header starts nothing.
        shown.getChildAt(0).performClick()
        assertNull(shadowOf(list).nextStartedActivity)
        // Child 1 is the first trade under 2024-05-02, and its detail must show that trade's order
        // id.
        shown.getChildAt(1).performClick()
        val detail = Robolectric.buildActivity(TradeRecordDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("T202405020003", detail.viewBinding.orderIdTv.text.toString())

        list.viewBinding.filterTv.performClick()
        // Laid out again so the status list opened by the filter has child views.
        laidOut(list)
        list.viewBinding.tradeStatuteRecyclerView.getChildAt(2).performClick() // 成功
        list.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { rows().size == 7 }
        assertEquals(listOf("成功"), rows().filter { it.itemType == 1 }.map { it.status }.distinct())
    }

    @Test
    fun aStartOnAMonthsLastDayBeforeAnEndEarlyInTheNextMonthIsAccepted() {
        TestServer.login(TestServer.MERCHANT, "0")
        val list = Robolectric.buildActivity(TradeRecordListActivity::class.java, route("/merchant/TradeRecordListActivity")).setup().get()
        TestServer.waitUntil { list.getQuickAdapter().data.size == 9 }
        list.viewBinding.filterTv.performClick()
        fun pick(field: TextView, vararg date: Int) {
            field.performClick()
            fun wheels(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) } else emptyList()
            // Wheels are set in the order they are found in the dialog. zip stops at the shorter
            // list, so any extra wheels keep their values.
            wheels(ShadowDialog.getLatestDialog().window!!.decorView).zip(date.toList()).forEach { (wheel, value) -> wheel.value = value }
            tapInLatestDialog("确定")
        }
        pick(list.viewBinding.startTimeTv, 2024, 1, 31)
        pick(list.viewBinding.endTimeTv, 2024, 2, 1)
        // The start field shows the picked 2024-01-31 after the end was set to 2024-02-01, so the
        // pair was accepted.
        assertEquals("2024-01-31", list.viewBinding.startTimeTv.text.toString())
        list.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { list.getQuickAdapter().data.isEmpty() } // the seed has no trade in those two days
    }
}
