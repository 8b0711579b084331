package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import com.wb.base.tool.Util

import java.util.ArrayList

class RevData {
    /**
     * 代理VIP利润设置
     */
    data class AgentVipProfitConfigRespBean(
            @SerializedName("child_agent_id")
            var agentId: String? = null,
            var config: ArrayList<ProfitConfig>? = null) : AnyBodyBean() {

        data class ProfitConfig(
                @SerializedName("data_pack_id")
                var mobileDataId: String? = null,
                @SerializedName("data_pack_mode")
                var mobileDataType: String? = null,
                @SerializedName("discount_pack_id")
                var id: String? = null,
                @SerializedName("discount_pack_interval")
                var interval: String? = null,
                @SerializedName("agent_cashback")
                var cashback: String? = null,
                @SerializedName("max_cashback")
                var maxCashback: String? = null,
                @SerializedName("min_cashback")
                var minCashback: String? = null,
                @SerializedName("cashback_limit")
                var limit: String? = null,
                var cashbackTempAmt: String? = null,
                var isMobileData: Boolean = false) : AnyBodyBean() {
            /**
             * Fallback bounds apply when the server sends no valid min or max. With both in use,
             * any valid cashback from 0 to 999999 passes.
             */
            private var minDefault = 0
            private val maxDefault = 999999

            // 套餐周期标签
            fun getIntervalLabelString(): String {
                // Any interval outside 1, 3, 6 and 12 gets an empty label.
                return when (interval) {
                    "1" -> "月卡"
                    "3" -> "季卡"
                    "6" -> "半年卡"
                    "12" -> "年卡"
                    else -> ""
                }
            }

            /**
             * 流量包使用 显示说明
             */
            fun getMobileDataTypeLabel() = when (mobileDataType) {
                "1" -> "2G"
                "2" -> "4G"
                else -> ""
            }

            /**
             * 校验返现金额 输入有效性
             */
            fun checkCashBack(): Boolean {
                // This checks the format only; checkMin and checkMax check the range.
                return Util.isValidDouble(cashback)
            }


            /**
             * 校验 最小返现金额是否超出输入值
             */
            fun checkMin(): Boolean {
                // 校验返现输入有效性
                if (Util.isValidDouble(cashback)) {
                    var minT = minDefault
                    if (Util.isValidDouble(minCashback)) {
                        minT = minCashback?.toInt() ?: minDefault
                    }
                    // The lower bound is inclusive, so a cashback of "5" with a min of "5" passes.
                    if (cashback?.toInt()!! >= minT) {
                        return true
                    }
                }
                // Also returns false when cashback itself is invalid, not only when it is below
                // the minimum.
                return false
            }

            /**
             * 校验 最大返现金额是否超出输入值
             */
            fun checkMax(): Boolean {
                if (Util.isValidDouble(cashback)) {
                    var maxT = maxDefault
                    if (Util.isValidDouble(maxCashback)) {
                        maxT = maxCashback?.toInt() ?: maxDefault
                    }
                    // The upper bound is inclusive, so a cashback of "10" with a max of "10"
                    // passes.
                    if (cashback?.toInt()!! <= maxT) {
                        return true
                    }
                }

                // Also returns false for an invalid cashback.
                return false
            }
        }
    }

}
