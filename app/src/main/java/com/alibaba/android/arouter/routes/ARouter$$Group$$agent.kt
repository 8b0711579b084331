/*
 * Registers every "/agent/..." route with ARouter: loadInto fills the map it is handed with one
 * RouteMeta per path, and each entry names the Activity class that navigation to that path starts.
 * Callers reach a screen by passing the path string to ARouter's build(), and that string is
 * looked up among the keys written here. Every entry shares the group "agent", the type ACTIVITY
 * and the same trailing arguments, so only the class and the path vary. The classes come from
 * several packages (login, main, user and the agent subpackages): the group follows the path
 * prefix, not the package.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * Route index of the group "agent": every "/agent/..." path the code navigates to. Kept by hand, like the injectors
 * (no arouter-compiler); BaseApp registers it at start.
 */
class `ARouter$$Group$$agent` : IRouteGroup {
    /**
     * Each assignment writes one entry keyed by the full path. A second write to the same key
     * would replace the first, so each path appears once. Keep the key and the third build
     * argument identical, because callers look routes up by the key string they pass to build().
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
        // The arguments, in order, are route type, destination class, path, group name, parameter
        // types, priority -1 and extra Int.MIN_VALUE. Parameter types are null here, so no typed
        // parameter map is registered. Every entry in this method uses the same last three values,
        // so a new route can copy this line and change only the class and the path.
        atlas["/agent/AppLogin"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.login.AppLogin::class.java, "/agent/AppLogin", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AppReg"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.login.AppReg::class.java, "/agent/AppReg", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/ForgetPwdActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.login.ForgetPwdActivity::class.java, "/agent/ForgetPwdActivity", "agent", null, -1, Int.MIN_VALUE)
        // MainActivity sits in com.wb.app.main but is routed under the agent group, as are the
        // login screens above. The group string matches the path's first segment, not the package.
        atlas["/agent/MainActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.main.MainActivity::class.java, "/agent/MainActivity", "agent", null, -1, Int.MIN_VALUE)

        // settings, passwords, feedback
        atlas["/agent/SettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.SettingActivity::class.java, "/agent/SettingActivity", "agent", null, -1, Int.MIN_VALUE)
        // The password, captcha, feedback and about screens all come from com.wb.app.user. None of
        // their routes depends on the order of these assignments, since each writes its own key.
        atlas["/agent/PwdManagerActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.PwdManagerActivity::class.java, "/agent/PwdManagerActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/ModifyLoginPwdActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.ModifyLoginPwdActivity::class.java, "/agent/ModifyLoginPwdActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/CaptchaActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.CaptchaActivity::class.java, "/agent/CaptchaActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/PayPwdSettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.PayPwdSettingActivity::class.java, "/agent/PayPwdSettingActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/FeedbackActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.FeedbackActivity::class.java, "/agent/FeedbackActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AboutUsActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.AboutUsActivity::class.java, "/agent/AboutUsActivity", "agent", null, -1, Int.MIN_VALUE)

        // agents, bank card, help, profile, identity
        atlas["/agent/MyAgentActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.MyAgentActivity::class.java, "/agent/MyAgentActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/SearchAgentActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.SearchAgentActivity::class.java, "/agent/SearchAgentActivity", "agent", null, -1, Int.MIN_VALUE)
        // SearchAgentActivity opens this path and passes the tapped row's RevData.AgentItemBean
        // under the extra "data".
        atlas["/agent/AgentDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.AgentDetailActivity::class.java, "/agent/AgentDetailActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AgentDevListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.AgentDevListActivity::class.java, "/agent/AgentDevListActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/RangeSnActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.RangeSnActivity::class.java, "/agent/RangeSnActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/DevWithdrawRecordActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.DevWithdrawRecordActivity::class.java, "/agent/DevWithdrawRecordActivity", "agent", null, -1, Int.MIN_VALUE)
        // These two card screens come from com.wb.app.agent. The similarly named
        // MerBankCardActivity below and the /merchant/ card routes point to other classes.
        atlas["/agent/BankCardActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.BankCardActivity::class.java, "/agent/BankCardActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/ModifyBankCardActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.ModifyBankCardActivity::class.java, "/agent/ModifyBankCardActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/HelperCenterActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.HelperCenterActivity::class.java, "/agent/HelperCenterActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/UserInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.UserInfoActivity::class.java, "/agent/UserInfoActivity", "agent", null, -1, Int.MIN_VALUE)
        // AuthActivity lives one package deeper (agent.auth) than its neighbours. The class
        // literal ties this line to that location, so moving the class means editing this line or
        // the file no longer compiles.
        atlas["/agent/AuthActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.auth.AuthActivity::class.java, "/agent/AuthActivity", "agent", null, -1, Int.MIN_VALUE)

        // wallet, bills, profit, results, rates, sharing
        atlas["/agent/MyWalletActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.MyWalletActivity::class.java, "/agent/MyWalletActivity", "agent", null, -1, Int.MIN_VALUE)
        // WalletBillList2Activity and WalletBillListActivity below are separate classes under
        // separate keys, so both routes exist side by side.
        atlas["/agent/WalletBillList2Activity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletBillList2Activity::class.java, "/agent/WalletBillList2Activity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/WalletFilterIncomeActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletFilterIncomeActivity::class.java, "/agent/WalletFilterIncomeActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/WalletFilterCashOutActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletFilterCashOutActivity::class.java, "/agent/WalletFilterCashOutActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/WalletBillRecordsDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletBillRecordsDetailActivity::class.java, "/agent/WalletBillRecordsDetailActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/WalletBillListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.WalletBillListActivity::class.java, "/agent/WalletBillListActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/BillListFilterActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.bill.BillListFilterActivity::class.java, "/agent/BillListFilterActivity", "agent", null, -1, Int.MIN_VALUE)
        // Profit and results screens come from agent.profit, rates from agent.rate and the invite
        // screens from agent.share. The route paths stay flat under /agent/ regardless of package.
        atlas["/agent/MyProfitActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.profit.MyProfitActivity::class.java, "/agent/MyProfitActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MyResultsActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.profit.MyResultsActivity::class.java, "/agent/MyResultsActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MyRateActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.rate.MyRateActivity::class.java, "/agent/MyRateActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AgentRateActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.rate.AgentRateActivity::class.java, "/agent/AgentRateActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MerchantRateTemplateActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.rate.MerchantRateTemplateActivity::class.java, "/agent/MerchantRateTemplateActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/SharedInviteAgentActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.share.SharedInviteAgentActivity::class.java, "/agent/SharedInviteAgentActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/SharedInviteMerchantActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.share.SharedInviteMerchantActivity::class.java, "/agent/SharedInviteMerchantActivity", "agent", null, -1, Int.MIN_VALUE)

        // agent's merchants and POS devices
        atlas["/agent/MyMerchantActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.MyMerchantActivity::class.java, "/agent/MyMerchantActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MerchantFilterActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.MerchantFilterActivity::class.java, "/agent/MerchantFilterActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/SearchMerchantActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.SearchMerchantActivity::class.java, "/agent/SearchMerchantActivity", "agent", null, -1, Int.MIN_VALUE)
        // SearchMerchantActivity opens this path with the tapped RevData.MerItemBean under "data",
        // and only for merchants whose auth is not false.
        atlas["/agent/MerchantDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.MerchantDetailActivity::class.java, "/agent/MerchantDetailActivity", "agent", null, -1, Int.MIN_VALUE)
        // Its injector casts the "data" extra to RevData.MerItemBean, so navigation to this path
        // needs that extra. The same holds for MerchantDevActivity and MerBankCardActivity below.
        atlas["/agent/MerchantRateActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.MerchantRateActivity::class.java, "/agent/MerchantRateActivity", "agent", null, -1, Int.MIN_VALUE)
        // Its injector reads a String extra "merchantId" and keeps the field's default when the
        // extra is absent.
        atlas["/agent/MerTradeRecordActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.MerTradeRecordActivity::class.java, "/agent/MerTradeRecordActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MerMobileDataDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.MerMobileDataDetailActivity::class.java, "/agent/MerMobileDataDetailActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MerchantInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.MerchantInfoActivity::class.java, "/agent/MerchantInfoActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MerchantDevActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.MerchantDevActivity::class.java, "/agent/MerchantDevActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/MerBankCardActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.mymer.MerBankCardActivity::class.java, "/agent/MerBankCardActivity", "agent", null, -1, Int.MIN_VALUE)
        // From here to the end of the method the destinations come from agent.pos.
        atlas["/agent/PosManageActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.pos.PosManageActivity::class.java, "/agent/PosManageActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/UndividedListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.pos.UndividedListActivity::class.java, "/agent/UndividedListActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/SelectAgentActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.pos.SelectAgentActivity::class.java, "/agent/SelectAgentActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/DivideListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.pos.DivideListActivity::class.java, "/agent/DivideListActivity", "agent", null, -1, Int.MIN_VALUE)
        // DivideListActivity and DivideListDetailActivity, like RecordListActivity and
        // RecordDetailActivity below, are list and detail pairs registered as two independent
        // routes. Nothing in this map links them.
        atlas["/agent/DivideListDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.pos.DivideListDetailActivity::class.java, "/agent/DivideListDetailActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/BindListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.pos.BindListActivity::class.java, "/agent/BindListActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/RecordListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.pos.RecordListActivity::class.java, "/agent/RecordListActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/RecordDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.pos.RecordDetailActivity::class.java, "/agent/RecordDetailActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/SearchDevActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.pos.SearchDevActivity::class.java, "/agent/SearchDevActivity", "agent", null, -1, Int.MIN_VALUE)

        // merchant onboarding, profile, bank cards, trades, devices

        // merchant rates, mobile data, VIP cards, wallet
    }
}
