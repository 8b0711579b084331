package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestPhpBodyBean

/// 请求参数

class ReqData {
    data class ModifyBankBean(
        @SerializedName(value = "bank_card_no")
        var bankCardNum: String? = "",
        @SerializedName(value = "bank_card_pic_front")
        var bankCardImg: String? = "",
        @SerializedName(value = "bank_no")
        var bankNum: String? = "",
        @SerializedName(value = "phone")
        var phoneNum: String? = "",
        @SerializedName(value = "sms_code")
        var smsCode: String? = ""
    ) : BaseRequestPhpBodyBean("/merchant/changeSettleCard") {
        /**
         * Overriding here replaces the data-class toString, which would list this bean's own
         * fields, with the one from BaseRequestPhpBodyBean; the same holds for the other beans.
         */
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * Same fields as ModifyBankBean plus bank_county, but sent to the agent path instead of the
     * merchant one.
     */
    data class ModifyAgentBankBean(
        @SerializedName(value = "bank_card_no")
        var bankCardNum: String? = "",
        @SerializedName(value = "bank_card_pic_front")
        var bankCardImg: String? = "",
        @SerializedName(value = "bank_no")
        var bankNum: String? = "",   // 银行卡开户行支行联号
        @SerializedName(value = "phone")
        var phoneNum: String? = "",        // 手机号
        @SerializedName(value = "sms_code")
        var smsCode: String? = "",
        @SerializedName(value = "bank_county")
        var bankAreaCode: String? = ""
    ) : BaseRequestPhpBodyBean("/agent/changeSettleCardNew") {
        override fun toString(): String {
            return super.toString()
        }
    }
    // 模板费率
    data class MerchantRateTemplateBean(
        var productType: String = ""
    ) : BaseRequestPhpBodyBean("/agent/agentFeeTemplate") {
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * Any of the rate fields may stay null.
     */
    data class ModifyTemplateFee(
        var agentId: String? = "",
        var productType: String? = "",
        // 支付宝
        var aliPay: RevData.RateRespBean.RateBean? = null,
        // 信用卡
        var creditCardPay: RevData.RateRespBean.RateBean? = null,
        // 信用卡(快捷)
        var creditCardQuick: RevData.RateRespBean.RateBean? = null,
        // 借记卡
        var debitCardPay: RevData.RateRespBean.RateBean? = null,
        // 借记卡（快捷）
        var debitCardQuick: RevData.RateRespBean.RateBean? = null,
        // 微信
        var wechatPay: RevData.RateRespBean.RateBean? = null
    ) : BaseRequestPhpBodyBean("/agent/merFeeTemplateEdit") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class AgentRateBean(
        var agentId: String = "",
        var productType: String = "",
    ) : BaseRequestPhpBodyBean("/agent/agentFee") { override fun toString(): String { return super.toString() } }
}
