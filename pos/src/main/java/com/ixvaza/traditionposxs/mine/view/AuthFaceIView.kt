package com.ixvaza.traditionposxs.mine.view

/**
 * 人脸照片上传：成功带回照片地址
 */
interface AuthFaceIView {
    fun onAuthSuccess(url: String)
    fun onFailure()
}
