/*
 * Success or failure of one auth submission. A failure carries the message and code as strings.
 */
package com.ixvaza.traditionposxs.businessmanager.view

/**
 * 商户认证各步提交的结果
 */
interface MerchantBaseIView {
    fun onBaseSuccess()
    fun onFailure(message: String?, code: String?)
}
