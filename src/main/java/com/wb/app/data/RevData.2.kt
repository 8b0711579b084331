package com.wb.app.data

import com.wb.base.data.AnyBodyBean

/**
 * RevData only groups these beans and holds no state of its own.
 */
class RevData {

    // 用户信息返回
    data class UserInfo(
            var agentId: String? = "",
            var agentName: String? = "",
            var userPhone: String? = "",
            var status: String? = "",
            var regIp: String? = "",
            var lastLoginIp: String? = "",
            var lastLoginTime: String? = "",
            var updateTime: String? = "",
            var payPassword: Boolean? = false,
            var auth: Boolean? = false,
            var nickName: String? = "",
            var headImg: String? = "",
            var referralCode: String? = "",
            var wxShareAppId: String? = "",
            var qrcodeUrl: String? = "",
    ) : AnyBodyBean()

    /**
     * Every field has a default, so a no-argument constructor also exists; fields stay nullable
     * despite the empty-string default.
     */
    data class Register(
            var name: String? = ""
    ) : AnyBodyBean()

    // ocr识别结果返回
    data class OCRRespBean(
            var name: String? = null,  //姓名
            var idcard: String? = null, //身份证号
            var timelimit: String? = null,  //有限时间
            var acc_no: String? = null,  //银行卡号
            var cardname: String? = null,  //银行卡名
            var bankname: String? = null,  //所属银行
    ) : AnyBodyBean()

    /**
     * Fields default to "" here but to null in OCRRespBean; the key is idCard here and idcard
     * there.
     */
    data class AuthRespBean(
            var name: String? = "",
            var idCard: String? = "",
    ) : AnyBodyBean()

}
