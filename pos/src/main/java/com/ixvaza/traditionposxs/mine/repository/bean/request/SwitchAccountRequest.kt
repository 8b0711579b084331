package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 切换账号：userType（1 主账号，2 商户）、商户号
 */
class SwitchAccountRequest(var userType: String?, var merno: String?)
