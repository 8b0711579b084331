package com.ixvaza.traditionposxs.life.repository.bean.request

/**
 * 优惠券领取/转出：优惠券编号
 */
class LifeOperateRequest(var bid: String?)
