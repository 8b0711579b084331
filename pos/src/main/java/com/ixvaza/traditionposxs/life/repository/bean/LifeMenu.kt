package com.ixvaza.traditionposxs.life.repository.bean

import java.io.Serializable

/**
 * 生活服务菜单：类别名与图标地址
 */
class LifeMenu : Serializable {
    var fineClass: String? = null
    var url: String? = null
}
