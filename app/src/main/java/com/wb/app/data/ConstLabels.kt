/*
 * Maps the string codes "0" to "8" to Chinese labels for payment channels and fees; looking up any
 * other code in the HashMap returns null.
 */
package com.wb.app.data

object ConstLabels {
    val rateLabelsMap = hashMapOf<String, String>(
            Pair("0", "信用卡刷卡"),
            Pair("1", "手机pay小额"),
            Pair("2", "储蓄卡刷卡"),
            Pair("3", "储蓄卡手机pay"),
            Pair("4", "微信支付"),
            Pair("5", "支付宝支付"),
            Pair("6", "服务费"),
            Pair("7", "活动费"),
            Pair("8", "流量费"),
    )
}
