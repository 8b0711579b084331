/*
 * Receives basic info for the splash screen, which may be null.
 */
package com.ixvaza.traditionposxs.main.view

import com.ixvaza.traditionposxs.main.repository.bean.response.BasicsInfoResponse

interface SplashIView {
    fun setBasicsInfo(bean: BasicsInfoResponse?)
}
