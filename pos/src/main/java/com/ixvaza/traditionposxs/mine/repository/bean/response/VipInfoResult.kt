package com.ixvaza.traditionposxs.mine.repository.bean.response

import java.io.Serializable

/**
 * 会员信息（/base/queryMembers.do）
 */
class VipInfoResult : Serializable {
    var type: String? = null
    var msg: String? = null
    //会员到期时间
    var vipStatus: String? = null
    var buyingPower: Int? = null
    var rate: String? = null
}
