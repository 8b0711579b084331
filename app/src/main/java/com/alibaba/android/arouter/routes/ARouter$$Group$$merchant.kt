/*
 * Registers every "/merchant/..." route with ARouter: loadInto writes one RouteMeta per path into
 * the map it receives, each pointing at an Activity class. Group "merchant", priority -1 and extra
 * Int.MIN_VALUE are the same throughout. Most destinations sit in com.wb.app.merchant and its
 * subpackages, but ScanDevQMUIActivity comes from com.wb.app.main; its route still belongs here
 * because the group follows the path prefix. The keys carry the "/merchant/" prefix, so they never
 * clash with the "/agent/" keys even when both groups fill the same map.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * Route index of the group "merchant": every "/merchant/..." path the code navigates to. Kept by hand, like the injectors
 * (no arouter-compiler); BaseApp registers it at start.
 */
class `ARouter$$Group$$merchant` : IRouteGroup {
    /**
     * Entries are independent puts, so their order changes nothing. A repeated key would leave
     * only the last RouteMeta.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {


        // settings, passwords, feedback

        // agents, bank card, help, profile, identity
        atlas["/merchant/SearchBranchBankActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.SearchBranchBankActivity::class.java, "/merchant/SearchBranchBankActivity", "merchant", null, -1, Int.MIN_VALUE)

        // wallet, bills, profit, results, rates, sharing

        // agent's merchants and POS devices
        atlas["/merchant/ScanDevQMUIActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.main.ScanDevQMUIActivity::class.java, "/merchant/ScanDevQMUIActivity", "merchant", null, -1, Int.MIN_VALUE)

        // merchant onboarding, profile, bank cards, trades, devices
        atlas["/merchant/MerInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.MerInfoActivity::class.java, "/merchant/MerInfoActivity", "merchant", null, -1, Int.MIN_VALUE)
        // The three onboarding steps and their result page are four independent routes. This map
        // records no order between them, and each is reachable directly by its path.
        atlas["/merchant/AuthStep1Activity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.auth.qb.AuthStep1Activity::class.java, "/merchant/AuthStep1Activity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/AuthStep2Activity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.auth.qb.AuthStep2Activity::class.java, "/merchant/AuthStep2Activity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/AuthStep3Activity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.auth.qb.AuthStep3Activity::class.java, "/merchant/AuthStep3Activity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/AuthResultActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.auth.qb.AuthResultActivity::class.java, "/merchant/AuthResultActivity", "merchant", null, -1, Int.MIN_VALUE)
        // The bank-card list, the card change and the card authentication screens all come from
        // merchant.qb, the same package as SearchBranchBankActivity registered above.
        atlas["/merchant/MerBankCardListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.MerBankCardListActivity::class.java, "/merchant/MerBankCardListActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/ModifyMerBankCardActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.ModifyMerBankCardActivity::class.java, "/merchant/ModifyMerBankCardActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/CardAuthActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.CardAuthActivity::class.java, "/merchant/CardAuthActivity", "merchant", null, -1, Int.MIN_VALUE)
        // MagneticCardAuthActivity and CardAuthActivity are distinct destinations with distinct
        // keys, so routing to one never reaches the other.
        atlas["/merchant/MagneticCardAuthActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.MagneticCardAuthActivity::class.java, "/merchant/MagneticCardAuthActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/CardAuthListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.CardAuthListActivity::class.java, "/merchant/CardAuthListActivity", "merchant", null, -1, Int.MIN_VALUE)
        // Trade records (list, filter and detail) are each a route of their own, with parameter
        // types null as everywhere in this group.
        atlas["/merchant/TradeRecordListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.TradeRecordListActivity::class.java, "/merchant/TradeRecordListActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/TradeRecordListFilterActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.TradeRecordListFilterActivity::class.java, "/merchant/TradeRecordListFilterActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/TradeRecordDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.TradeRecordDetailActivity::class.java, "/merchant/TradeRecordDetailActivity", "merchant", null, -1, Int.MIN_VALUE)
        // Device screens: list, info and serial-number input. ScanDevQMUIActivity, registered
        // above, is the only destination in this group outside com.wb.app.merchant.
        atlas["/merchant/UserDevListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.UserDevListActivity::class.java, "/merchant/UserDevListActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/ShowDevInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.ShowDevInfoActivity::class.java, "/merchant/ShowDevInfoActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/InputDevSnActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.qb.InputDevSnActivity::class.java, "/merchant/InputDevSnActivity", "merchant", null, -1, Int.MIN_VALUE)

        // merchant rates, mobile data, VIP cards, wallet
        atlas["/merchant/LookMerchantRateActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.rate.LookMerchantRateActivity::class.java, "/merchant/LookMerchantRateActivity", "merchant", null, -1, Int.MIN_VALUE)
        // MyDevMobileDataActivity comes from merchant.tariff and LookMerchantRateActivity above
        // from merchant.rate. Their paths omit the subpackage, as all paths here do.
        atlas["/merchant/MyDevMobileDataActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.tariff.MyDevMobileDataActivity::class.java, "/merchant/MyDevMobileDataActivity", "merchant", null, -1, Int.MIN_VALUE)
        // The three VIP screens come from merchant.vip.
        atlas["/merchant/VipCardsListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.vip.VipCardsListActivity::class.java, "/merchant/VipCardsListActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/VipRightsDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.vip.VipRightsDetailActivity::class.java, "/merchant/VipRightsDetailActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/VipOrderListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.vip.VipOrderListActivity::class.java, "/merchant/VipOrderListActivity", "merchant", null, -1, Int.MIN_VALUE)
        // The five wallet screens, down to the last line of the method, come from merchant.wallet.
        // Wallet, bill list, filter, bill detail and withdraw detail are separate routes.
        atlas["/merchant/MerchantWalletActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerchantWalletActivity::class.java, "/merchant/MerchantWalletActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MerchantWalletBillListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerchantWalletBillListActivity::class.java, "/merchant/MerchantWalletBillListActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MerWalletBillFilterActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerWalletBillFilterActivity::class.java, "/merchant/MerWalletBillFilterActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MerchantWalletBillDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerchantWalletBillDetailActivity::class.java, "/merchant/MerchantWalletBillDetailActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MerchantWalletWithdrawDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerchantWalletWithdrawDetailActivity::class.java, "/merchant/MerchantWalletWithdrawDetailActivity", "merchant", null, -1, Int.MIN_VALUE)
    }
}
