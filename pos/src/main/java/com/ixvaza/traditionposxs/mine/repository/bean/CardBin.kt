/*
 * Held by CardBinResult.cardBin; bankname is nullable and starts as null.
 */
package com.ixvaza.traditionposxs.mine.repository.bean

/**
 * 卡 BIN：开户银行名
 */
class CardBin {
    var bankname: String? = null
}
