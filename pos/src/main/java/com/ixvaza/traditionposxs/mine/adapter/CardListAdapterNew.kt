/*
 * Labels every card by isdefault: 1 shows the default text, 2 shows the under-review text, and any
 * other value gives an empty label.
 */
package com.ixvaza.traditionposxs.mine.adapter

import com.ixvaza.traditionposxs.component.common.callback.OnRecycleItemClickListener
import com.ixvaza.traditionposxs.mine.repository.bean.CardList

/**
 * 储蓄卡（结算卡）列表：标出默认卡与审核中的卡
 */
class CardListAdapterNew(listener: OnRecycleItemClickListener<CardList>) : CardListAdapter(listener) {

    override fun state(data: CardList): String = when (data.isdefault) {
        1 -> "默认"
        2 -> "审核中"
        else -> ""
    }
}
