package com.ixvaza.traditionposxs.common.bean

/**
 * 签到请求
 */
class SignInBean {
    //省,市,区
    var merAreas: String? = null
}
