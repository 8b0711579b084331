package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 绑定商户：法人姓名、身份证号、结算卡号、类型（1 企业，2 个人）
 */
class BindBusinessRequest(var legalName: String?, var legalIdCard: String?, var cardNum: String?, var type: Int)
