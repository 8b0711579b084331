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
        atlas["/agent/SettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.SettingActivity::class.java, "/agent/SettingActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/PwdManagerActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.PwdManagerActivity::class.java, "/agent/PwdManagerActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/ModifyLoginPwdActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.ModifyLoginPwdActivity::class.java, "/agent/ModifyLoginPwdActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/CaptchaActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.CaptchaActivity::class.java, "/agent/CaptchaActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/PayPwdSettingActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.PayPwdSettingActivity::class.java, "/agent/PayPwdSettingActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/FeedbackActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.FeedbackActivity::class.java, "/agent/FeedbackActivity", "agent", null, -1, Int.MIN_VALUE)
        atlas["/agent/AboutUsActivity"] = RouteMeta.build(RouteType.ACTIVITY, com.wb.app.user.AboutUsActivity::class.java, "/agent/AboutUsActivity", "agent", null, -1, Int.MIN_VALUE)

        // issue 6

        // issue 7

        // issue 8

        // issue 9

        // issue 10
    }
}
