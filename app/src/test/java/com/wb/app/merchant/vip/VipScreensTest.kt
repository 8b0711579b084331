/*
 * Robolectric tests of the merchant VIP card screens, run against the test server's merchant
 * record. Each test logs in and installs Alipay first. It then opens a screen by route, acts on
 * its views, and checks both the UI and the stored vipOrders array. openCards waits until the held
 * card's rate shows, so later steps run on a loaded list. The last test edits the held card's
 * stored expiry and restores it in finally, so the change does not outlast the test.
 */
package com.wb.app.merchant.vip

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.data.EventData
import com.wb.app.data.RevData
import com.wb.app.merchant.MerchantScreens
import com.wb.app.merchant.MerchantScreens.merchant
import com.wb.app.merchant.vip.view.VipCardInfoWidget
import com.wb.base.H5WebActivity
import com.wb.base.TbsWebViewActivity
import com.youth.banner.adapter.BannerAdapter
import de.greenrobot.event.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipScreensTest {

    /**
     * Both steps run before each test, so every test starts logged in with Alipay installed.
     */
    @Before
    fun login() {
        MerchantScreens.login()
        MerchantScreens.installAlipay()
    }

    /**
     * Orders are read straight from the merchant record, so assertions see what the server stored
     * rather than what a screen shows; each call maps a fresh list, so a size taken earlier stays
     * fixed.
     */
    private fun orders() = merchant.getAsJsonArray("vipOrders").map { it.asJsonObject }

    private fun openCards(): VipCardsListActivity {
        // The cast fails the test at once if the route opens another screen, and the wait below
        // keeps later steps from running before the card data has arrived.
        val screen = MerchantScreens.open("/merchant/VipCardsListActivity") as VipCardsListActivity
        TestServer.waitUntil { screen.viewBinding.cardRateTv.text == "0.50%" } // the held 黄金 card
        return screen
    }

    @Test
    fun vipCardsShowTheHeldCardAndBuyTheChosenCardByAlipayLeavingItUnpaid() {
        val screen = openCards()
        assertEquals(View.VISIBLE, screen.viewBinding.vipRightsDetailLayout.visibility)
        // Card 11 must be preselected; its id is the card_id checked in the stored order at the
        // end.
        assertEquals("11", screen.viewBinding.vipCards.getCheckedVipCard()?.id)

        val text = screen.viewBinding.vipProtocolTv.text as Spanned
        // The last clickable span of the protocol text is clicked, and nextStartedActivity takes
        // its intent off the queue, so it cannot be mistaken for the pay page later.
        text.getSpans(0, text.length, ClickableSpan::class.java).last().onClick(screen.viewBinding.vipProtocolTv)
        assertEquals(TbsWebViewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        // The service box is ticked before submitting; the agree button in the dialog that follows
        // confirms the purchase.
        screen.viewBinding.serviceCheckBoxView.isChecked = true
        screen.viewBinding.submitBtn.performClick()
        MerchantScreens.dialog.findViewById<View>(R.id.agreeBtn).performClick()
        // peek leaves the intent queued so the next line can take it.
        TestServer.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val pay = shadowOf(screen).nextStartedActivity
        assertEquals(H5WebActivity::class.java.name, pay.component?.className)
        // The pay page's order id must match an order_no in the stored orders, and first throws if
        // none does.
        val order = orders().first { it["order_no"].asString == pay.getStringExtra(H5WebActivity.TAG_ORDER_ID) }
        // Expected values in this order: order_type 2, card_id 11, pay_type 2, order_status 0, the
        // unpaid state the test name refers to.
        assertEquals(listOf("2", "11", "2", "0"), listOf("order_type", "card_id", "pay_type", "order_status").map { order[it].asString })
    }

    @Test
    fun choosingPosPayCreatesAPosOrderWithoutPayPage() {
        val screen = openCards()
        // The count taken before submitting lets drop(before).single() pick out the one order this
        // purchase adds; a second new order would fail single().
        val before = orders().size
        screen.viewBinding.serviceCheckBoxView.isChecked = true
        screen.viewBinding.submitBtn.performClick()
        // Choosing POS pay in the picker is expected to end at a tip instead of a started pay
        // page.
        MerchantScreens.choose("POS机支付")
        MerchantScreens.dialog.findViewById<View>(R.id.agreeBtn).performClick()
        TestServer.waitUntil { MerchantScreens.tipShown("订单已生成，请尽快完成支付") }
        // The one new order must have pay_type 1 and order_status 0.
        assertEquals(listOf("1", "0"), orders().drop(before).single().let { listOf(it["pay_type"].asString, it["order_status"].asString) })
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun vipRightsShowTheCardsOfTheLevelAsked() {
        // vipLevel is passed as a string extra; level 2 must show the 白金优惠包 package at 0.45%.
        val screen = MerchantScreens.open("/merchant/VipRightsDetailActivity") { withString("vipLevel", "2") }
        val info = screen.findViewById<VipCardInfoWidget>(R.id.vipCardsInfo)
        TestServer.waitUntil { MerchantScreens.find(info, "白金优惠包") != null && MerchantScreens.find(info, "0.45%") != null }
        // 199.00 must show and 99.00 must not, so only the asked level's prices appear.
        assertTrue(MerchantScreens.find(info, "199.00") != null && MerchantScreens.find(info, "99.00") == null)
    }

    @Test
    fun vipOrdersPayAgainOpensThePayPageAndCancelEndsTheOrder() {
        // An order for card 21 is placed straight through the API, so the list has an unpaid row
        // without going through the card screen; its order_no is kept for the checks below.
        val orderNo = MerchantScreens.post("/Vip/buy", JsonObject().apply { addProperty("id", "21"); addProperty("type", "2") })
            .getAsJsonObject("data")["order_no"].asString
        val screen = MerchantScreens.open("/merchant/VipOrderListActivity")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is laid out before its children are read, since a RecyclerView creates child
        // views only on layout.
        MerchantScreens.layout(list)
        val row = list.getChildAt(0)
        assertEquals("订单金额:  199.00元", row.findViewById<TextView>(R.id.orderAmtTv).text.toString())

        row.findViewById<View>(R.id.payOrderBtn).performClick()
        TestServer.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(orderNo, shadowOf(screen).nextStartedActivity.getStringExtra(H5WebActivity.TAG_ORDER_ID))

        row.findViewById<View>(R.id.cancelOrderBtn).performClick()
        // The cancel is confirmed by clicking the view showing 确认 in the dialog's window.
        MerchantScreens.click(MerchantScreens.dialog.window!!.decorView, "确认")
        // The stored order must reach order_status 4; the next wait lays the list out again on
        // each poll, so the row is rebound once the list refreshes.
        TestServer.waitUntil { orders().first { it["order_no"].asString == orderNo }["order_status"].asString == "4" }
        TestServer.waitUntil { MerchantScreens.layout(list); (list.getChildAt(0).findViewById<TextView>(R.id.orderStatusTv)).text == "已取消" }
    }

    @Test
    fun cancellingTheUnpaidOrdersShowsTheDefaultCardAgain() {
        // The paid card order (status 1, type 2) is the held card; its expiry is saved so finally
        // can put it back.
        val held = orders().first { it["order_status"].asString == "1" && it["order_type"].asString == "2" }
        val expiry = held["expiry_date"].asString
        held.addProperty("expiry_date", "2000-01-01") // the held card has run out
        // Everything after the edit runs inside try, so the stored expiry is restored even when an
        // assertion fails.
        try {
            // An unpaid order is placed so the card screen opens in its unpaid-orders state, where
            // vipCards is hidden.
            MerchantScreens.post("/Vip/buy", JsonObject().apply { addProperty("id", "21"); addProperty("type", "2") })
            val screen = MerchantScreens.open("/merchant/VipCardsListActivity") as VipCardsListActivity
            TestServer.waitUntil { screen.viewBinding.vipCards.visibility == View.GONE } // the unpaid orders shown

            // Every unpaid type 2 order is cancelled through the API, including any placed
            // earlier, before the screen is told to refresh.
            for (order in orders().filter { it["order_type"].asString == "2" && it["order_status"].asString == "0" })
                MerchantScreens.post("/Vip/cancel", JsonObject().apply { add("order_no", order["order_no"]) })
            EventBus.getDefault().post(EventData.RefreshVipCardEvent()) // as the order list does after a cancel
            TestServer.waitUntil { screen.viewBinding.vipCards.visibility == View.VISIBLE }
            @Suppress("UNCHECKED_CAST")
            val banner = screen.viewBinding.banner.adapter as BannerAdapter<RevData.VipCardsListRespBean.BannerCardBean, *>
            // The banner must hold exactly one card, item type 0 and id 11: with the held card
            // expired, the default card is the only one offered.
            assertEquals(listOf(0 to "11"), (0 until banner.realCount).map { banner.getRealData(it).let { c -> c.itemType to c.id } })
        } finally {
            held.addProperty("expiry_date", expiry)
        }
    }
}
