package com.ixvaza.traditionposxs.uikit.widget.bean

import java.io.Serializable

/**
 * 当月交易概要（/customer/merMonthDear.do）
 */
class AmountDateBean : Serializable {
    var sumAmount: String? = null
    var counts: String? = null
    var toDaySumAmount: String? = null
}
