/*
 * Serializable wrapper around the home menu items; the list itself is nullable.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response

import com.ixvaza.traditionposxs.main.repository.bean.HomeNav
import java.io.Serializable

/**
 * 首页功能菜单（/base/getMenus.do）
 */
class FeaturesResult : Serializable {
    var getDataList: List<HomeNav>? = null
}
