package com.ixvaza.traditionposxs.businessmanager.repository.bean.response

/**
 * 商户认证--个人认证(1)的结果
 */
class AddMerchantPersonalOneResult
