/*
 * Reply of the face check, holding a nullable code string and message string.
 */
package com.ixvaza.traditionposxs.businessmanager.repository.bean.response

/**
 * 人脸认证（/base/faceAuthentication.do）的结果，code "1000" 为通过
 */
class FaceResponse {
    var code: String? = null
    var msg: String? = null
}
