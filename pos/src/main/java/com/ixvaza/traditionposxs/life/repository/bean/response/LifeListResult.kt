package com.ixvaza.traditionposxs.life.repository.bean.response

import com.ixvaza.traditionposxs.life.repository.bean.LifeListChild
import java.io.Serializable

/**
 * 优惠券列表
 */
class LifeListResult : Serializable {
    var getDataList: MutableList<LifeListChild>? = null
}
