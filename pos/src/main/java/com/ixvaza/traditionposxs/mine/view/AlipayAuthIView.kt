package com.ixvaza.traditionposxs.mine.view

/**
 * 支付宝商户进件提交成功
 */
interface AlipayAuthIView {
    fun onAuthSuccess()
}
