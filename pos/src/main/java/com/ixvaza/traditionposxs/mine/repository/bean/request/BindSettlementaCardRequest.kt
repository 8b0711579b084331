package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * Request of AuthRepository (its fields: as its callers fill them)
 */
class BindSettlementaCardRequest
