/*
 * Extra fields of a push notification: type, title, message and update time, each a nullable
 * string.
 */
package com.ixvaza.traditionposxs.common.bean

/**
 * 推送通知的附加数据（JPush EXTRA_EXTRA）
 */
class InformBean {
    var type: String? = null
    var title: String? = null
    var msg: String? = null
    var updateTime: String? = null
}
