package com.ixvaza.traditionposxs.life.view

import com.ixvaza.traditionposxs.life.repository.bean.LifeMccType

interface MccTypeIView {
    fun onMccTypeData(data: MutableList<LifeMccType>?)
}
