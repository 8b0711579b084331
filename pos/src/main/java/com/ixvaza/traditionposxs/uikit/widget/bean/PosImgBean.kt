package com.ixvaza.traditionposxs.uikit.widget.bean

import java.io.Serializable

/**
 * pos 机型信息（/basics/getPosImg.do）
 */
class PosImgBean : Serializable
