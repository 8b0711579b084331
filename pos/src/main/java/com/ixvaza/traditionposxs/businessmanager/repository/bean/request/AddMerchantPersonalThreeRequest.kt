package com.ixvaza.traditionposxs.businessmanager.repository.bean.request

/**
 * 商户认证--个人认证(3)：信用卡号与预留手机号
 */
class AddMerchantPersonalThreeRequest(var name: String?, var idCard: String?, var creditCard: String?, var phone: String?, var type: String?)
