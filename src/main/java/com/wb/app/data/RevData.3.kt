package com.wb.app.data

import com.wb.base.data.AnyBodyBean

class RevData {

    /**
     * records defaults to an empty list, so a page with no records iterates nothing. total and
     * size are kept as strings, and total defaults to "0".
     */
    data class MerListRespBean(
        var current: Int? = null,

        var pages: Int? = null,
        var records: ArrayList<MerItemBean> = arrayListOf(),

        var size: String? = "",
        var total: String? = "0"
    ) : AnyBodyBean()

    data class MerItemBean(
        var userId: String? = "",
        var merId: String? = "",
        var merchantName: String? = "",
        // 交易额
        var tradeAmount: String? = "",
        // 交易次数
        var tradeTimes: String? = "",
        var type: String? = "0",
        var vipStatus: String? = null,
        var phone: String? = "",
        var createTime: String? = "",
        var vip: Boolean? = false,
        var auth: Boolean? = false,
        var vipLevel: String? = null,
        var vipInterval: String? = null
    ) : AnyBodyBean() {
        /**
         * Only an explicit true shows "已实名"; a null or false auth shows "未实名".
         */
        val authLabel: String get() = if (auth == true) "已实名" else "未实名"
    }

    data class MerInfoBean(
        var area: String? = "",
        var createTime: String? = "",
        var linkman: String? = "",
        var merId: String? = "",
        var merPhone: String? = "",
        var status: String? = "",
        var realName: String? = "",
        var email: String? = ""
    ) : AnyBodyBean()
}
