/*
 * Holds the row models for list screens built with the BaseRecyclerViewAdapterHelper library.
 * Classes implementing MultiItemEntity carry an itemType that the adapter reads to choose between
 * a head and a normal row layout. The AnyBodyBean subclasses hold plain row data such as filter
 * options, rate fields and shared entries. Gson fills the VipOrderItem and MerTradeItem fields
 * from JSON, with @SerializedName mapping server keys onto property names. VipOrderItem turns its
 * raw code strings into display text through computed getters that run on every read.
 */
package com.wb.app.data

import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.wb.base.data.AnyBodyBean
import java.io.Serializable

object RecyclerViewItem {

    /**
     * View-type values shared by the MultiItemEntity classes below: a head row uses 0 and a normal
     * row uses 1.
     */
    const val RCV_ITEM_HEAD = 0
    const val RCV_ITEM_NORMAL = 1

    /**
     * One row of a merchant detail list: a head row fills headerBean, and other rows fill one of
     * the RevData fields. itemType defaults to the head type, so a data row needs RCV_ITEM_NORMAL
     * set explicitly.
     */
    data class MerchantDetailInfoItem(
            var headerBean: ItemHeadLabelBean? = null,
            var merInfo: RevData.MerInfoBean? = null,
            var merDevs: RevData.UserDevListRespBean.UserDevInfoBean? = null,
            var merTradeInfo: RevData.MerItemBean? = null,
            var merTradeRate: RevData.RateRespBean.RateBean? = null,
            override var itemType: Int = RCV_ITEM_HEAD
    ) : MultiItemEntity, Serializable {
        /**
         * Label data for a head row; type is a free string, and the optional listener lets a head
         * row react to taps.
         */
        data class ItemHeadLabelBean(
                var title: String? = null,
                var type: String? = null,
                var onClickListener:View.OnClickListener?=null
        ) : AnyBodyBean()
    }

    data class VipOrderItem(
            @SerializedName("order_no")
            var orderId: String? = "",
            @SerializedName("order_sub_no")
            var subOrderId: String? = "",
            @SerializedName("create_time")
            var createTime: String? = "",
            @SerializedName("update_time")
            var updateTime: String? = "",
            @SerializedName("pay_time")
            var payTime: String? = "",
            @SerializedName("pay_time_label")
            var payTimeLabel: String? = "",
            @SerializedName("expiry_date")
            var expTime: String? = "",
            @SerializedName("order_status")
            var orderStatus: String? = "",
            @SerializedName("order_status_name")
            var orderStatusLabel: String? = "",//支付状态
            @SerializedName("order_amount")
            var orderAmt: String? = "",//订单金额
            @SerializedName("order_type")
            var orderType: String? = "",//1.流量包 2.优惠包 3.活动费
            @SerializedName("pay_type")
            var orderPayType: String? = "",//支付方式
            @SerializedName("name")
            var orderName: String? = "",//订单名称
            @SerializedName("rate")
            var rate: String? = "",
            override var itemType: Int = RCV_ITEM_NORMAL
    ) : MultiItemEntity, Serializable {

        /**
         * Maps orderType codes "1" to "3" to fixed labels, so for example "2" gives the second
         * label. Any other value, including null or the empty default, yields an empty string.
         */
        val orderTypeLabel: String get() {
            return if (orderType == "1") {
                "流量包"
            } else if (orderType == "2") {
                "优惠包"
            } else if (orderType == "3") {
                "活动费"
            } else {
                ""
            }
        }

        /**
         * Same lookup pattern for orderPayType: codes "1" and "3" return identical text, and
         * anything else returns "".
         */
        val orderPayTypeLabel: String get() {
            return if (orderPayType == "1") {
                "POS支付"
            } else if (orderPayType == "2") {
                "支付宝"
            } else if (orderPayType == "3") {
                "POS支付"
            } else {
                ""
            }
        }

        /**
         * A date of 9999-12-31, with or without a midnight time part, shows a fixed label in place
         * of the date. Other values pass through unchanged, so null stays null.
         */
        val expTimeLabel: String? get() {
            return if (expTime == "9999-12-31" || expTime == "9999-12-31 00:00:00") {
                "永久有效"
            } else {
                expTime
            }
        }
    }

    /**
     * Trade row read by Gson. Most property names already match the snake_case keys, and only
     * pay_type and comments are renamed. times defaults to "0" while the other strings default to
     * empty.
     */
    data class MerTradeItem(
            var date: String? = "",
            var sum: String? = "",
            var times: String? = "0",
            var id: String? = "",
            var amount: String? = "",
            var exp: String? = "",
            var status: String? = "",
            var ref_no: String? = "",
            var terminal_no: String? = "",
            @SerializedName("pay_type")
            var tradeWay: String? = "",
            var product_type: String? = "",
            var time: String? = "",
            var business_type: String? = "",
            var devSn: String? = "",
            var business_sub_type: String? = "",
            var date_time: String? = "",
            @SerializedName("comments")
            var remark: String? = "",
            override var itemType: Int = RCV_ITEM_NORMAL
    ) : MultiItemEntity, Serializable

    /**
     * Option in a trade filter list, where checked holds selection state. itemType here is a plain
     * String, unrelated to the MultiItemEntity Int, and iconId stays 0 when no icon is given.
     */
    data class MerFilterTradeItem(
            var label: String? = "",
            var code: String? = "",
            var tradeType: String? = "",
            var checked: Boolean = false,
            var itemType: String? = "",
            var iconId: Int = 0
    ) : AnyBodyBean()

    data class VipProfitConfigItem(var label: String? = "", var config: RevData.AgentVipProfitConfigRespBean.ProfitConfig? = null) : AnyBodyBean()

    /**
     * Rate editing row that pairs each rate value with its own range string.
     */
    data class ModifyRateItem(
            var label: String? = "",
            var tradeRate: String? = "",
            var tradeRateRange: String? = "",
            var advanceRate: String? = "",
            var advanceRateRange: String? = "",
            var otherRate: String? = "",
            var otherRateRange: String? = "",
            var type: String? = ""
    ) : AnyBodyBean()

    /**
     * Shared entry whose resource id stays null when no drawable or other resource is set.
     */
    data class SharedModuleItem(var id:Int=0, var label: String? = "", var resIdRes: Int? = null, var url: String? = "",var type:String?="") : AnyBodyBean()
}
