package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean

class RevData {

    //折线图本月数据
    data class ResultsItemBean(
        var year: String? = "",//年
        var month: String? = "",//月
        var day: String? = "",//日
        @SerializedName("activate_terminal")
        var activateMac: String? = "",//激活设备个数
        var amount: String? = "",//激活设备激活金额
        @SerializedName("new_agent")
        var newAgent: String? = "",//本月新增代理商
        var standardsMer: String? = "0",//本月激活标准商户个数
        @SerializedName("new_merchant")
        var newMer: String? = "",//本月新增商户

        var discount_pack_all: String? = "0",//激活总销量
        var discount_pack_3: String? = "0",//是否3个月
        var discount_pack_6: String? = "0",//是否6个月
        var discount_pack_12: String? = "0",//是否12月个

        var data_pack_all: String? = "0",//激活总销量
        var data_pack_2G: String? = "0",//是否2G
        var data_pack_4G: String? = "0",//是否4G

        @SerializedName("total_activity_num")
        var activityTimes: String? = "0"//活动总次数
    ) : AnyBodyBean()

    //业绩界面数据汇总
    data class PerformanceRespBean(
                                   var actMac: String? = "",//激活mac数量
                                   var amount: String? = "",//激活金额
                                   var otherEar: String? = "",//其他收益
                                   var shramt: String? = "",//设备激活奖励
                                   var totalAgent: String? = "",//全部代理商
                                   var totalEar: String? = "",//总收益=设备激活+其他收益
                                   var standardsMer: String? = "",//标准商户个数

                                   var totalMac: String? = "",//激活Mac个数
                                   var amountMonth: String? = "",//当月激活金额
                                   var newAgent: String? = "",//新增代理商数量
                                   var newMer: String? = "",//新增商户
                                   var totalMer: String? = "",//全部商户
                                   var tradeTimes: String? = ""//交易达标个数
    ) : AnyBodyBean()

}
