/*
 * Plain holder of three nullable string fields, each null until assigned.
 */
package com.ixvaza.traditionposxs.kernel.data.storage.bean

/**
 * 活体检测返回结果
 */
class LivingBodyBean {

    var success: String? = null

    var returnMessage: String? = null

    var bizToken:String?=null

}
