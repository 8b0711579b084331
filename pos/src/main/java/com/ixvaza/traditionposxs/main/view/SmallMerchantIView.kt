/*
 * AuthPresenter passes the whole first-step result bean here on success.
 */
package com.ixvaza.traditionposxs.main.view

import com.ixvaza.traditionposxs.mine.repository.bean.response.SmallMicroMerOneResult

/**
 * 小微商户第一步（身份信息）提交成功
 */
interface SmallMerchantIView {
    fun onAuthSuccess(bean: SmallMicroMerOneResult)
}
