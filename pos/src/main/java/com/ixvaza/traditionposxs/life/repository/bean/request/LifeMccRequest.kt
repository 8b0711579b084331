package com.ixvaza.traditionposxs.life.repository.bean.request

/**
 * MCC 类别（商户类型 type）
 */
class LifeMccRequest {
    var type: String? = null
}
