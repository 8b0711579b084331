/*
 * Gets the face check's reply on success, or a bare error signal.
 */
package com.ixvaza.traditionposxs.businessmanager.view

import com.ixvaza.traditionposxs.businessmanager.repository.bean.response.FaceResponse

/**
 * 人脸认证结果
 */
interface LivingBodyIView {
    fun onBaseSuccess(bean: FaceResponse)
    fun onError()
}
