package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestPhpBodyBean
import java.util.ArrayList

/**
 * VipOrderListBean pages with current but extends BaseRequestPhpBodyBean, so it sends no pageSize.
 */
class ReqData {
    open class PageRequestPhpBodyBean : BaseRequestPhpBodyBean {
        constructor(route: String) : super(route)

        /**
         * Subclasses inherit this field, and Gson serializes superclass fields too. Every paging
         * request therefore sends pageSize 20 unless a caller changes it.
         */
        var pageSize = 20
        override fun toString(): String {
            return super.toString()
        }
    }


    // ======================== VIP 相关 ========================

    data class VipOrderListBean(
        var current: Int = 1,
        var id: String = "",
        var type: String = "",
        var status: String = "",
        @SerializedName("merchant_no")
        var merchantId: String? = ""
    ) : BaseRequestPhpBodyBean("/Vip/orders") {
        /**
         * Overriding toString here stops Kotlin from generating the data-class toString, so the
         * base class's version is used instead.
         */
        override fun toString(): String {
            return super.toString()
        }

        /**
         * Only resets the filters and page. merchantId is left as it is, so the merchant scope
         * survives a reset.
         */
        fun reset() {
            current = 1
            id = ""
            type = ""
            status = ""
        }
    }

    data class CancelVipOrderBean(
        @SerializedName("order_no")
        var orderId: String? = ""
    ) : BaseRequestPhpBodyBean("/Vip/cancel") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class HaveVipCardsBean(
        @SerializedName("order_no")
        var orderId: String? = ""
    ) : BaseRequestPhpBodyBean("/Vip/cards") {
        override fun toString(): String {
            return super.toString()
        }
    }

    // ================== 钱包相关 ==================

    data class MerWalletInfoBean(var id: String? = null) : BaseRequestPhpBodyBean("/wallet/balance") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class MerWithdrawBean(
        var amount: String? = null,
        @SerializedName("password")
        var payPassword: String? = null) : BaseRequestPhpBodyBean("/wallet/cashOut") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Extends PageRequestPhpBodyBean, so each request carries pageSize alongside the page number.
     * That number goes out under the key "current" because of the annotation.
     */
    data class MerWalletBillList(
        @SerializedName("end_time")
        var endTime: String = "",
        @SerializedName("start_time")
        var startTime: String = "",
        var type: String = "0",

        @SerializedName("current")
        var pageNum: Int = 1
    ) : PageRequestPhpBodyBean("/wallet/records") {
        override fun toString(): String {
            return super.toString()
        }
    }


    data class MerWalletBillDetail(
        @SerializedName("trade_id")
        var id: String? = null
    ) : BaseRequestPhpBodyBean("/wallet/recordDetail") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class MerWalletWithdrawDetail(
        @SerializedName("trade_id")
        var id: String? = null
    ) : BaseRequestPhpBodyBean("/wallet/cashRecordDetail") {
        override fun toString(): String {
            return super.toString()
        }
    }


    data class GetAgentVipProfitConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/getDiscountPackRefund") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class SetAgentVipProfitConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null,
        var config: ArrayList<RevData.AgentVipProfitConfigRespBean.ProfitConfig>? = null
    ) : BaseRequestPhpBodyBean("/Agent/setDiscountPackRefund") {
        override fun toString(): String {
            return super.toString()
        }
    }


}
