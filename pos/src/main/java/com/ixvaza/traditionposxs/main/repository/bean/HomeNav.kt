/*
 * One serializable home menu item. id defaults to 0; the title, icon, link and disclaimer are
 * nullable.
 */
package com.ixvaza.traditionposxs.main.repository.bean

import java.io.Serializable

/**
 * 首页功能菜单项：id 决定打开的页面，href 为网页地址，disclaimer 为免责声明
 */
class HomeNav : Serializable {
    var id: Int = 0
    var title: String? = null
    var icon: String? = null
    var href: String? = null
    var disclaimer: String? = null
}
