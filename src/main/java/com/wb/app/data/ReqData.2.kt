package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean

class ReqData {
    /**
     * 分页请求
     */
    open class PageRequestBodyBean(route: String): BaseRequestBodyBean(route) {
        /**
         * Default page size is 20 unless a subclass or caller sets it.
         */
        var pageSize: Int = 20

        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * php 请求 分页
     */
    open class PageRequestPhpBodyBean(route: String): BaseRequestPhpBodyBean(route) {
        var pageSize: Int = 20

        override fun toString(): String {
            return super.toString()
        }
    }
    //提现申请
    data class WithdrawSubmitBean(
        var name: String = "",//真实姓名
        var type: String = "",//类型 0 alipay，1wepay，2bank
        var cardNumber: String = "",//账号
        var accountName: String = "",// 银行名称 alipay 与wepay必填
        var cashOutTimes: Int = 0,//当前时间的年月日的  借口获取  提现总笔数
        var accountAddress: String = "",//开户行 可为空
        var amount: String = "",//提现金额
        var password: String = "",//支付密码
    ): BaseRequestBodyBean("/cash-out/submit") {
        /**
         * Overriding toString in a data class replaces the generated one that would list every
         * field, including password, so the base class's toString is used instead.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 修改支付密码
     */
    data class ChangePayPwdBean(
        var captcha: String? = "",
        var captchaToken: String? = "",
        var password: String? = "",
        var rePassword: String? = ""
    ): BaseRequestBodyBean("/agent-app-user/chang-pay-pwd") {

        /**
         * Same override as above, so captcha and both password fields stay out of the generated
         * string.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 钱包信息
     */
    data class WalletInfoBean(
        var info: String? = null
    ): BaseRequestPhpBodyBean("/Agent/walletInfo") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 提现
     */
    data class WithdrawBean(
        var amount: String? = null,
        @SerializedName(value="pay_password")
        var payPassword: String? = null,
        var agentId: String? = null,
        var bankCardNum: String? = null,
    ): BaseRequestPhpBodyBean("/Agent/cashOut") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 计算手续费
     */
    data class CalculateTaxesBean(
        var amount: String? = null
    ): BaseRequestPhpBodyBean("/Agent/taxDetail") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 流水明细
     */
    data class BillList(
        var endTime: String = "",
        var startTime: String = "",
        var type: String = "0",
        var pageNum: Int = 1
    ): PageRequestBodyBean("/balance/profit") {

        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 佣金记录
     */
    data class AgentIncomeList(
        var endTime: String = "",
        var startTime: String = "",
        var type: String = "",
        var status: String = "0",
        @SerializedName(value="current")
        var pageNum: Int = 1
    ): PageRequestPhpBodyBean("/wallet/agentIncomeRecords") {
        /**
         * PHP list beans send pageNum under the key "current", while BillList sends it as
         * "pageNum".
         */
        override fun toString(): String {
            return super.toString()
        }

        /**
         * Restores the constructor defaults. Status goes back to "0", not empty, and paging
         * restarts at page 1.
         */
        fun resetBean(){
            type = ""
            status = "0"
            startTime = ""
            endTime = ""
            pageNum = 1
        }
    }

    //提现记录
    data class AgentCashOutList(
        var endTime: String = "",
        var startTime: String = "",
        var status: String = "0",
        @SerializedName(value="current")
        var pageNum: Int = 1
    ): PageRequestPhpBodyBean("/wallet/cashOutRecords") {
        override fun toString(): String {
            return super.toString()
        }
        /**
         * Same reset as AgentIncomeList, but there is no type field to clear here.
         */
        fun resetBean(){
            status = "0"
            startTime = ""
            endTime = ""
            pageNum = 1
        }
    }

    /**
     * 用户下总后台配置
     */
    data class MerchantConfigBean(
        var type: String = "",
        var merchantId: String = "",
        var isCache: Boolean = true
    ): BaseRequestBodyBean("/agent-app-user/get-config-by-merchant") {
        /**
         * Checks type first, then merchantId, and returns only the first missing field's message.
         * Otherwise the base check decides.
         */
        override fun check(): String {
            if (MyTextUtils.isEmpty(type)) return "请选择配置类型"
            if (MyTextUtils.isEmpty(merchantId)) return "请选择商户"
            return super.check()
        }

        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 下级用户列表
     */
    data class SubMemberPage(
        var id: String = "",//用户id
        var page: Int = 1,
        var size: Int = 10,
    ): BaseRequestPhpBodyBean("/Agent/subMemberPage") {
        override fun toString(): String {
            return super.toString()
        }
    }



    //判断是否有更新
    data class VersionReq(
        var packageName: String = "com.wb.app",
        var version: String = "",
        var Type: String = "1",//类型：1安卓，2ios，3小程序
    ): BaseRequestBodyBean("services/version/check") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * The default of 999 is meant to fetch the whole list in one page. It also shadows nothing
     * from PageRequestBodyBean, which this class does not extend.
     */
    data class MerchantDictPageList(
        var pageSize: Int = 999,
    ): BaseRequestBodyBean("/merchant-dict/page-list") {
        override fun toString(): String {
            return super.toString()
        }
    }

    data class GetBalanceByIdReq(
        var merchantId:Int = 0
    ): BaseRequestBodyBean("/balance/get-balance-by-id") {
        override fun toString(): String {
            return super.toString()
        }
    }

}
