package com.ixvaza.traditionposxs.mine.repository.bean

import java.io.Serializable

/**
 * 可切换的账号：名称、商户号（主账号为用户名）、userType（1 主账号，2 商户）、defaultMer（1 为当前登录的）
 */
class SwitchAccount(var merName: String?, var merno: String?, var userType: Int?, var defaultMer: Int?) : Serializable
