package com.ixvaza.traditionposxs.mine.repository.bean.response

import java.io.Serializable

/**
 * 小微商户法人信息（/merchantInfo/getLegalInfo.do）
 */
class SmallMicroMerInfoBean : Serializable {
    var signMobileNo: String? = null
    var signName: String? = null
    var signCertNo: String? = null
    var settleIdEffective: String? = null
    var certNoExpired: String? = null
}
