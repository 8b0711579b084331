/*
 * Mutable holder for one amount card. select starts false and both texts start null.
 */
package com.ixvaza.traditionposxs.main.repository.bean

/**
 * 首页金额卡片：金额、说明、是否选中
 */
class MoneyRvBean {
    var money: String? = null
    var text: String? = null
    var select: Boolean = false
}
