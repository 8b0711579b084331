package com.ixvaza.traditionposxs.mine.view

import com.ixvaza.traditionposxs.mine.repository.bean.BusinessQuery

interface BusinessQueryIView {
    fun onBusinessData(list: List<BusinessQuery>?)
}
