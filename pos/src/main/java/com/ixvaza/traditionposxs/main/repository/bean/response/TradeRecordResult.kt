/*
 * One page of trade records plus totals for the queried period. The records are a nullable
 * MutableList, and the sum and count are nullable strings rather than numbers.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response

import com.ixvaza.traditionposxs.bill.repository.bean.response.TradeQueryRecord
import java.io.Serializable

/**
 * 交易记录（/customer/customerMerList.do）：这一页的交易、所查时间段的总额与笔数
 */
class TradeRecordResult : Serializable {
    var getDataList: MutableList<TradeQueryRecord>? = null
    var sumAmount: String? = null
    var counts: String? = null
}
