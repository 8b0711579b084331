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
        atlas["/agent/MyAgentActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.MyAgentActivity::class.java, "/agent/MyAgentActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/SearchAgentActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.SearchAgentActivity::class.java, "/agent/SearchAgentActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AgentDetailActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.AgentDetailActivity::class.java, "/agent/AgentDetailActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AgentDevListActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.AgentDevListActivity::class.java, "/agent/AgentDevListActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/RangeSnActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.RangeSnActivity::class.java, "/agent/RangeSnActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/DevWithdrawRecordActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.DevWithdrawRecordActivity::class.java, "/agent/DevWithdrawRecordActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/BankCardActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.BankCardActivity::class.java, "/agent/BankCardActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/ModifyBankCardActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.ModifyBankCardActivity::class.java, "/agent/ModifyBankCardActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/HelperCenterActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.HelperCenterActivity::class.java, "/agent/HelperCenterActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/UserInfoActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.UserInfoActivity::class.java, "/agent/UserInfoActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AuthActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.agent.auth.AuthActivity::class.java, "/agent/AuthActivity", "agent", null, -1, Int.MIN_VALUE)

        // issue 7

        // issue 8

        // issue 9

        // issue 10
    }
}
