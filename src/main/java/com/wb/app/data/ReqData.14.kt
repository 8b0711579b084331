package com.wb.app.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestPhpBodyBean

/**
 * Groups the request bodies; each one passes its endpoint path to BaseRequestPhpBodyBean.
 */
class ReqData {

    /**
     * 获取活动手续费/流量费模板
     */
    data class ReqExtendRateTemplateBean(
        var id: String? = null
    ) : BaseRequestPhpBodyBean("/agent/getExtendFeeTemplate") {
        /**
         * Overriding toString stops Kotlin generating the data-class version, so the base class's
         * string form is used instead of a field listing.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 设置活动手续费/流量费模板
     */
    data class SetExtendRateTemplateBean(

        //活动费
        @SerializedName("activity_fee")
        var activityFee: String? = null,

        //流量费
        @SerializedName("data_pack_fee")
        var mobileDataFee: String? = null
    ) : BaseRequestPhpBodyBean("/agent/setExtendFeeTemplate") {
        override fun toString(): String {
            return super.toString()
        }

        /**
         * True when at least one fee is non-empty; both null or empty gives false.
         */
        fun checkParams(): Boolean {
            return !TextUtils.isEmpty(activityFee) || !TextUtils.isEmpty(mobileDataFee)
        }
    }

    /**
     * 获取商户活动手续费/流量费
     */
    data class ReqMerchantExtendRateBean(
        @SerializedName("merchant_no")
        var merchantId: String? = null
    ) : BaseRequestPhpBodyBean("/agent/getExtendFee") {
        override fun toString(): String {
            return super.toString()
        }
    }

    /**
     * 设置商户活动手续费/流量费
     */
    data class SetMerchantExtendRateBean(
        @SerializedName("merchant_no")
        var merchantId: String? = null,

        //活动费
        @SerializedName("activity_fee")
        var activityFee: String? = null,

        //流量费
        @SerializedName("data_pack_fee")
        var mobileDataFee: String? = null
    ) : BaseRequestPhpBodyBean("/agent/setExtendFee") {
        override fun toString(): String {
            return super.toString()
        }

        /**
         * Same rule as the template setter; merchantId is not part of the check.
         */
        fun checkParams(): Boolean {
            return !TextUtils.isEmpty(activityFee) || !TextUtils.isEmpty(mobileDataFee)
        }
    }
}
