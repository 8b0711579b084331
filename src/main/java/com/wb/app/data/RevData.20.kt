package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import com.wb.base.tool.Util

/**
 * Groups the response beans. It holds no state of its own, and every nested bean extends
 * AnyBodyBean.
 */
class RevData {
    /** 代理代冲优惠配置数据 */
    data class AgentActivitiesProfitConfigRespBean(
        @SerializedName("child_agent_id")
        var agentId: String? = null,
        var config: ArrayList<@JvmSuppressWildcards ProfitConfig>? = null) : AnyBodyBean() {

        data class ProfitConfig(
            /** 流量包id */
            @SerializedName("data_pack_id")
            var mobileDataId: String? = null,
            /** 流量包类型 */
            @SerializedName("data_pack_mode")
            var mobileDataType: String? = null,
            /** 代冲充值ID */
            @SerializedName("discount_pack_id")
            var id: String? = null,
            /** 单位时间 */
            @SerializedName("discount_pack_interval")
            var interval: String? = null,
            /** 代理优惠数 */
            @SerializedName("agent_cashback")
            var cashback: String? = null,
            /** 惠充比数限制 */
            @SerializedName("cashback_limit")
            var limit: String? = null,
            /** 最大返现 */
            @SerializedName("max_cashback")
            var maxCashback: String? = null,
            /** 最小返现 */
            @SerializedName("min_cashback")
            var minCashback: String? = null,
            /** 输入返现金额 */
            var cashbackTempAmt : String? = null,
            /** 流量包卡片 */
            var isMobileData: Boolean = false,
        ) : AnyBodyBean() {
            /** 下线默认返现上限 */
            private val maxDefault = 999999
            /** 下线默认返现下限 */
            private val minDefault = 0

            /**
             * Only cashback is checked, through Util.isValidDouble on the raw string. limit,
             * maxCashback and minCashback take no part in it.
             */
            fun checkCashBack() : Boolean = Util.isValidDouble(cashback)
            /** 返现上限是否大于下限 */
            fun checkMax() : Boolean = maxDefault > minDefault
            /** 最小返现是否 >= 0 */
            fun checkMin() : Boolean = minDefault >= 0
        }
    }

    /** 查询是否QB认证数据 */
    data class AuthQbRespBean(
        /** 名字 */
        var name: String? = "",
        /** 身份证号 */
        var idCard: String? = "",

        var merchant_no: String? = "",
        var merchant_name: String? = "",
    ) : AnyBodyBean()

    /** 查询用户是否存在 */
    data class UserIsExistsRespBean(
        @SerializedName("is_exists")
        var isExists: Int? = 0
    ) : AnyBodyBean()
}
