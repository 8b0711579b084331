/*
 * Three nullable strings, set one by one after construction; all start as null.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 小微签约验证码校验（/merchantInfo/doVerifyCodeSign.do）
 */
class DoVerifyCodeSignRequest {
    var reportNo: String? = null
    var transCaId: String? = null
    var verifyCode: String? = null
}
