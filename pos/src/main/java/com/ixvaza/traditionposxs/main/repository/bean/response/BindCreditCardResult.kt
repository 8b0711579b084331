/*
 * Holds a single nullable card number from the result.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response

/**
 * 信用卡认证（/bank/bankAuthentication.do）的结果：认证的卡号
 */
class BindCreditCardResult {
    var cardNo: String? = null
}
