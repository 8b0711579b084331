/*
 * Base for request beans. toString prints the runtime object's fields as compact JSON with HTML
 * characters left unescaped.
 */
package com.wb.base.rpc.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.io.Serializable

/**
 * 网络请求对象基类
 *
 */
open class BaseRequestBean : Serializable {

    override fun toString(): String {
        return GsonBuilder().disableHtmlEscaping().create().toJson(JsonParser().parse(Gson().toJson(this)))

    }

}
