package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.BaseRequestPhpBodyBean

class ReqData {

    data class OCRQbIdCardBean(
        @SerializedName("image") var imageBase64: String = ""
    ) : BaseRequestPhpBodyBean(
        urlPath = "/ocr/idcard"
    ) {

        /**
         * Declaring toString here stops the data class generating one, so printing uses the
         * BaseRequestPhpBodyBean version instead of listing these fields.
         */
        override fun toString(): String {
            return super.toString()
        }
    }

    data class OCRQbBankCardBean(
        @SerializedName("image") var imageBase64: String = ""
    ) : BaseRequestPhpBodyBean(
        urlPath = "/ocr/bankcard"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class BranchBankList(
        var current: Int = 1,
        var name: String = ""
    ) : BaseRequestPhpBodyBean(
        urlPath = "/bank/bankNoList"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class MegLiveToken(
        var true_name: String? = "",
        var id_card_no: String? = ""
    ) : BaseRequestPhpBodyBean(
        urlPath = "/merchant/faceAuthToken"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class MegLiveFaceAuth(
        var faceToken: String? = "",
        var faceData: String? = ""
    ) : BaseRequestPhpBodyBean(
        urlPath = "/merchant/faceAuth"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class MerTradeList(
        var current: Int = 1,
        var name: String? = "",
        var status: String? = "",
        @SerializedName("start_date") var startTime: String? = "",
        @SerializedName("end_date") var endTime: String? = "",
        @SerializedName("merchant_no") var merchantId: String? = "",
        @SerializedName("product_type") var product: String? = "",
    ) : BaseRequestPhpBodyBean(
        urlPath = "/merchant/transList"
    ) {

        /**
         * Clears every filter but keeps current and merchantId as they are.
         */
        fun reset() {
            name = ""
            status = ""
            startTime = ""
            endTime = ""
            product = ""
        }

        fun resetTime() {
            startTime = ""
            endTime = ""
        }

        /**
         * Clears name together with product, because the two are reset as a pair.
         */
        fun resetProduct() {
            name = ""
            product = ""
        }

        override fun toString(): String {
            return super.toString()
        }
    }

    data class QueryDevInfoBean(
        var sn: String = "",
        var merId: String? = ""
    ) : BaseRequestPhpBodyBean(
        urlPath = "/terminal/find"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class BindDevBean(
        var sn: String = "",
        var merId: String? = ""
    ) : BaseRequestPhpBodyBean(
        urlPath = "/terminal/bind"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }

    data class UserDevList(
        var current: Int = 1,
        @SerializedName("merchant_no") var merchantId: String? = "",
    ) : BaseRequestPhpBodyBean(
        urlPath = "/terminal/list"
    ) {

        override fun toString(): String {
            return super.toString()
        }
    }
}
