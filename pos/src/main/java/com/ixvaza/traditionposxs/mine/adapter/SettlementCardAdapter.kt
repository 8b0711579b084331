/*
 * Applies the same isdefault labels as CardListAdapterNew, but only to cards whose cardType is 1.
 * Every other card gets an empty label, whatever its isdefault.
 */
package com.ixvaza.traditionposxs.mine.adapter

import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.mine.repository.bean.CardList

/**
 * 结算卡列表（储蓄卡、信用卡）：储蓄卡标出默认卡与审核中的卡
 */
class SettlementCardAdapter(listener: OnRecycleItemClickListener<CardList>) : CardListAdapter(listener) {

    override fun state(data: CardList): String = if (data.cardType != 1) "" else when (data.isdefault) {
        1 -> "默认"
        2 -> "审核中"
        else -> ""
    }
}
