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

        // issue 8

        // issue 9

        // issue 10
    }
}
