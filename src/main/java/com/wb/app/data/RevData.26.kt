package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean

class RevData {

    class VipCardsListRespBean : AnyBodyBean() {

        /**
         * Stays null, not empty, when the response omits "list", so callers must handle both null
         * and an empty list.
         */
        var list: ArrayList<VipCardBean>? = null

        /**
         * Every parameter has a default, so Kotlin generates a no-arg constructor. When a key is
         * missing, Gson leaves that default in place.
         */
        data class VipCardsBean(
                var name:String? = "",
                var list:ArrayList<RevData.VipCardBean> = ArrayList()
        )
            : AnyBodyBean()

        data class BannerCardBean(
                @SerializedName("order_no")
                var orderId: String? = "",

                @SerializedName("name")
                var vipName: String? = "",

                @SerializedName("interval")
                var intervalName: String? = "",

                @SerializedName("interval_name")
                var intervalNameLabel: String? = "",

                @SerializedName("rate")
                var rate: String? = "",

                @SerializedName("amount")
                var amount: String? = "",

                @SerializedName("order_amount")
                var orderAmt: String? = "",

                @SerializedName("pay_type")
                var orderPayType: String? = "",

                @SerializedName("level")
                var vipLevel: String? = "",

                @SerializedName("description")
                var description: String? = "",

                @SerializedName("refund")
                var refund: String? = "",

                @SerializedName("refunded")
                var refunded: String? = "",

                @SerializedName("fund_limit")
                var fundLimit: String? = "",

                @SerializedName("fund_limit_balance")
                var fundLimitBalance: String? = "",

                @SerializedName("card_status")
                var cardStatus: String? = "",

                @SerializedName("card_status_name")
                var cardStatusLabel: String? = "",

                @SerializedName("begin_time")
                var cardStartTime: String? = "",

                @SerializedName("end_time")
                var cardEndTime: String? = "",

                @SerializedName("vip_subsidy_max")
                var refundMax: String? = "",

                @SerializedName("free_data_pack")
                var haveMobileDataGift: String? = "",

                var total_discount: String? = "",

                var id: String? = null,

                var itemType: Int = 0)
            : AnyBodyBean()


    }
}
