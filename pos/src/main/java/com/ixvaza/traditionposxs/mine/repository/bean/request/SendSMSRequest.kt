/*
 * UserPresenter.sendSms sets type from an Int, so 2 is sent as "2".
 */
package com.ixvaza.traditionposxs.mine.repository.bean.request

class SendSMSRequest {
    //手机号
    var phone: String? = null
    //1 注册，2 重置密码
    var type: String? = null
}
