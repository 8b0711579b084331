package com.ixvaza.traditionposxs.life.repository.bean

import java.io.Serializable

/**
 * 优惠券：编号、名称、领取人数、有效期说明
 */
class LifeListChild : Serializable {
    var bid: String? = null
    var name: String? = null
    var recipientsCounts: String? = null
    var validityRemark: String? = null
}
