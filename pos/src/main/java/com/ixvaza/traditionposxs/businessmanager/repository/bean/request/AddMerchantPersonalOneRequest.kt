package com.ixvaza.traditionposxs.businessmanager.repository.bean.request

/**
 * 商户认证--个人认证(1)
 */
class AddMerchantPersonalOneRequest
