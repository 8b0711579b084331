/*
 * Implements LayoutItemType by always returning item_business_info. name is the only data it
 * holds.
 */
package com.ixvaza.traditionposxs.mine.repository.bean

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.uikit.widget.recyclertreeview.LayoutItemType

/**
 * 树的分组行内容（与 BusinessLableInfoNodeBinder 同一布局）
 */
class BusinesssLableTree(var name: String?) : LayoutItemType {
    override fun getLayoutId(): Int = R.layout.item_business_info
}
