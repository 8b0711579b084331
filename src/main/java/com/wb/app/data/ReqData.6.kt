package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean

// Request body beans for paging, withdrawal choice, device binding and records,
// fee settings, and registration.
object ReqData {
    open class PageRequestBodyBean(route: String): BaseRequestBodyBean(route) {
        /**
         * Set in the class body, so the data-class subclasses leave it out of equals, hashCode and
         * copy; a copy() starts again at 20.
         */
        var pageSize: Int = 20

        // The beans keep the base bean's string form instead of the generated one.
        override fun toString(): String {
            return super.toString()
        }
    }

    data class WithdrawChoose(var autoId: String? = "", var choose: String? = ""): BaseRequestBodyBean( "/mac/withdraw-choose") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Paging starts at 1, so the first request asks for page 1 of up to 20 entries.
     */
    data class BindDevList(var pageNum: Int = 1, var searchKey: String? = ""): PageRequestBodyBean( "/mac/bind-list") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class DevRecordList(var type: String? = "", var pageNum: Int = 1): PageRequestBodyBean( "/mac/record") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class DevRecordListDetail(var recordId: String? = "", var pageNum: Int = 1): PageRequestBodyBean( "/mac/record-details") {
        override fun toString(): String {
            return super.toString()
        }
    }



    /**
     * Null rather than empty here, so Gson's default settings omit the id from the body instead of
     * sending an empty string.
     */
    data class AgentFeeInfo(var currentAgentId: String? = null): BaseRequestBodyBean( "/fee/agent-fee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class MerFeeInfo(var currentMerId: String? = null): BaseRequestBodyBean( "/fee/mer-fee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class ModifyAgentFee(var currentAgentId: String? = "",
                              var aliPay: RevData.RateRespBean.RateBean? = null, var creditCardPay: RevData.RateRespBean.RateBean? = null,
                              var creditCardQuick: RevData.RateRespBean.RateBean? = null, var debitCardPay: RevData.RateRespBean.RateBean? = null,
                              var debitCardQuick: RevData.RateRespBean.RateBean? = null, var wechatPay: RevData.RateRespBean.RateBean? = null): BaseRequestBodyBean( "/fee/set-agent-fee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * Gson sends these under the server's keys, e.g. referralCode goes out as parent_agent_id.
     * This bean uses the PHP body base, unlike the others.
     */
    data class RegisterBean(@SerializedName("sms_code") var captcha: String? = "",
                            @SerializedName("parent_agent_id") var referralCode: String? = "",
                            @SerializedName("password") var userPassword: String? = "",
                            @SerializedName("phone_no") var userPhone: String? = "") : BaseRequestPhpBodyBean("/Agentappuser/register") {
        override fun toString(): String {
            return super.toString()
        }
    }
}
