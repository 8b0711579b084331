/*
 * AuthPresenter calls this with no data once verification succeeds.
 */
package com.ixvaza.traditionposxs.main.view

/**
 * 小微商户签约验证码校验通过
 */
interface SmallMerchantTwoIView {
    fun onAuthSuccess()
}
