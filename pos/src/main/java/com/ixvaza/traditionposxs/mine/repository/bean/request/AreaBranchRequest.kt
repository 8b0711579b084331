package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 支行列表（/base/queryAccountBranch.do）：省、市、总行名、支行名关键字、页码
 */
class AreaBranchRequest(var province: String?, var city: String?, var bankName: String?, var name: String?, var pageNo: String?)
