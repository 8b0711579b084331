package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean

/**
 * Container for the response beans. Every field has a default, so a field missing from the JSON
 * keeps its default, but an explicit JSON null still gives null.
 */
internal class RevData {
    /**個人信息*/
    data class AgentInfoBean(
        var agentId: String? = "",          //代理ID
        var agentName: String? = "",        //代理名称
        var agentPhone: String? = "",       //代理电话
        var createTime: String? = "",       //创建时间
        var isAuth: Boolean? = false        //是否代理
    ) : AnyBodyBean()

    /**用户提成*/
    data class ProfitListRespBean(
        var current: Int? = null,    //当前页
        var pages: Int? = null,      //总页数
        var list: ArrayList<ProfitItemBean> = ArrayList(),//记录
        var size: String? = "",      //一页显示的条数
        var total: String? = ""      //总条数
    ) : AnyBodyBean()

    /**统计数据*/
    data class ProfitItemBean(
        var year: String? = "",//	年
        var month: String? = "",//	月
        var day: String? = "",//	日
        var total: String? = "",//	提成总计
        var trade: String? = "",//	交易包
        @SerializedName("discount_pack")
        var vip: String? = "",//	VIP包
        @SerializedName("data_pack")
        var other: String? = "",//	干货数据包
        @SerializedName("activity_pack")
        var activitiesAmt: String? = ""//	活动额度包
    ) : AnyBodyBean()

    /**
     * Same paging shape as ProfitListRespBean. size and total are strings while current and pages
     * are Int, so parse them before doing arithmetic.
     */
    data class ResultsListRespBean(
        var current: Int? = null,    //当前页
        var pages: Int? = null,      //总页数
        var list: ArrayList<ResultsItemBean> = ArrayList(),//记录
        var size: String? = "",      //一页显示的条数
        var total: String? = ""      //总条数
    ) : AnyBodyBean()

}
