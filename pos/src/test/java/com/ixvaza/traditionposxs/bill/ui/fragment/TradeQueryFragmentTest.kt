/*
 * Tests TradeQueryFragment and TradeDetailedActivity against the stub server's seeded trades. Each
 * test logs in through TestServer first, so the stored user is present before the screen sends its
 * first request. The fragment is hosted in a bare FragmentActivity, and every check waits with
 * TestServer.waitUntil because answers reach the main looper only when it is idled. The seed gives
 * 13 trades totalling 359.30, of which the first page shows 10.
 */
package com.ixvaza.traditionposxs.bill.ui.fragment

import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.bill.ui.activity.TradeDetailedActivity
import com.ixvaza.traditionposxs.component.common.NetConfig
import com.ixvaza.traditionposxs.kernel.network.RetrofitServiceManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TradeQueryFragmentTest {

    /**
     * Login has to come first, because the fragment asks for trades as soon as it is attached.
     * commitNow attaches it synchronously, so requireView works right after this returns.
     */
    private fun open(): TradeQueryFragment {
        TestServer.login()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val fragment = TradeQueryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun listsTradesAndFiltersThemByDate() {
        val fragment = open()
        val sum = fragment.requireView().findViewById<TextView>(R.id.id_fragment_trade_query_sum_text)
        // The summary line is written only once the first answer arrives, covering all 13 seeded
        // trades.
        TestServer.waitUntil { sum.text.toString() == "交易金额：359.30元  笔数：13" }

        // the filter starts at today (the seed's trades are older): nothing is left
        fragment.requireView().findViewById<TextView>(R.id.id_fragment_trade_query_screen).performClick()
        // The latest dialog is the filter dialog that the tap above opened, and its confirm is
        // pressed with the default dates left untouched.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.id_dialog_trade_query_confirm_button).performClick()
        TestServer.waitUntil { sum.text.toString() == "交易金额：0.00元  笔数：0" }

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.id_fragment_trade_query_recycler_view)
        // The list empties too, not just the summary.
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun loadsTheNextPageAndFiltersByStatus() {
        val fragment = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.id_fragment_trade_query_recycler_view)
        // Page one holds 10 rows.
        TestServer.waitUntil { list.adapter!!.itemCount == 10 }
        // Without a measured and laid-out size the RecyclerView would not scroll, and the
        // overshooting scrollBy below would never reach the last row that asks for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 400)
        list.scrollBy(0, 100000)
        TestServer.waitUntil { list.adapter!!.itemCount == 13 } // the 3 older trades, not page one again

        // 退货 since 2019-05-01: only the 3 refunded trades
        fragment.requireView().findViewById<TextView>(R.id.id_fragment_trade_query_screen).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The start date is written straight into the dialog's text, the same field the dialog
        // reads when it is confirmed.
        dialog.findViewById<TextView>(R.id.id_trade_query_screen_start_time).text = "2019-05-01"
        dialog.findViewById<View>(R.id.id_dialog_trade_query_state_readio_refund).performClick()
        dialog.findViewById<Button>(R.id.id_dialog_trade_query_confirm_button).performClick()
        val sum = fragment.requireView().findViewById<TextView>(R.id.id_fragment_trade_query_sum_text)
        // The three refunded trades come to 25.30.
        TestServer.waitUntil { sum.text.toString() == "交易金额：25.30元  笔数：3" }
        assertEquals(3, list.adapter!!.itemCount)
        list.layout(0, 0, 480, 2000) // each row words its trade as the filter does
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // taller layout above is what lets `!!` hold for all three rows.
        assertEquals(List(3) { "退货" }, (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.id_item_trade_state_text).text.toString() })
    }

    @Test
    fun aFailedRefreshOrPageEndsTheSpinnerAndThePageCanBeAskedAgain() {
        val fragment = open()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.id_fragment_trade_query_recycler_view)
        val refresh = fragment.requireView().findViewById<SmartRefreshLayout>(R.id.id_fragment_trade_query_refresh_layout)
        TestServer.waitUntil { list.adapter!!.itemCount == 10 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 400)
        // Repeats what TestServer does on first start: it sets the property, resets the base URL,
        // and installs a fresh RetrofitServiceManager so that later requests go to the new
        // address.
        fun pointAt(url: String) {
            System.setProperty("server.url", url)
            NetConfig.setBaseUrl(NetConfig.sEnvironment)
            RetrofitServiceManager.SingletonHolder.setINSTANCE(RetrofitServiceManager())
        }
        // Saved so the finally block can point the app back at the stub server.
        val server = System.getProperty("server.url")
        pointAt("http://127.0.0.1:1") // the network is gone
        // The finally block restores the address even if a wait times out, so later tests in the
        // same JVM still reach the server.
        try {
            refresh.autoRefresh()
            // The spinner has to stop even though the refresh failed.
            TestServer.waitUntil { !refresh.isRefreshing }
            list.scrollBy(0, 100000)
            // Two toasts: one for the failed refresh and one for the failed next page.
            TestServer.waitUntil { ShadowToast.shownToastCount() == 2 } // the refresh's and the page's failure
        } finally {
            pointAt(server)
        }
        // A scroll that is already at the bottom does not move, so the list steps up a little
        // first to let the next scroll reach the end again and ask for the page once more.
        list.scrollBy(0, -50)
        list.scrollBy(0, 100000)
        // 10 + 3: the page that failed before now loads.
        TestServer.waitUntil { list.adapter!!.itemCount == 13 }
    }

    @Test
    fun showsTheDetailOfATrade() {
        TestServer.login()
        // The serial extra names the seeded trade whose detail is asked for.
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), TradeDetailedActivity::class.java).putExtra("serial", "T20190601001")
        val activity = Robolectric.buildActivity(TradeDetailedActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.id_activity_trade_detailed_recycler_view)
        // The detail comes back in two sections.
        TestServer.waitUntil { list.adapter?.itemCount == 2 }
        // measure(0, 0) is UNSPECIFIED on both axes, and the layout gives the list bounds so that
        // child 0 exists.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val first = list.getChildAt(0)
        assertEquals("交易信息", first.findViewById<TextView>(R.id.id_item_trade_detailed_title).text.toString())
    }
}
