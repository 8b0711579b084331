package com.ixvaza.traditionposxs.life.view

import com.ixvaza.traditionposxs.businessmanager.repository.bean.LifeMccDetailBean

interface MerchantMccTypeIView {
    fun onMccTypeData(data: MutableList<LifeMccDetailBean>?)
}
