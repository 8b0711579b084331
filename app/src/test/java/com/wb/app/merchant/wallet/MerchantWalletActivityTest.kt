/*
 * Robolectric tests of the merchant wallet. One test makes a withdrawal with the pay password,
 * then checks its bill row and detail; the other filters the bill list to income. Both check
 * screens against the test server's merchant record, reading the free balance in fen from its
 * wallet object. rows waits until the list has items and lays it out, so callers can read child
 * views.
 */
package com.wb.app.merchant.wallet

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.merchant.MerchantScreens
import com.wb.app.merchant.MerchantScreens.merchant
import com.wb.base.tool.Util
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MerchantWalletActivityTest {

    /**
     * The balance is held in fen as a Long; formatFen2Yuan turns it into the yuan text the screen
     * shows.
     */
    private fun free() = merchant.getAsJsonObject("wallet")["free"].asLong

    private fun rows(screen: Activity): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        MerchantScreens.layout(list)
        return list
    }

    @Test
    fun withdrawWithThePayPasswordLowersTheBalanceAndShowsInTheBills() {
        // The stored value is the lowercase MD5 hex of 123456, the digits typed on the keypad
        // below; login follows the edit.
        merchant.addProperty("payPwd", Util.MD5HexStr("123456").lowercase()) // set earlier in the pay-password screen
        MerchantScreens.login()
        val before = free()
        val wallet = MerchantScreens.open("/merchant/MerchantWalletActivity")
        val freeTv = wallet.findViewById<TextView>(R.id.freeAmtTv)
        TestServer.waitUntil { freeTv.text == Util.formatFen2Yuan("$before") }

        // Withdrawing 100 yuan is 10000 fen, so the balance must fall by exactly 10000.
        wallet.findViewById<TextView>(R.id.inputAmtEdt).text = "100"
        wallet.findViewById<View>(R.id.submitBtn).performClick()
        // The keypad is the latest dialog's window; each digit of 123456 is clicked by its text.
        val keypad = MerchantScreens.dialog.window!!.decorView
        "123456".forEach { MerchantScreens.click(keypad, "$it") }
        TestServer.waitUntil { freeTv.text == Util.formatFen2Yuan("${before - 10000}") }
        assertEquals(before - 10000, free())

        // rightTv opens the bill list, whose first row must be the withdrawal just made, shown as
        // -100.00.
        wallet.findViewById<View>(R.id.rightTv).performClick()
        val bills = MerchantScreens.start(shadowOf(wallet).nextStartedActivity)
        val row = rows(bills).getChildAt(0)
        assertEquals("-100.00", row.findViewById<TextView>(R.id.tradeAmtTv).text.toString())
        row.performClick()
        val detail = MerchantScreens.start(shadowOf(bills).nextStartedActivity)
        assertEquals(MerchantWalletWithdrawDetailActivity::class.java, detail.javaClass)
        TestServer.waitUntil { detail.findViewById<TextView>(R.id.orderAmtTv).text == "100.00" }
    }

    @Test
    fun billsFilteredToIncomeOpenTheTradeDetail() {
        MerchantScreens.login()
        val bills = MerchantScreens.open("/merchant/MerchantWalletBillListActivity")
        rows(bills)
        bills.findViewById<View>(R.id.rightIconIv).performClick()
        // The filter screen is started for a result, which is fed back by hand with receiveResult,
        // since Robolectric does not deliver it to the bills screen by itself.
        val asked = shadowOf(bills).nextStartedActivityForResult
        val filter = MerchantScreens.start(asked.intent)
        MerchantScreens.click(filter.findViewById(R.id.floatLayout), "收入")
        filter.findViewById<View>(R.id.submitBtn).performClick()
        shadowOf(bills).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        val list = bills.findViewById<RecyclerView>(R.id.recyclerView)
        // With the 收入 filter, the list must hold exactly two rows, both of type 收入.
        TestServer.waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.size == 2 }
        MerchantScreens.layout(list)
        assertEquals(listOf("收入", "收入"), (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.tradeTypeTv).text.toString() })

        list.getChildAt(0).performClick()
        val detail = MerchantScreens.start(shadowOf(bills).nextStartedActivity)
        // The first income row's detail must show 640.00 and the stored reference number.
        TestServer.waitUntil { detail.findViewById<TextView>(R.id.orderAmtTv).text == "640.00" }
        assertEquals("240502160500", detail.findViewById<TextView>(R.id.referenceNumberTv).text.toString())
    }
}
