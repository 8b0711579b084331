/*
 * UserPresenter passes getDataList, possibly null, straight to BusinessQueryIView.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.response

import com.ixvaza.traditionposxs.mine.repository.bean.BusinessQuery

/**
 * 商户列表
 */
class BusinessQueryResult {
    var getDataList: List<BusinessQuery>? = null
}
