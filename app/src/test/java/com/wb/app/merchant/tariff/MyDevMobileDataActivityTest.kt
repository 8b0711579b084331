/*
 * Tests buying a mobile data pack with an Alipay app faked on the device. The buy button and then
 * the pay dialog's agree button create an order on the server and start H5WebActivity with that
 * order's number. The second test marks each new order paid in the server state and advances the
 * main looper so the screen's status polling sees the change. Its finally block puts those orders
 * back to the unpaid status they were created with.
 */
package com.wb.app.merchant.tariff

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.merchant.MerchantScreens
import com.wb.base.H5WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyDevMobileDataActivityTest {

    @Test
    fun buyingTheDataPackOpensThePayPageAndTheOrderStaysUnpaid() {
        MerchantScreens.login()
        MerchantScreens.installAlipay()
        val screen = MerchantScreens.open("/merchant/MyDevMobileDataActivity")
        val name = screen.findViewById<TextView>(R.id.mobileDataNameTv)
        TestServer.waitUntil { name.text == "4G流量包" }
        assertEquals("到期日：2025-12-31", screen.findViewById<TextView>(R.id.endTimeTv).text.toString())

        // Counted before the purchase so the new order can be told apart as the one appended.
        val before = MerchantScreens.merchant.getAsJsonArray("vipOrders").size()
        screen.findViewById<TextView>(R.id.createOrderTv).performClick()
        MerchantScreens.dialog.findViewById<View>(R.id.agreeBtn).performClick() // 支付宝支付 is preselected
        // peek leaves the intent queued for the next line to take.
        TestServer.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val pay = shadowOf(screen).nextStartedActivity
        assertEquals(H5WebActivity::class.java.name, pay.component?.className)

        val order = MerchantScreens.merchant.getAsJsonArray("vipOrders").let { assertEquals(before + 1, it.size()); it.last().asJsonObject }
        assertEquals(listOf("1", "D4G", "2", "0"), listOf("order_type", "card_id", "pay_type", "order_status").map { order[it].asString })
        // The pay page is handed the same order number the server stored.
        assertEquals(order["order_no"].asString, pay.getStringExtra(H5WebActivity.TAG_ORDER_ID))
    }

    @Test
    fun aSecondPackBoughtAfterTheFirstWasPaidIsPolledToo() {
        MerchantScreens.login()
        MerchantScreens.installAlipay()
        val screen = MerchantScreens.open("/merchant/MyDevMobileDataActivity")
        TestServer.waitUntil { screen.findViewById<TextView>(R.id.mobileDataNameTv).text == "4G流量包" }
        val paid = ArrayList<JsonObject>()
        try {
            for (n in 1..2) {
                screen.findViewById<TextView>(R.id.createOrderTv).performClick()
                MerchantScreens.dialog.findViewById<View>(R.id.agreeBtn).performClick()
                TestServer.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
                val orderNo = shadowOf(screen).nextStartedActivity.getStringExtra(H5WebActivity.TAG_ORDER_ID)
                val order = MerchantScreens.merchant.getAsJsonArray("vipOrders").map { it.asJsonObject }.first { it["order_no"].asString == orderNo }
                // Changes the server's record in place, as a completed Alipay payment would.
                order.addProperty("order_status", "1") // paid in Alipay
                paid.add(order)
                TestServer.waitUntil { // the status queries every 4 s see it paid
                    // Each round moves the clock 4 s so a polling tick runs. The wait ends when
                    // the n-th success dialog shows, so the second order's polling result is seen
                    // apart from the first order's.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
                    ShadowDialog.getShownDialogs().count { MerchantScreens.find(it.window!!.decorView, "支付成功") != null } == n
                }
            }
        } finally {
            paid.forEach { it.addProperty("order_status", "0") }
        }
    }
}
