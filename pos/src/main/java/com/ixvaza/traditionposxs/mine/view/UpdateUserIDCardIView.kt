package com.ixvaza.traditionposxs.mine.view

/**
 * 更新身份证、银行卡照片的结果
 */
interface UpdateUserIDCardIView {
    fun onUpdateSuccess()
    fun onFailure()
}
