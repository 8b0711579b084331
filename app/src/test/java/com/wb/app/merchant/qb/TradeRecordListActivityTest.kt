package com.wb.app.merchant.qb

import androidx.recyclerview.widget.RecyclerView
import com.wb.app.TestServer
import com.wb.app.data.RecyclerViewItem.MerTradeItem
import com.wb.app.merchant.laidOut
import com.wb.app.merchant.route
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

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
        val rows = { list.getQuickAdapter().data.map { it as MerTradeItem } }
        TestServer.waitUntil { rows().size == 9 }
        assertEquals(listOf("2024-05-02", "2024-05-01", "2024-04-30"), rows().filter { it.itemType == 0 }.map { it.date })

        laidOut(list)
        val shown = list.viewBinding.recyclerView
        shown.getChildAt(0).performClick()
        assertNull(shadowOf(list).nextStartedActivity)
        shown.getChildAt(1).performClick()
        val detail = Robolectric.buildActivity(TradeRecordDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("T202405020003", detail.viewBinding.orderIdTv.text.toString())

        list.viewBinding.filterTv.performClick()
        laidOut(list)
        list.viewBinding.tradeStatuteRecyclerView.getChildAt(2).performClick() // 成功
        list.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { rows().size == 7 }
        assertEquals(listOf("成功"), rows().filter { it.itemType == 1 }.map { it.status }.distinct())
    }
}
