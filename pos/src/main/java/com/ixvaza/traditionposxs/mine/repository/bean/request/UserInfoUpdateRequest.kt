package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 更新身份证、银行卡照片（/tenant/setMerchantIDCard.do）：身份证有效期 "起-止"、补充类型、examine "0" 提交 "1" 确认后再提交
 */
class UserInfoUpdateRequest(var validity: String?, var type: String?, var examine: String?)
