package com.ixvaza.traditionposxs.life.repository.bean.response

import com.ixvaza.traditionposxs.life.repository.bean.LifeMccList
import java.io.Serializable

/**
 * MCC 列表
 */
class LifeMccListResult : Serializable {
    var getDataList: MutableList<LifeMccList>? = null
}
