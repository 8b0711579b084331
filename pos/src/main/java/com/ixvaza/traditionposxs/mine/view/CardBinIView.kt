package com.ixvaza.traditionposxs.mine.view

import com.ixvaza.traditionposxs.mine.repository.bean.CardBin

interface CardBinIView {
    fun onCardBin(cardBin: CardBin?)
}
