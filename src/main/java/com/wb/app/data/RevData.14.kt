package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean

/**
 * Because every constructor parameter has a default, Gson can use the no-arg constructor, so
 * absent keys keep their defaults; an explicit JSON null still yields null.
 */
class RevData {

    //获取代理商信息
    data class AgentDevInfoRespBean(
        var agentId: String? = "",    //代理商ID
        var agentName: String? = "",    //代理商名称
        var agentPhone: String? = "",    //代理商手机号
        var bind: String? = "",    //绑定机具数量
        var unbind: String? = "",    //未绑定机具数量
        var total: String? = "",    //总数
        var macInfoList: AgentDevListRespBean? = AgentDevListRespBean()
    ) : AnyBodyBean()

    //代理商机具列表
    data class AgentDevListRespBean(
        var current: Int? = null,    //页码
        var pages: Int? = null,    //页数
        var records: ArrayList<DevItemBean> = arrayListOf(),
        var size: String? = "",    //页大小
        var total: String? = ""    //总数
    ) : AnyBodyBean() {
        data class DevItemBean(
            var termphyno: String? = "",  //绑定机具
            var merName: String? = "",  //商户名称
            var mdDate: String? = "",   //绑定时间
            var state: String? = "",    //0 为已绑定
            var isCheck: Boolean = false    //是否选中
        ) : AnyBodyBean() {
            /**
             * Only a state of exactly "0" counts as bound; null, empty or any other value shows
             * the unbound label.
             */
            fun getStateLabel(): String {
                return if (state == "0") "已绑定" else "未绑定"
            }
        }
    }

    //奖励账单
    data class BillListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var records: ArrayList<BillItem> = arrayListOf(),
        var size: String? = "",
        var total: String? = ""
    ) : AnyBodyBean() {
        /**
         * Gson reads the JSON keys insertTime and blnType into time and type, so these fields can
         * be renamed but the annotation values must match the server.
         */
        data class BillItem(
            var amount: String? = "",    //金额
            @SerializedName("insertTime")
            var time: String? = "",    //时间
            var bonusFlow: String? = "",    //流水号
            @SerializedName("blnType")
            var type: String? = ""    //类型
        ) : AnyBodyBean()
    }
}
