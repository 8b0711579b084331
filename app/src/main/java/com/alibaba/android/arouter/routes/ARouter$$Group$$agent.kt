package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * Route index of the group "agent": every "/agent/..." path the code navigates to. Kept by hand, like the injectors
 * (no arouter-compiler); BaseApp registers it at start.
 */
class `ARouter$$Group$$agent` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        atlas["/agent/AppLogin"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.login.AppLogin::class.java, "/agent/AppLogin", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AppReg"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.login.AppReg::class.java, "/agent/AppReg", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/ForgetPwdActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.login.ForgetPwdActivity::class.java, "/agent/ForgetPwdActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MainActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.main.MainActivity::class.java, "/agent/MainActivity", "agent", null, -1, Int.MIN_VALUE)

        // issue 5

        // issue 6

        // issue 7
        atlas["/agent/MyWalletActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.MyWalletActivity::class.java, "/agent/MyWalletActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/WalletBillList2Activity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletBillList2Activity::class.java, "/agent/WalletBillList2Activity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/WalletFilterIncomeActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletFilterIncomeActivity::class.java, "/agent/WalletFilterIncomeActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/WalletFilterCashOutActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletFilterCashOutActivity::class.java, "/agent/WalletFilterCashOutActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/WalletBillRecordsDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletBillRecordsDetailActivity::class.java, "/agent/WalletBillRecordsDetailActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/WalletBillListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletBillListActivity::class.java, "/agent/WalletBillListActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/BillListFilterActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.BillListFilterActivity::class.java, "/agent/BillListFilterActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MyProfitActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.profit.MyProfitActivity::class.java, "/agent/MyProfitActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MyResultsActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.profit.MyResultsActivity::class.java, "/agent/MyResultsActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MyRateActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.rate.MyRateActivity::class.java, "/agent/MyRateActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AgentRateActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.rate.AgentRateActivity::class.java, "/agent/AgentRateActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MerchantRateTemplateActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.rate.MerchantRateTemplateActivity::class.java, "/agent/MerchantRateTemplateActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/SharedInviteAgentActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.share.SharedInviteAgentActivity::class.java, "/agent/SharedInviteAgentActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/SharedInviteMerchantActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.share.SharedInviteMerchantActivity::class.java, "/agent/SharedInviteMerchantActivity", "agent", null, -1, Int.MIN_VALUE)

        // issue 8

        // issue 9

        // issue 10
    }
}
