package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * Route index of the group "merchant": every "/merchant/..." path the code navigates to. Kept by hand, like the injectors
 * (no arouter-compiler); BaseApp registers it at start.
 */
class `ARouter$$Group$$merchant` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {


        // issue 5

        // issue 6

        // issue 7

        // issue 8
        atlas["/merchant/ScanDevQMUIActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.main.ScanDevQMUIActivity::class.java, "/merchant/ScanDevQMUIActivity", "merchant", null, -1, Int.MIN_VALUE)

        // issue 9

        // issue 10
        atlas["/merchant/LookMerchantRateActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.rate.LookMerchantRateActivity::class.java, "/merchant/LookMerchantRateActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MyDevMobileDataActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.tariff.MyDevMobileDataActivity::class.java, "/merchant/MyDevMobileDataActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/VipCardsListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.vip.VipCardsListActivity::class.java, "/merchant/VipCardsListActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/VipRightsDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.vip.VipRightsDetailActivity::class.java, "/merchant/VipRightsDetailActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/VipOrderListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.vip.VipOrderListActivity::class.java, "/merchant/VipOrderListActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MerchantWalletActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerchantWalletActivity::class.java, "/merchant/MerchantWalletActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MerchantWalletBillListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerchantWalletBillListActivity::class.java, "/merchant/MerchantWalletBillListActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MerWalletBillFilterActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerWalletBillFilterActivity::class.java, "/merchant/MerWalletBillFilterActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MerchantWalletBillDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerchantWalletBillDetailActivity::class.java, "/merchant/MerchantWalletBillDetailActivity", "merchant", null, -1, Int.MIN_VALUE)
        atlas["/merchant/MerchantWalletWithdrawDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.merchant.wallet.MerchantWalletWithdrawDetailActivity::class.java, "/merchant/MerchantWalletWithdrawDetailActivity", "merchant", null, -1, Int.MIN_VALUE)
    }
}
