/*
 * Callbacks for the trade list: a page of records with its refresh and empty flags, the period
 * totals, and a failure hook whose default does nothing.
 */
package com.ixvaza.traditionposxs.bill.view

import com.ixvaza.traditionposxs.bill.repository.bean.response.TradeQueryRecord

interface TradeQueryIView {
    /** isNull：这一页没有数据 */
    fun onTradeRecordData(datas: MutableList<TradeQueryRecord>?, isRefresh: Boolean, isNull: Boolean)

    /** 所查时间段的交易总额与笔数 */
    fun onTradeRecordData(sumAmount: String?, counts: String?)

    /** 请求失败：结束刷新，这一页可再加载 */
    fun onTradeRecordFailure() {}
}
