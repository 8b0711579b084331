/*
 * A Serializable holder of four nullable strings, all starting as null.
 */
package com.ixvaza.traditionposxs.mine.repository.bean

import java.io.Serializable

class MerchantInfo : Serializable {
    var aliPart: String? = null
    var wechatPart: String? = null
    var merno: String? = null
    var merType: String? = null
}
