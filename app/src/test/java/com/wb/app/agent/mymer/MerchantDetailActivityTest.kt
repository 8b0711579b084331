/*
 * Robolectric tests for the agent's merchant screens, each run against the shared TestServer after
 * logging in. They cover the aggregated detail list, the trade records and single-trade screens it
 * leads to, the mobile data pack detail, rate editing and the older info, device and bank-card
 * screens. Screens are reached through their ARouter routes via Screens, and most receive the
 * merchant bean as the serializable "data" extra. The rate test reads the server's merchant state
 * directly to check what was stored. After each test, preferences are cleared and ARouter is
 * destroyed so the next test starts fresh.
 */
package com.wb.app.agent.mymer

import com.google.gson.JsonObject
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.agent.mymer.Screens.open
import com.wb.app.agent.mymer.Screens.screenTexts
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.RevData
import com.wb.app.merchant.qb.TradeRecordDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MerchantDetailActivityTest {
    /**
     * The merchant passed into the screens; its merId is the merchant_no the rate test looks up in
     * server state.
     */
    private val m2001 = RevData.MerItemBean(userId = "M2001", merId = "M2001", merchantName = "杭州西湖便利店", phone = "13900000001", auth = true)

    @Before
    fun login() = TestServer.login()

    /**
     * Opens the detail for the merchant, then waits for extended rate id "8", the last section to
     * load, so every item type is present before assertions run.
     */
    private fun detail(): MerchantDetailActivity {
        val a = open<MerchantDetailActivity>("/agent/MerchantDetailActivity") { withSerializable("data", m2001) }
        // info, devices, trades, rates, extended rates (ids 7 and 8 come last)
        TestServer.waitUntil { a.detailInfoList.any { it.merTradeRate?.id == "8" } }
        return a
    }

    /** SpManager and ARouter (its application) outlive a test: log out and let the next test's app init ARouter again. */
    @After
    fun logout() {
        SpManager.getInstance().userPreferences.loginOut()
        ARouter.getInstance().destroy()
    }

    @Test
    fun showsInfoDevicesTradesRatesAndExtendedRates() {
        val a = detail()
        val items = a.detailInfoList
        // Item types as the detail list uses them: 1 is merchant info, 2 a device, 3 the trade
        // summary, 5 a rate row.
        assertEquals("王五", items.first { it.itemType == 1 }.merInfo?.realName)
        assertEquals(listOf("SN20240001", "SN20240002", "SN20240003"), items.filter { it.itemType == 2 }.map { it.merDevs?.sn })
        assertEquals("460.00", items.first { it.itemType == 3 }.merTradeInfo?.tradeAmount) // all trades; the records screen asks for successful ones
        // Nine rate rows with ids 0 through 8, covering both the ordinary and the extended rates.
        assertEquals(listOf("0", "1", "2", "3", "4", "5", "6", "7", "8"), items.filter { it.itemType == 5 }.map { it.merTradeRate?.id })
        assertTrue(screenTexts(a).contains("王五"))
    }

    @Test
    fun tradeRecordsGetTheMerchantInjected() {
        val a = detail()
        // The click goes to the tradeLayout inside the trade-summary row, not to the row itself;
        // that child view opens the records screen.
        Screens.row(a.viewBinding.recyclerView, a.detailInfoList.indexOfFirst { it.itemType == 3 }).findViewById<android.view.View>(R.id.tradeLayout).performClick()
        val records = Screens.start<MerTradeRecordActivity>(Screens.started())
        // The records screen got the merchant id from the detail screen rather than from the test.
        assertEquals("M2001", records.merchantId)
        TestServer.waitUntil { Screens.rows<RecyclerViewItem.MerTradeItem>(records.viewBinding.recyclerView).size == 5 } // 2 days + 3 trades
        // The records screen shows its own day total and the device serial on each trade.
        TestServer.waitUntil { screenTexts(records).contains("410.00") && screenTexts(records).contains("SN20240003") }
    }

    @Test
    fun anAgentOpensAMerchantsTradeAndSeesItsFeeWayAndProduct() {
        val list = open<MyMerchantActivity>("/agent/MyMerchantActivity")
        // Waits for both merchants to load, then clicks whichever row holds M2001, since the list
        // order is set by the server.
        Screens.row(list.viewBinding.recyclerView, Screens.loaded<RevData.MerItemBean>(list.viewBinding.recyclerView, 2).indexOfFirst { it.merId == "M2001" }).performClick()
        val a = Screens.start<MerchantDetailActivity>(Screens.started())
        TestServer.waitUntil { a.detailInfoList.any { it.itemType == 3 } }
        Screens.row(a.viewBinding.recyclerView, a.detailInfoList.indexOfFirst { it.itemType == 3 }).findViewById<android.view.View>(R.id.tradeLayout).performClick()
        val records = Screens.start<MerTradeRecordActivity>(Screens.started())
        val rows = Screens.loaded<RecyclerViewItem.MerTradeItem>(records.viewBinding.recyclerView, 5)
        Screens.row(records.viewBinding.recyclerView, rows.indexOfFirst { it.id == "TR1003" } + 1).performClick() // after the list's header
        val trade = Screens.start<TradeRecordDetailActivity>(Screens.started())
        // The four texts are, in order, the fee, the amount, the trade type and the payment
        // product.
        assertEquals(listOf("¥0.11", "¥29.89", "扫码", "支付宝"), with(trade.viewBinding) { listOf(expTv, amtTv, tradeTypeTv, productTv).map { it.text.toString() } })
    }

    @Test
    fun mobileDataDetailShowsThePackAndItsOrders() {
        val a = open<MerMobileDataDetailActivity>("/agent/MerMobileDataDetailActivity") { withString("merchantId", "M2001") }
        // The pack's name and expiry views are asserted only after its single order row has
        // arrived.
        TestServer.waitUntil { Screens.rows<RecyclerViewItem.VipOrderItem>(a.viewBinding.recyclerView).size == 1 }
        assertEquals("4G流量包", a.viewBinding.mobileDataNameTv.text.toString())
        assertEquals("到期日：2025-12-31", a.viewBinding.endTimeTv.text.toString())
    }

    @Test
    fun ratesAreShownChangedAndStoredAndOutOfRangeIsRefused() {
        val a = open<MerchantRateActivity>("/agent/MerchantRateActivity") { withSerializable("data", m2001); withBoolean("isAgent", false) }
        // Waits for all eight editable rates.
        val rows = Screens.loaded<RevData.RateRespBean.RateBean>(a.viewBinding.recyclerView, 8)
        // The new fee is written into the row bean, not a text field, so submitting has to read
        // rates from the adapter's data.
        rows.first { it.id == "1" }.tradeFee = "0.65"
        a.viewBinding.submitBtn.performClick()
        // Reads the stored rates of merchant M2001 from server state for one channel key; rate id
        // "1" is kept under creditCardQuick.
        val stored = { ch: String -> (TestServer.server.state.merchants.first { it.asJsonObject["merchant_no"].asString == "M2001" } as JsonObject)
            .getAsJsonObject("rates").getAsJsonObject(ch) }
        TestServer.waitUntil { stored("creditCardQuick")["tradeFee"].asString == "0.65" }

        rows.first { it.id == "1" }.tradeFee = "0.90" // above the server's 0.70
        a.viewBinding.submitBtn.performClick()
        // The refusal appears as a dialog whose text contains the rate configuration error
        // message.
        TestServer.waitUntil { ShadowDialog.getShownDialogs().any { Screens.texts(it.window?.decorView).joinToString().contains("费率配置错误") } }
        // The refused value was not stored, so the earlier 0.65 still stands.
        assertEquals("0.65", stored("creditCardQuick")["tradeFee"].asString)
        // Clears the recorded dialogs so later lookups of the latest dialog do not find this one.
        ShadowDialog.reset()
    }

    @Test
    fun olderScreensShowInfoDevicesAndBankCard() {
        val info = open<MerchantInfoActivity>("/agent/MerchantInfoActivity") { withSerializable("data", m2001) }
        // The area text joins province, city and district with spaces.
        TestServer.waitUntil { info.viewBinding.areaTv.text.toString() == "浙江省 杭州市 西湖区" }
        val devs = open<MerchantDevActivity>("/agent/MerchantDevActivity") { withSerializable("data", m2001) }
        // The device screen takes each serial from phyNo.
        assertEquals(listOf("SN20240001", "SN20240002", "SN20240003"), Screens.loaded<RevData.MerDevItemBean>(devs.viewBinding.recyclerView, 3).map { it.phyNo })
        // The enabled-device count is 2 of the 3 listed devices.
        TestServer.waitUntil { devs.viewBinding.enableDevTv.text.toString() == "2" }
        val card = open<MerBankCardActivity>("/agent/MerBankCardActivity") { withSerializable("data", m2001) }
        TestServer.waitUntil { card.viewBinding.bankCardNumTv.text.toString() == "6789" }
        assertEquals("招商银行", card.viewBinding.bankCardTv.text.toString())
    }
}
