/*
 * Callback for list item clicks, given the clicked view, its position and the item; view and item
 * may be null.
 */
package com.ixvaza.traditionposxs.component.common.callback

import android.view.View

/**
 * 列表项点击
 */
interface OnRecycleItemClickListener<T> {
    fun onItemClick(view: View?, position: Int, data: T?)
}
