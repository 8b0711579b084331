/*
 * Checks the merchant rate template screen. Each test waits until fms holds two fragments and the
 * first list contains the row labelled 活动费, then works only on that first fragment's list. One
 * test changes row 0's trade rate, saves it and has a fresh screen read it back. The other edits
 * two fields, scrolls away and back, and compares both the fields and the row beans with a
 * snapshot.
 */
package com.wb.app.agent.rate

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wb.app.R
import com.wb.app.data.RevData
import com.wb.app.TestServer
import com.wb.app.agent.bill.AgentUi
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MerchantRateTemplateActivityTest {
    @After
    fun logout() = AgentUi.logout()

    @Test
    fun templateShownSavedAndReadBack() {
        TestServer.login()
        fun open() = AgentUi.open("/agent/MerchantRateTemplateActivity", MerchantRateTemplateActivity::class.java)
        // Returns row 0's trade-rate field in the first fragment; because it waits for the row to
        // be bound, it also works after a scroll or on a new screen.
        fun tradeRate(a: MerchantRateTemplateActivity): EditText {
            val rv = a.fms[0].viewBinding.recyclerView
            TestServer.waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
            return rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tradeRateEdt)
        }
        val template = open()
        // The casts assume a BaseQuickAdapter of RateBean; any other item type throws
        // ClassCastException and fails the test.
        TestServer.waitUntil { template.fms.size == 2 && (template.fms[0].viewBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.any { (it as RevData.RateRespBean.RateBean).label == "活动费" } }
        assertEquals("0.63", tradeRate(template).text.toString())
        tradeRate(template).setText("0.65")
        template.viewBinding.submitBtn.performClick()
        AgentUi.waitDialogText("修改成功")

        val again = open()
        // The reopened screen loads the template from the server, so "0.65" here shows the save
        // was stored.
        TestServer.waitUntil { again.fms.size == 2 && tradeRate(again).text.toString() == "0.65" }
    }

    @Test
    fun editsStayWithTheirRowsWhenTheListIsScrolledAndBack() {
        TestServer.login()
        val template = AgentUi.open("/agent/MerchantRateTemplateActivity", MerchantRateTemplateActivity::class.java)
        TestServer.waitUntil { template.fms.size == 2 && (template.fms[0].viewBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.any { (it as RevData.RateRespBean.RateBean).label == "活动费" } }
        val rv = template.fms[0].viewBinding.recyclerView
        rv.setItemViewCacheSize(0) // rows scrolled out are rebound at once, as in a list longer than these 4
        // map only casts, so rows holds the adapter's own bean objects and the final comparison
        // sees what the fields wrote into them.
        val rows = (rv.adapter as BaseQuickAdapter<*, *>).data.map { it as RevData.RateRespBean.RateBean }
        val before = rows.map { it.tradeFee to it.advAdditionalFeeTemp }
        fun field(position: Int, id: Int): EditText {
            rv.scrollToPosition(position)
            TestServer.waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
            return rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
        }
        field(0, R.id.tradeRateEdt).setText("0.65")
        val shared = rows.indexOfFirst { it.id == "6" }
        field(shared, R.id.otherRateEdt).setText("2.5")
        // Scrolling to the last row moves row 0 and the shared row out of view, so field has them
        // rebound when it scrolls back.
        field(rows.size - 1, R.id.tradeRateEdt)
        assertEquals("0.65", field(0, R.id.tradeRateEdt).text.toString())
        assertEquals("2.5", field(shared, R.id.otherRateEdt).text.toString())
        // Expected: row 0 has tradeFee "0.65" and keeps its advAdditionalFeeTemp, the shared row
        // keeps its tradeFee with advAdditionalFeeTemp "2.5", and every other pair is unchanged.
        assertEquals(before.mapIndexed { i, b -> if (i == 0) "0.65" to b.second else if (i == shared) b.first to "2.5" else b }, rows.map { it.tradeFee to it.advAdditionalFeeTemp })
    }
}
