package com.ixvaza.traditionposxs.life.view

import com.ixvaza.traditionposxs.life.repository.bean.LifeListChild

interface LifeListChildIView {
    fun setLifeData(datas: MutableList<LifeListChild>?)
}
