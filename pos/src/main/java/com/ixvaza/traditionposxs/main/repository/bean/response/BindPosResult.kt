/*
 * Both fields are nullable strings, so bindingCard is compared as text.
 */
package com.ixvaza.traditionposxs.main.repository.bean.response

/**
 * 绑定设备的结果：bindingCard "0" 表示还须认证信用卡；sn 为绑定的机身编号
 */
class BindPosResult {
    var bindingCard: String? = null
    var sn: String? = null
}
