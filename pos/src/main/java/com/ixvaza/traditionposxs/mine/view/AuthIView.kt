package com.ixvaza.traditionposxs.mine.view

interface AuthIView {
    fun onAuthSuccess()
}
