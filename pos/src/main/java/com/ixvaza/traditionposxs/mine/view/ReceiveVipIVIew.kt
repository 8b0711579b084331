package com.ixvaza.traditionposxs.mine.view

interface ReceiveVipIVIew {
    fun onSuccess()
    fun onLoadError()
}
