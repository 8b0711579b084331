package com.ixvaza.traditionposxs.uikit.widget.bean

/**
 * 单列选择器的一项：显示 name
 */
class ClassA {
    var name: String? = null

    fun getPickerViewText(): String? = name

    override fun toString(): String = name ?: ""
}
