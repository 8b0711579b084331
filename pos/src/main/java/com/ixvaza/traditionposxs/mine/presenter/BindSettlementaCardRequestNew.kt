package com.ixvaza.traditionposxs.mine.presenter

/**
 * 添加结算卡（/bank/insertBank.do）：卡号、开户行、支行、预留手机号、开户地区、支行编号
 */
class BindSettlementaCardRequestNew(var cardNum: String?, var bankName: String?, var subBankName: String?, var phone: String?,
                                    var bankArea: String?, var subBankNum: String?)
