package com.ixvaza.traditionposxs.businessmanager.repository.bean

import com.ixvaza.traditionposxs.life.repository.bean.LifeMccList

/**
 * MCC 选择的一项：有 mcc 的是可选的末级，没有的是分组（belongNum 为下一级的所属编号）。
 * 是一种 LifeMccList，选中后以 "mccData" 交给按 LifeMccList 读取的表单。
 */
class LifeMccDetailBean : LifeMccList() {
    var mcc: String? = null
    var belongNum: String? = null
}
