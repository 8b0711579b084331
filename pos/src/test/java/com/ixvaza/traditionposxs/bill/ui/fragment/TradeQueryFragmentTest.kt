package com.ixvaza.traditionposxs.bill.ui.fragment

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.bill.ui.activity.TradeDetailedActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TradeQueryFragmentTest {

    @Test
    fun listsTradesAndFiltersThemByDate() {
        TestServer.login()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = TradeQueryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val sum = fragment.requireView().findViewById<TextView>(R.id.id_fragment_trade_query_sum_text)
        TestServer.waitUntil { sum.text.toString() == "交易金额：164.30元  笔数：3" }

        // the filter starts at today (the seed's trades are older): nothing is left
        fragment.requireView().findViewById<TextView>(R.id.id_fragment_trade_query_screen).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.id_dialog_trade_query_confirm_button).performClick()
        TestServer.waitUntil { sum.text.toString() == "交易金额：0.00元  笔数：0" }

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.id_fragment_trade_query_recycler_view)
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun showsTheDetailOfATrade() {
        TestServer.login()
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), TradeDetailedActivity::class.java).putExtra("serial", "T20190601001")
        val activity = Robolectric.buildActivity(TradeDetailedActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.id_activity_trade_detailed_recycler_view)
        TestServer.waitUntil { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val first = list.getChildAt(0)
        assertEquals("交易信息", first.findViewById<TextView>(R.id.id_item_trade_detailed_title).text.toString())
    }
}
