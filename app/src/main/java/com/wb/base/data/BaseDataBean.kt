/*
 * Serializable base bean whose toString prints its fields as compact JSON, with Gson's HTML
 * escaping removed by re-rendering the parsed tree.
 */
package com.wb.base.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import java.io.Serializable

/**
 * toString 输出为Gson格式化的JSON
 *
 */
open class BaseDataBean : Serializable {
    override fun toString(): String {
        return GsonBuilder().disableHtmlEscaping().create().toJson(JsonParser().parse(Gson().toJson(this)))
    }
}
