/*
 * Describes one merchant user photo slot: its alias, placeholder image resource, tip text, label,
 * whether it is required and two red-font positions, with bitmap and path for a taken picture;
 * instances are Serializable.
 */
package com.ixvaza.traditionposxs.businessmanager.repository.bean

import android.graphics.Bitmap
import java.io.Serializable

/*** 上传商户用户拍照实体 */
class UploadMerchantUserPhoto(alias: String, resourcesId: Int, tips: String, label: String, required: Boolean, redFontStart: Int, redFontEnd: Int) : Serializable {
    var bitmap: Bitmap? = null
    var alias: String = ""//别名
    var resourcesId: Int = 0//未拍照时的展示图
    var path: String = ""//照片路径
    var tips: String = ""//拍照上方注释
    var label: String = ""//金额选项
    var required: Boolean = false//是否值空
    var redFontStart: Int = 0
    var redFontEnd: Int = 0

    /**
     * Copies each constructor parameter over its field default; bitmap and path are not
     * parameters, so they keep null and an empty string until a caller sets them.
     */
    init {
        this.alias = alias//别名
        this.resourcesId = resourcesId//未拍照时的展示图
        this.tips = tips//拍照上方的提示
        this.label = label//金额选项
        this.required = required
        this.redFontStart = redFontStart
        this.redFontEnd = redFontEnd
    }
}
