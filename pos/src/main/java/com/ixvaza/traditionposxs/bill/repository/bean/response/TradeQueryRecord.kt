/*
 * Serializable row for one trade in the list. Every field defaults to null or 0, so a missing
 * tradeStatus or state reads as success.
 */
package com.ixvaza.traditionposxs.bill.repository.bean.response

import java.io.Serializable

/**
 * 一笔交易：流水号、商户名称（note）、交易类型编码、补录标记（tradeStatus：0 成功，1 补录）、
 * 状态（state：0 成功，3 撤销，4 冲正，5 待冲正，6 退货，同交易筛选）、日期、时间、金额
 */
class TradeQueryRecord : Serializable {
    var serial: String? = null
    var note: String? = null
    var typeCode: String? = null
    var tradeStatus: Int = 0
    var state: Int = 0
    var localdate: String? = null
    var localtime: String? = null
    var tradeAmout: String? = null
}
