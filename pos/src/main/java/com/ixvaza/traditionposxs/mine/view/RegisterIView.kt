package com.ixvaza.traditionposxs.mine.view

interface RegisterIView {
    fun onRegisterSuccess()
    fun onVerifySuccess()
    fun onSendSMSTick(time: Long)
    fun onSendSmsFinish()
}
