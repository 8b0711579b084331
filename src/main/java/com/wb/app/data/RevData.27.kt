package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {

    /**
     * Every field is non-null with no default, so there is no no-arg constructor. Gson then leaves
     * a field null when its key is missing, despite the non-null type.
     */
    data class UserRespBean(
        @SerializedName("avatar_url")
        var avatarUrl: String,
        @SerializedName("nickname")
        var userName: String,
        @SerializedName("phone")
        var userPhone: String,
        @SerializedName("vipRate")
        var vipRate: String,
        @SerializedName("level_name")
        var levelName: String,
    ): AnyBodyBean()


    data class VipCardsListRespBean(
        var tab: ArrayList<BannerCardBean>,
        var list: ArrayList<VipCardBean>,
    ): AnyBodyBean() {

        /**
         * No field is renamed, so the JSON keys must match these names exactly, such as
         * baozi_price.
         */
        data class BannerCardBean(
            val baozi_price: Int,
            val content: String,
            val discount: String,
            val id: Int,
            val img_url: String,
            val original_price: Int,
            val pay_url: String,
            val reg_price: Int,
            val status: Int,
            val title: String,
            val url: String,
        ): AnyBodyBean()

        /**
         * Every parameter has a default, so Gson builds this through the no-arg constructor.
         * Absent keys keep "" and isCheck keeps false.
         */
        data class VipCardBean(
            var id: String? = "",
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("level")
            var level: String? = "",
            @SerializedName("interval")
            var interval: String? = "",
            @SerializedName("days")
            var intervalDays: String? = "",
            @SerializedName("rate")
            var rate: String? = "",
            @SerializedName("price")
            var price: String? = "",
            @SerializedName("description")
            var description: String? = "",
            var isCheck: Boolean = false
        ): AnyBodyBean()
    }


    data class BuyVipRespBean(
        var pay_url: String? = "",
        @SerializedName("order_no")
        var orderId: String? = "",
    ): AnyBodyBean()


    /**
     * current and pages stay null when absent, while size and total arrive as strings.
     */
    data class VipCardOrderListRespBean(
        var current: Int? = null,
        var pages: Int? = null,
        var unlimited: String? = "",
        var list: ArrayList<RecyclerViewItem.VipOrderItem> = arrayListOf(),
        var size: String? = "",
        var total: String? = "",
    ): AnyBodyBean()

    /**
     * card is read from the "discount_pack" key, and unpaid orders reuse the same banner shape.
     */
    data class HaveVipCardsListRespBean(
        @SerializedName("discount_pack")
        var card: ArrayList<VipCardsListRespBean.BannerCardBean> = arrayListOf(),
        var total_discount: String? = "", //总减免
        var unpaid_order: ArrayList<VipCardsListRespBean.BannerCardBean> = arrayListOf(),
    ): AnyBodyBean() {

    }


    data class CheckMerLoginResBean(//检查该商户用户是否已经登录
        var download: String? = "",
        var content: String? = "",
        var status: String? = "",
    ): AnyBodyBean()
}
