/*
 * The wrapper emitted by getBankBin; its nested cardBin object may be null.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.response

import com.ixvaza.traditionposxs.mine.repository.bean.CardBin

/**
 * 卡 BIN 查询（/cardBag/getCardBinInfo.do）
 */
class CardBinResult {
    var cardBin: CardBin? = null
}
