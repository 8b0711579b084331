package com.ixvaza.traditionposxs.main.repository.bean.response

import java.io.Serializable

/**
 * 交易记录（/customer/customerMerList.do）
 */
class TradeRecordResult : Serializable
