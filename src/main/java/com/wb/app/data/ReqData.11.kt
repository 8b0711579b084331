package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestPhpBodyBean

/**
 * Each bean passes its request path to BaseRequestPhpBodyBean.
 */
class ReqData {

    /**
     * 认证
     */
    data class AuthPhpBean(
        var id_card_no: String? = "",
        var true_name: String? = "",
        // 身份证正面照/反面照
        var id_card_pic_front: String? = "",
        var id_card_pic_back: String? = "",
        // 银行卡正面照
        var bank_card_pic_front: String? = "",
        var bank_card_no: String? = "",
        // 银行卡预留手机号
        var phone_no: String? = "",
        var bankAccName: String? = "",
        // 定位
        var authLongitude: String? = "",
        var authLatitude: String? = "",
        // 手握银行卡/身份证
        @SerializedName("card_in_hand_pic")
        var hold_pic_img: String? = "",
        // 地区
        @SerializedName("county")
        var areaCode: String? = "",
        // 详细地址
        @SerializedName("address")
        var addressDetail: String? = "",
        // 银行所在地区
        @SerializedName("bank_county")
        var bankAreaCode: String? = "",
        // 分行(分行名称)
        @SerializedName("bank_name")
        var subBankName: String? = "",
        // 分行号
        @SerializedName("bank_no")
        var subBankCode: String? = "",
    ) : BaseRequestPhpBodyBean("/Agent/authNew") {

        /**
         * Calling super keeps the base class's text instead of the generated one that lists every
         * field. The other beans do the same.
         */
        override fun toString(): String = super.toString()
    }

    data class VipCardsListBean(
        var agentId: String = ""
    ) : BaseRequestPhpBodyBean("/Vip/list") {

        override fun toString(): String = super.toString()
    }

    data class BuyVipBean(var id: String = "", var type: String = "") :
        BaseRequestPhpBodyBean("/Vip/buy") {

        override fun toString(): String = super.toString()
    }

    /**
     * orderId goes out as order_no.
     */
    data class ContinueBuyVipBean(
        @SerializedName("order_no")
        var orderId: String? = "",
        var type: String = ""
    ) : BaseRequestPhpBodyBean("/Vip/continueBuy") {

        override fun toString(): String = super.toString()
    }

    data class QueryVipOrderBean(
        @SerializedName("order_no")
        var orderId: String? = ""
    ) : BaseRequestPhpBodyBean("Vip/queryOrder") {

        override fun toString(): String = super.toString()
    }
}
