package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestPhpBodyBean

import java.util.ArrayList

// Request body beans for agent mobile data, activity and tax-rate settings,
// and merchant and agent lookups.
class ReqData {

    //获取代理商流量包返利配置
    data class GetAgentMobileDataConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/getDataPackRefund"){
        /**
         * Overriding toString here replaces the one a data class would generate, so the text comes
         * from BaseRequestPhpBodyBean instead of listing agentId. The same holds for every bean
         * below.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    //设置代理商流量包返利配置
    data class SetAgentMobileDataConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null,
        var config: ArrayList<RevData.AgentVipProfitConfigRespBean.ProfitConfig>? = null
    ) : BaseRequestPhpBodyBean("/Agent/setDataPackRefund"){
        /**
         * config is serialized as a list of the response bean's ProfitConfig, so the read and
         * write sides of the rebate settings share one shape.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    //获取代理商活动返利配置
    data class GetAgentActivitiesConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/getActivityRefund"){
        override fun toString(): String {
            return super.toString()
        }
    }

    //设置代理商活动返利配置
    data class SetAgentActivitiesConfig(
        @SerializedName("child_agent_id")
        var agentId: String? = null,
        var config: ArrayList<RevData.AgentActivitiesProfitConfigRespBean.ProfitConfig>? = null
    ) : BaseRequestPhpBodyBean("/Agent/setActivityRefund") {
        override fun toString(): String {
            return super.toString()
        }
    }

    //获取代理商提现手续费
    data class GetAgentTaxRate(
        @SerializedName("childAgentId")
        var agentId: String? = null
    ) : BaseRequestPhpBodyBean("/Agent/getCashOutFee") {
        /**
         * The key sent here is childAgentId, not child_agent_id as in the rebate-config beans.
         * Keep both spellings as they are when renaming.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    //设置代理商提现手续费
    data class SetAgentTaxRate(
        @SerializedName("childAgentId")
        var agentId: String? = null,
        var taxFee: String? = "",
        var fee: String? = ""
    ) : BaseRequestPhpBodyBean("/Agent/setCashOutFee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    //校验商户登录
    data class CheckMerLoginBean(var phone: String? = null) : BaseRequestPhpBodyBean("/merchant/isHistoryUser") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class GetMobileDataBean(
        @SerializedName("merchant_no")
        var merchantId: String? = null
    ) : BaseRequestPhpBodyBean("DataPack/list") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class BuyMobileDataBean(
        var id: String? = null,
        var type: String? = null
    ) : BaseRequestPhpBodyBean("DataPack/buy") {
        override fun toString(): String {
            return super.toString()
        }
    }

    //手机号是否注册
    data class CheckMerIsExistBean(@SerializedName("phone_no") var phone: String? = null) : BaseRequestPhpBodyBean("/Appuser/isExists") {
        override fun toString(): String {
            return super.toString()
        }
    }

    //手机号是否注册
    data class CheckAgentIsExistBean(@SerializedName("phone_no") var phone: String? = null) : BaseRequestPhpBodyBean("/Agentappuser/isExists") {
        /**
         * This matches CheckMerIsExistBean field for field and only posts to the agent path, so
         * the same phone can be checked against each user set separately.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    //获取城市列表
    data class ReqCityListBean(var id: String? = null) : BaseRequestPhpBodyBean("/merchant/getCityList") {
        override fun toString(): String {
            return super.toString()
        }
    }

}
