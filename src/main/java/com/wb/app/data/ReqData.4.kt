package com.wb.app.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean

//业务请求数据
class ReqData {
    /**
     * 分页请求基类
     */
    open class PageRequestBodyBean(route: String) : BaseRequestBodyBean(route) {
        /**
         * Default page size sent with every paged request; subclasses only carry the page number,
         * starting at 1.
         */
        var pageSize: Int = 20
        override fun toString(): String {
            return super.toString()
        }
    }

    open class PageRequestPhpBodyBean(route: String) : BaseRequestPhpBodyBean(route){
        /**
         * Default page size for the PHP list requests; it is sent alongside pageNum, which those
         * subclasses serialize under the name "current".
         */
        var pageSize: Int = 20
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 商户管理-商户信息请求
     */
    data class MerInfo(var merId: String = ""): BaseRequestBodyBean("/mer/info"){
        /**
         * Writing toString out stops the data class from generating one from merId, so the base
         * class text is used instead; the other data classes here do the same.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 商户管理-商户设备列表请求
     */
    data class MerDevList(var merId: String = "",var pageNum:Int = 1):PageRequestBodyBean("/mer/macInfo"){
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 商户管理-开通的设备数量请求
     */
    data class RunDevNum(var merId: String = ""):BaseRequestBodyBean("/mer/macRun"){
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 商户管理-商户银行卡信息
     */
    data class MerBankCard(var merId: String = ""):BaseRequestBodyBean("/mer/bankCard"){
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 代理商-代理商下级列表
     */
    data class AgentList(
        var amountSort: String? = "",//是否按交易量排序，默认值空
        var newMerSort: String? = "1",//是否按新增商户排序，默认值1
        var pageNum: Int = 1,
        var sortDirection: String? = "0",//排序方向，默认值0
        var sortType: String? = "2",//排序方式，默认值2
        var searchKey: String = ""    //条件搜索
    ) : PageRequestBodyBean("/agents/list") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 代理商-展示指定代理商信息
     */

    data class AgentInfo(
        var currentAgentId: String = ""  //查询代理商ID
    ) : BaseRequestBodyBean("/agents/info") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 代理商-查询代理商下设备信息
     */

    data class AgentDevList(
        var type: String? = "0", //查询设备信息类型，默认值0
        var underAgentId: String? = "",    //代理商编号
        var pageNum: Int = 1
    ) : PageRequestBodyBean("/mac/under-mac") {
        override fun toString(): String {
            return super.toString()
        }

        /**
         * 全部设备
         */
        fun isFilterAll(): Boolean {
            // Only the defaults count as all devices: a null or empty underAgentId together with
            // type "0" gives true, and any agent id or other type gives false.
            return TextUtils.isEmpty(underAgentId) && type == "0"
        }
    }

    /**
     * 我的收益日列表
     */
    data class MyProfitDayList(@SerializedName("current") var pageNum: Int = 1):
        PageRequestPhpBodyBean("/Agent/dailyIncome"){
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * 我的收益月列表
     */
    data class MyProfitMonthList(@SerializedName("current") var pageNum: Int = 1):
        PageRequestPhpBodyBean("/Agent/monthlyIncome"){
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * 我的业绩日列表
     */
    data class MyResultsDayList(@SerializedName("current") var pageNum: Int = 1):
        PageRequestPhpBodyBean("/Agent/dailyPerformance"){
        override fun toString(): String {
            return super.toString()
        }
    }
    /**
     * 我的业绩月列表
     */
    data class MyResultsMonthList(@SerializedName("current") var pageNum: Int = 1):
        PageRequestPhpBodyBean("/Agent/monthlyPerformance"){
        override fun toString(): String {
            return super.toString()
        }
    }
}
