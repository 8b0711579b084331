/*
 * The four constructor fields are given at creation. merno and sn start as null and are set
 * separately when needed.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 银行卡认证（/bank/bankAuthentication.do 信用卡，/bank/magneticBank.do 银行卡）：姓名、身份证号、卡号、预留手机号，
 * 以及绑定设备后认证时的商户号与机身编号
 */
class AuthCardRequest(var realName: String?, var idNo: String?, var cardNo: String?, var phone: String?) {
    var merno: String? = null
    var sn: String? = null
}
