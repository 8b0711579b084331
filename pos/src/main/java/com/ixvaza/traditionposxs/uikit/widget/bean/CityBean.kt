package com.ixvaza.traditionposxs.uikit.widget.bean

import java.io.Serializable

/**
 * 省市区数据（/base/queryAddr.do）：编码、名称、下一级
 */
class CityBean : Serializable {
    var code: String? = null
    var name: String? = null
    var list: MutableList<CityBean>? = null
}
