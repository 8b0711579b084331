package com.ixvaza.traditionposxs.mine.view

import com.ixvaza.traditionposxs.mine.repository.bean.CardList

interface CardInfoIView {
    fun onCardInfo(cardList: List<CardList>?, nature: String?)
    fun onLoadError()
    fun onRefresh()
}
