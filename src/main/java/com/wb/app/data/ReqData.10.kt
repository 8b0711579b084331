package com.wb.app.data

import com.wb.base.data.BaseRequestPhpBodyBean

class ReqData {

    /**
     * 编辑代理商费率
     */
    data class ModifySubAgentFee(

            var agentId: String = "",
            var productType: String = "",

            var aliPay: RevData.RateRespBean.RateBean? = null, //支付宝
            var creditCardPay: RevData.RateRespBean.RateBean? = null, //信用卡-普通类
            var creditCardQuick: RevData.RateRespBean.RateBean? = null,//信用卡-快捷类
            var debitCardPay: RevData.RateRespBean.RateBean? = null,//借记卡-普通类
            var debitCardQuick: RevData.RateRespBean.RateBean? = null, //借记卡-快捷类
            var wechatPay: RevData.RateRespBean.RateBean? = null //微信
    ) : BaseRequestPhpBodyBean(url = "/agent/agentFeeEdit") {
        /**
         * Declaring toString here stops the data class from generating one from its properties, so
         * the base class's toString is used instead.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * The endpoint path is fixed in the base constructor call rather than taken as a parameter, so
     * each request class maps to one path.
     */
    data class MerRateBean(
            var merchantId: String = ""
    ) : BaseRequestPhpBodyBean(url = "/agent/merFee") {
        override fun toString(): String {
            return super.toString()
        }
    }


    /**
     * 编辑商户费率
     */
    data class ModifyMerFee(

            var merchantId: String = "",
            var aliPay: RevData.RateRespBean.RateBean? = null, //支付宝
            var creditCardPay: RevData.RateRespBean.RateBean? = null, //信用卡-普通类
            var creditCardQuick: RevData.RateRespBean.RateBean? = null,//信用卡-快捷类
            var debitCardPay: RevData.RateRespBean.RateBean? = null,//借记卡-普通类
            var debitCardQuick: RevData.RateRespBean.RateBean? = null, //借记卡-快捷类
            var wechatPay: RevData.RateRespBean.RateBean? = null //微信


    ) : BaseRequestPhpBodyBean(url = "/agent/merFeeEdit") {
        /**
         * Same override as above, keeping the base toString instead of the generated one.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

}
