package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 总行列表（/base/queryAccountHead.do）：开户省、市
 */
class AreaRequest(var province: String?, var city: String?)
