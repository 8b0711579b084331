/*
 * Emitted by getBusinessInfo and passed whole to BusinessInfoIView.onBusinessInfo.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.response

import com.ixvaza.traditionposxs.mine.repository.bean.Container

/**
 * 商户信息：分组的各项
 */
class BusinessInfoResult {
    var getDataList: List<Container>? = null
}
