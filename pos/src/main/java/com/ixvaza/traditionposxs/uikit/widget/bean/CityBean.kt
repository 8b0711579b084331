package com.ixvaza.traditionposxs.uikit.widget.bean

import java.io.Serializable

/**
 * 省市区数据（/base/queryAddr.do）
 */
class CityBean : Serializable {
    var code: String? = null
    var name: String? = null
    var list: List<CityBean>? = null

    fun getPickerViewText(): String? = name
}
