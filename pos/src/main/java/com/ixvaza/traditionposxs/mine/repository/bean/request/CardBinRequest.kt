package com.ixvaza.traditionposxs.mine.repository.bean.request

/**
 * 卡 BIN 查询（/cardBag/getCardBinInfo.do）：卡号
 */
class CardBinRequest(var screenNum: String?)
