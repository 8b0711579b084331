package com.ixvaza.traditionposxs.life.repository.bean.response

import com.ixvaza.traditionposxs.life.repository.bean.LifeMccType
import java.io.Serializable

/**
 * MCC 大类列表
 */
class LifeMccTypeResult : Serializable {
    var getDataList: MutableList<LifeMccType>? = null
}
