package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 店铺信息与结算卡（/merchantInfo/addMerchantInfo.do）
 */
class BindSettlementaCardRequest(var shopName: String?, var indCategory: String?, var indMcc: String?, var merArea: String?, var merAreaCode: String?,
                                 var address: String?, var screenNum: String?, var phone: String?, var bankName: String?, var bankNum: String?)
