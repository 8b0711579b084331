/*
 * Shared by modifyPass, which sets oldPwd and pwd, and resetPass, which sets phone, pwd and code.
 * Fields that are not set stay null.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

class PassWordRequest {
    //原密码（SHA-256，修改密码时）
    var oldPwd: String? = null
    //手机号
    var phone: String? = null
    //新密码（SHA-256）
    var pwd: String? = null
    //短信验证码
    var code: String? = null
}
