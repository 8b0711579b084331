/*
 * Holds the filters for one trade-list query. The defaults mean the first page, no date limit and
 * status 10.
 */
package com.ixvaza.traditionposxs.bill.repository.bean.request

/**
 * 交易记录查询（/customer/customerMerList.do）：页码（从 0 起）、起止日期（yyyy-MM-dd，空为不限）、状态（10 全部）
 */
class TradeQueryRequest {
    var pageNo: Int = 0
    var startTime: String? = null
    var endTime: String? = null
    var tradeStatus: Int = 10
}
