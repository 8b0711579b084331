/*
 * getCardList and debitCard both pass getDataList and nature unchanged to
 * CardInfoIView.onCardInfo.
 */
package com.ixvaza.traditionposxs.mine.repository.bean.response

import com.ixvaza.traditionposxs.mine.repository.bean.CardList

/**
 * 银行卡列表：卡、nature（账户性质）
 */
class CardListResult {
    var getDataList: List<CardList>? = null
    var nature: String? = null
}
