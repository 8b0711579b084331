/*
 * Passed to LoginRepository.login; both fields start as null.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

class LoginRequest {
    //手机号
    var phone: String? = null
    //密码（SHA-256）
    var pwd: String? = null
}
