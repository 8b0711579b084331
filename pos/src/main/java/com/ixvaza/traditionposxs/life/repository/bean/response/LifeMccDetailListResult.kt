package com.ixvaza.traditionposxs.life.repository.bean.response

import com.ixvaza.traditionposxs.businessmanager.repository.bean.LifeMccDetailBean
import java.io.Serializable

/**
 * MCC 查询结果
 */
class LifeMccDetailListResult : Serializable {
    var getDataList: MutableList<LifeMccDetailBean>? = null
}
