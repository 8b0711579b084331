package com.wb.app.data

import com.wb.base.data.AnyBodyBean

/**
 * Merchant-app response beans, all extending AnyBodyBean. Every property has a default, so each
 * bean can be built with no arguments; unset values are an empty string, null for current and
 * pages, and "1" for minCashOutAmt. Amounts and counts are kept as strings.
 */
object RevData {

    /**
     * 商户应用 - 绑定的设备分页列表
     */
    data class MerDevListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<MerDevItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = ""
    ) : AnyBodyBean()

    /**
     * 商户应用 - 绑定的设备 items
     */
    data class MerDevItemBean(
        var bindDate: String? = "",
        var factType: String? = "",
        var macType: String? = "",
        var phyNo: String? = "",
        var status: String? = "",
        var termNo: String? = ""
    ) : AnyBodyBean()


    /**
     * 商户应用 - 正常运行设备数量的[total : 总的运维设备,runCount : 正在运行的设备]
     */
    data class RunDevBean(
        var total: String? = "", var runCount: String? = ""
    ) : AnyBodyBean()

    /**
     * 商户应用 - 钱包的银行卡绑定
     */
    data class MerBankCard(
        var bankName: String? = "", var cardNo: String? = ""
    ) : AnyBodyBean()


    /**
     * 商户应用 - 钱包的信息
     */
    data class WalletInfo(
        var agentid: String? = "",
        var balance: String? = "",
        var balanceFrozen: String? = "",
        var balanceVal: String? = "",
        var time: String? = "",
        var cardInfo: String? = "",
        var awardBalance: String? = "",
        var profitFrozen: String? = "",
        var minCashOutAmt: String? = "1"
    ) : AnyBodyBean()
}
