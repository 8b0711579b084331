package com.ixvaza.traditionposxs.life.repository.bean.request

/**
 * MCC 查询（/base/businessInfo.do）：所属编号、关键字
 */
class LifeMccTypeRequest(var belongNum: String?, var keyword: String?)
