package com.ixvaza.traditionposxs.mine.repository.bean.response

/**
 * 小微商户第一步的结果：报备号
 */
class SmallMicroMerOneResult {
    var reportNo: String? = null
}
