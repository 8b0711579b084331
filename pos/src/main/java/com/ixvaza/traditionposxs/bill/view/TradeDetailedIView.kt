/*
 * Callback through which a detail screen receives one trade's grouped detail result.
 */
package com.ixvaza.traditionposxs.bill.view

import com.ixvaza.traditionposxs.bill.repository.bean.response.TradeDetailedResult

interface TradeDetailedIView {
    fun onTradeDetailed(result: TradeDetailedResult)
}
