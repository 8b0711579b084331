/*
 * Serializable holder for one trade's grouped detail items, kept as a nullable list of Container.
 */
package com.ixvaza.traditionposxs.bill.repository.bean.response

import com.ixvaza.traditionposxs.mine.repository.bean.Container
import java.io.Serializable

/**
 * 交易详情（/customer/customerMerInfo.do）：分组的详情项
 */
class TradeDetailedResult : Serializable {
    var getDataList: List<Container>? = null
}
