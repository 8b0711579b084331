package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {

    //响应数据
    data class PerformanceRespBean2(
            var income: IncomeBean? = null,
            var performance: PerformanceBean? = null

    ) : AnyBodyBean() {
        /**
         * Every parameter has a default, so Kotlin also generates a no-arg constructor, and Gson
         * can use it. A key missing from the JSON then keeps its default, while an explicit JSON
         * null overwrites it with null.
         */
        data class IncomeBean(
                var total: String? = "",//总收益
                var trade: String? = "",//交易分润
                @SerializedName("discount_pack")
                var vip: String? = "",//会员礼包分润
                @SerializedName("data_pack")
                var mobileData: String? = "",//流量礼包分润
                @SerializedName("activity_pack")
                var activityAmt: String? = "",//活动激励收益
        ) : AnyBodyBean()


        data class PerformanceBean(
                @SerializedName("total_transaction_amount")
                var amount: String? = "",//总交易额
                @SerializedName("total_transaction_num")
                var tradeTimes: String? = "",//总交易笔数
                @SerializedName("total_terminal_num")
                var totalMac: String? = "",//机具总部数
                @SerializedName("activated_terminal_num")
                var actMac: String? = "",//机具激活总部数
                @SerializedName("total_merchant_num")
                var totalMer: String? = "",//商户总数
                @SerializedName("standard_merchant_num")
                var standardsMer: String? = "",//达标商户总数
                @SerializedName("total_agent_num")
                var totalAgent: String? = "",//代理商总数
                @SerializedName("pack_count")
                var vipInfo: VipInfo? = null,
        ) : AnyBodyBean()

        data class VipInfo(
                @SerializedName("discount_pack_all")
                var vipLevel1Total: String? = "",//会员礼包总数
                var discount_pack_3: String? = "",//3个月会员礼包
                var discount_pack_6: String? = "",//6个月会员礼包
                var discount_pack_12: String? = "",//12个月会员礼包
                @SerializedName("data_pack_all")
                var mobileDataTotal: String? = "",//流量礼包总数
                var data_pack_2g: String? = "",//2g流量礼包
                var data_pack_4g: String? = "",//4g流量礼包
                @SerializedName("total_activity_num")
                var activityTimes: String? = "0",//活动总次数
        ) : AnyBodyBean()
    }


    /**
     * records defaults to an empty list, so a page without that key still iterates. Paging numbers
     * are Int but size and total are strings.
     */
    class UndividedListRespBean(
            var current: Int? = null,//第几页
            var pages: Int? = null,//总页数
            var records: ArrayList<UndividedItemBean> = ArrayList(),//响应记录
            var size: String? = "",//每页条数
            var total: String? = "",//总记录数
    ) : AnyBodyBean()


}
