package com.ixvaza.traditionposxs.life.view

import com.ixvaza.traditionposxs.life.repository.bean.LifeListChild
import com.ixvaza.traditionposxs.life.repository.bean.LifeMenu

interface LifeIView {
    fun setLifeMenuData(data: MutableList<LifeMenu>?)

    fun setLifeItemData(lifeCircle: LifeListChild?)
}
