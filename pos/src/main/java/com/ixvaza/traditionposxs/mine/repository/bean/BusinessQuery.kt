/*
 * The item type of BusinessQueryResult, delivered to BusinessQueryIView.onBusinessData.
 */
package com.ixvaza.traditionposxs.mine.repository.bean

import java.io.Serializable

/**
 * 商户列表的一项：商户名、商户号
 */
class BusinessQuery : Serializable {
    var businessName: String? = null
    var businessNum: String? = null
}
