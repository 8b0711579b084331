/*
 * UserPresenter.register fills all three fields before sending the request.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

class RegisterRequest {
    //手机号
    var phone: String? = null
    //密码（SHA-256）
    var pwd: String? = null
    //短信验证码
    var code: String? = null
}
