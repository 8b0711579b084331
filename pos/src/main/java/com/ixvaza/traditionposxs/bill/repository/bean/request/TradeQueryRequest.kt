package com.ixvaza.traditionposxs.bill.repository.bean.request

/**
 * 交易记录查询（/customer/customerMerList.do）
 */
class TradeQueryRequest
