/*
 * Callback that hands a listener a clicked position and its nullable MerFilterTradeItem.
 */
package com.wb.app.merchant.vip

import com.wb.app.data.RecyclerViewItem

interface PayWayDialogListener {

    fun onPayWayClick(position: Int, itemBean: RecyclerViewItem.MerFilterTradeItem?)
}
