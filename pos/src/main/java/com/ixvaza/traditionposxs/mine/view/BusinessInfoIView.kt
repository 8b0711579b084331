package com.ixvaza.traditionposxs.mine.view

import com.ixvaza.traditionposxs.mine.repository.bean.response.BusinessInfoResult

interface BusinessInfoIView {
    fun onBusinessInfo(result: BusinessInfoResult)
}
