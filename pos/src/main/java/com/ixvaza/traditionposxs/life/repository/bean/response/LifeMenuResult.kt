package com.ixvaza.traditionposxs.life.repository.bean.response

import com.ixvaza.traditionposxs.life.repository.bean.LifeMenu
import com.ixvaza.traditionposxs.life.repository.bean.LifeListChild
import java.io.Serializable

/**
 * 生活服务菜单与已领的优惠券
 */
class LifeMenuResult : Serializable {
    var getDataList: MutableList<LifeMenu>? = null
    var lifeCircle: LifeListChild? = null
}
