package com.ixvaza.traditionposxs.mine.view

interface BindBusinessIView {
    fun onBindSuccess()
}
