package com.wb.app.data

import com.google.gson.annotations.SerializedName
import com.qmuiteam.qmui.widget.section.QMUISection
import com.wb.base.data.AnyBodyBean
import java.util.ArrayList

class RevData {

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
     * defaults for fields missing from the response.
     */
    data class MerBalanceResp(@SerializedName("monthly_count") var monthTimes: String? = "",
                              @SerializedName("monthly_turnover") var monthAmt: String? = "",
                              @SerializedName("today_turnover") var todayAmt: String? = "",
                              @SerializedName("yesterday_turnover") var yesterdayAmt: String? = "",
                              @SerializedName("balance") var totalAmt: String? = ""
    ) : AnyBodyBean()


    /**
     * Paged trade list grouped by day. sum and times are totals for the whole query, and times
     * falls back to "0" when absent.
     */
    data class MerTradeListRespBean(var current: Int? = null, var pages: Int? = null,
                                    var list: ArrayList<TradeDayItem> = arrayListOf<TradeDayItem>(), var size: String? = "",
                                    @SerializedName("total_trans_amount") var sum: String? = "",
                                    @SerializedName("total_trans_num") var times: String? = "0",
                                    var total: String? = ""
    ) : AnyBodyBean() {


        /**
         * Header of one day's section, with that day's trade rows in list. As a QMUISection.Model
         * it lets the section adapter diff headers by date.
         */
        data class TradeDayItem(var date: String? = "", var sum: String? = "", var times: String? = "0",
                                var list: ArrayList<RecyclerViewItem.MerTradeItem> = arrayListOf<RecyclerViewItem.MerTradeItem>()) : AnyBodyBean(),
                QMUISection.Model<TradeDayItem> {
            override fun cloneForDiff(): TradeDayItem {
                return TradeDayItem(date, sum, times, list)
            }

            override fun isSameItem(other: TradeDayItem?): Boolean {
                return this.date === other?.date
            }

            override fun isSameContent(other: TradeDayItem?): Boolean {
                return true
            }

        }

        /**
         * Single trade row, matched by id when diffing. Fields without SerializedName must match
         * the JSON keys exactly.
         */
        data class TradeItem(var id: String? = "", var amount: String? = "", var exp: String? = "",
                             var status: String? = "", var ref_no: String? = "", var terminal_no: String? = "",
                             var tradeWay: String? = "", var product_type: String? = "", var time: String? = "",
                             var date_time: String? = "") : AnyBodyBean(), QMUISection.Model<TradeItem> {
            override fun cloneForDiff(): TradeItem {
                return TradeItem(id, amount, exp, status, ref_no, terminal_no, tradeWay, product_type, time, date_time)
            }

            override fun isSameItem(other: TradeItem?): Boolean {
                return this.id === other?.id
            }

            override fun isSameContent(other: TradeItem?): Boolean {
                return true
            }

        }

    }
}
