package com.wb.app.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean

/**
 * Keep stops shrinking from renaming these fields, which Gson matches to JSON keys by name.
 */
@Keep
class RevData {
    @Keep
    data class TaxesInfo(
        var amount: String? = "",
        var tax: String? = "",
        @SerializedName("cash_fee") var cashFee: String? = "",
        @SerializedName("final_amount") var finalAmount: String? = ""
    ) : AnyBodyBean()

    @Keep
    data class MerWalletInfo(
        var balance: BalanceInfo? = null,
        var card: BankCardInfo? = null,
    ) : AnyBodyBean() {

        @Keep
        data class BalanceInfo(
            var total: String? = "",
            var free: String? = "",
            var balanceFrozen: String? = "",
        ) : AnyBodyBean()

        /**
         * These property names are the JSON keys as written, so renaming one breaks parsing unless
         * a SerializedName is added.
         */
        @Keep
        data class BankCardInfo(
            var bank_name: String? = "",
            var card_no_suffix: String? = "",
        ) : AnyBodyBean()


    }

    @Keep
    data class WithdrawRespBean(
        var msg: String? = "",
    ) : AnyBodyBean()

    @Keep
    data class AgentListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<AgentItemBean> = ArrayList(),
        var size: String? = "",
        var total: String? = "0",
    ) : AnyBodyBean()

    @Keep
    data class AgentItemBean(
        var agentId: String? = "",
        var agentName: String? = "",
        var newMer: String? = "",
        var auth: Boolean? = false,
        var phone: String? = "",
        var tradeAmount: String? = "",
        var tradeTimes: String? = "",
    ) : AnyBodyBean() {
        val authLabel: String
            get() {
                // Only an explicit true gives the first label; null and false both give the
                // second.
                return if (auth == true) "已实名" else "未实名"
            }
    }

}
