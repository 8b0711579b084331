package com.ixvaza.traditionposxs.life.repository.bean

import java.io.Serializable

/**
 * MCC 大类
 */
class LifeMccType : Serializable {
    var fineClass: String? = null
}
