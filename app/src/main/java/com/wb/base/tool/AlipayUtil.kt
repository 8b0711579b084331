/*
 * Detects Alipay links and opens them. isAlipay and parseAlipayScheme first read a scheme query
 * parameter through readValueFromUrlStrByParamName and URL-decode it, so a web link wrapping an
 * encoded Alipay address is treated as that address. If the parameter is missing, or it fails to
 * decode, they use the URL unchanged. goAlipay fires an ACTION_VIEW intent only when
 * checkAliPayInstalled finds a handler.
 */
package com.wb.base.tool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import org.apache.commons.lang3.StringUtils
import java.net.URLDecoder

object AlipayUtil {

    /**
     * 判断链接是不是支付宝协议
     */
    fun isAlipay(url: String?): Boolean {
        // 通用判断方式
        val scheme = readValueFromUrlStrByParamName(url, "scheme")
        // Any decoded value starting with "alipay" counts, which also covers "alipays:". A
        // decoding error is ignored and the URL's own prefix decides, where a null URL gives
        // false.
        if (!TextUtils.isEmpty(scheme)) {
            try {
                val decodeScheme = URLDecoder.decode(scheme, "UTF-8")
                // alipays:// => 以此开头的都为支付宝协议
                // alipay => alipays://或alipay://
                if (StringUtils.startsWith(decodeScheme, "alipays:") || StringUtils.startsWith(decodeScheme, "alipay")) {
                    return true
                }
            } catch (ignore: Exception) {
            }
        }
        // 直接以此开头的都为支付宝协议
        return StringUtils.startsWith(url, "alipays:") || StringUtils.startsWith(url, "alipay")
    }

    /**
     * http ...
     * alipays://platformapi/startApp?... =》 转为真正的支付宝协议
     */
    fun parseAlipayScheme(url: String?): String {
        // 此种格式的需要先读取到真正的支付宝协议
        var uri = url
        val scheme = readValueFromUrlStrByParamName(uri, "scheme")
        if (!TextUtils.isEmpty(scheme)) {
            try {
                // If decoding throws, uri keeps the original URL; a null URL ends as an empty
                // string.
                uri = URLDecoder.decode(scheme, "UTF-8")
            } catch (ignore: Exception) {
            }
        }
        return uri ?: ""
    }

    /**
     * 从url中获取某一参数的值
     */
    fun readValueFromUrlStrByParamName(urlStr: String?, paramName: String): String {
        if (!TextUtils.isEmpty(urlStr)) {
            var tempUrl = urlStr
            // Only the text after the first ? is searched, or the whole string when it has none.
            // The first parameter that starts exactly with name= wins, and its raw value is
            // returned without decoding. For example, "h?a=1&scheme=x%3A" gives "x%3A". No match
            // or empty input gives an empty string.
            val start = tempUrl!!.indexOf("?")
            if (start >= 0) {
                tempUrl = tempUrl.substring(start + 1)
            }
            val parameters = tempUrl.split("&").toTypedArray()
            val name = "$paramName="
            for (parameter in parameters) {
                if (parameter.indexOf(name) == 0) {
                    return parameter.substring(name.length)
                }
            }
        }
        return ""
    }

    /**
     * 调起支付宝
     */
    fun goAlipay(activity: Activity, url: String) {
        // If no app can handle alipays: links, this call does nothing.
        if (checkAliPayInstalled(activity)) {
            goUrl(activity, url)
        }
    }

    private fun goUrl(activity: Activity,url: String) {
        val uri = Uri.parse(url)
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * 验证是否安装了支付宝
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        return Intent(Intent.ACTION_VIEW, uri).resolveActivity(context.packageManager) != null
    }
}
