package com.ixvaza.traditionposxs.life.view

interface LifeOperateIView {
    fun onSuccess(operateType: Int)
}
