/*
 * The item of CardListResult.getDataList that is handed to CardInfoIView.onCardInfo. Every field
 * is nullable, including the Int codes isdefault and cardType.
 */
package com.ixvaza.traditionposxs.mine.repository.bean

import java.io.Serializable

/**
 * 一张银行卡：id、银行名、卡号、银行图标与卡面背景（地址）、isdefault（结算卡：1 默认，0 非默认，2 审核中）、cardType（所在列表：1 储蓄卡，2 信用卡）
 */
class CardList : Serializable {
    var id: String? = null
    var bankName: String? = null
    var cardNum: String? = null
    var bankIcon: String? = null
    var itemBg: String? = null
    var isdefault: Int? = null
    var cardType: Int? = null
}
