package com.ixvaza.traditionposxs.mine.view

interface ReplaceCardIView {
    fun succeed()
}
