package com.wb.app.data

import com.wb.base.data.AnyBodyBean

/**
 * Every field is nullable, so readers must handle null despite the empty-string defaults.
 * belongAgentGroup defaults to "0", and vipOn and mobileDataOn to "1", so an object built without
 * those values never holds blanks there.
 */
object RevData {

    //version
    data class AppVersion(
        var appName: String? = "",
        var appSize: String? = "",
        var filePath: String? = "",
        var remark: String? = "",
        var status: String? = "",
        var updateMode: String? = "",
        var verId: String? = "",
        var verName: String? = "",
        var modifyDate: String? = "",
    ) : AnyBodyBean()

    //登录
    data class Login(
        var token: String? = "",
        var userPhone: String? = "",
        var status :String? =  "",
        var regIp: String? = "",
        var lastLoginIp: String? = "",
        var lastLoginTime :String? = "",
        var updateTime: String? = "",
        var payPassword: Boolean? = false,
        var auth: Boolean? = false,
        var nickName :String? = "",
        var headImg: String? = "",
        var referralCode: String? = "",
        var productType :String? = "",
        var agentId: String? = "",
        var agentName: String? = "",
        var merchantName: String? = "",
        var realName :String? = "",
        var belongAgentGroup: String? = "0",
        var qrcodeUrl :String? = "",
        var vipOn: String? = "1",
        var mobileDataOn: String? = "1",
    ) : AnyBodyBean()


}
