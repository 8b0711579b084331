package com.ixvaza.traditionposxs.uikit.widget.bean

import java.io.Serializable

/**
 * pos 机型信息（/basics/getPosImg.do）：ct 传统 POS 图片地址，dq 电签 POS 图片地址
 */
class PosImgBean : Serializable {
    var ct: List<String>? = null
    var dq: List<String>? = null
}
