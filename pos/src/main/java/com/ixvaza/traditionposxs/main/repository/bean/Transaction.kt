/*
 * Serializable totals, kept as nullable strings rather than numbers.
 */
package com.ixvaza.traditionposxs.main.repository.bean

import java.io.Serializable

class Transaction : Serializable {
    //交易总金额
    var sumAmount: String? = null
    //总条数
    var counts: String? = null
}
