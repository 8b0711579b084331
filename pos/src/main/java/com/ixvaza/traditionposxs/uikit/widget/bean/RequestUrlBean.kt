/*
 * Serializable holder of a single nullable url string, null until set.
 */
package com.ixvaza.traditionposxs.uikit.widget.bean

import java.io.Serializable

/**
 * 网络地址（/base/appAddr.do）
 */
class RequestUrlBean : Serializable {
    var url: String? = null
}
