/*
 * Opens the merchant's rates screen through its route, waits for the seven rate rows the server
 * returns, and checks the first row's label, trade rate and other rate.
 */
package com.wb.app.merchant.rate

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.merchant.MerchantScreens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LookMerchantRateActivityTest {

    @Test
    fun myRatesListsTheMerchantsRatesWithTheServiceFeeRow() {
        MerchantScreens.login()
        val screen = MerchantScreens.open("/merchant/LookMerchantRateActivity")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.waitUntil { (list.adapter?.itemCount ?: 0) == 7 }
        // Measured and laid out by hand so the rows exist as children before the first one is
        // read.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        val first = list.getChildAt(0)
        assertEquals(listOf("信用卡刷卡", "0.60", "3.00"), listOf(R.id.labelTv, R.id.tradeRateEdt, R.id.otherRateEdt)
            .map { first.findViewById<TextView>(it).text.toString() })
    }
}
