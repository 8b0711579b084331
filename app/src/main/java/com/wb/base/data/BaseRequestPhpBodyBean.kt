/*
 * Gives the same sorted-key JSON as BaseRequestBodyBean, with the route defaulting to
 * "/agent-app-user/auth". Gson serializes the instance, the parsed tree is sorted recursively, and
 * it is printed without HTML escaping, so equal contents print identically whatever the field
 * declaration order.
 */
package com.wb.base.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.wb.base.rpc.data.JsonRequestBean
import java.util.Comparator
import java.util.TreeMap

open class BaseRequestPhpBodyBean(var route:String = "/agent-app-user/auth") : JsonRequestBean() {

    override fun toString(): String {
        return GsonBuilder().disableHtmlEscaping().create().toJson(JsonParser().parse(Gson().toJson(this)).apply { sort(this) })
    }

    companion object {
        private val comparator: Comparator<String>
            get() = Comparator { o1, o2 -> o1.compareTo(o2) }

        /**
         * Null and primitive elements stay as they are. Arrays are walked in their own order, and
         * objects have their members rebuilt in key order.
         */
        private fun sort(e: JsonElement) {
            if (e.isJsonNull) {
            } else if (e.isJsonPrimitive) { // 基础类型
            } else if (e.isJsonArray) {
                e.asJsonArray.forEach { jsonElement: JsonElement -> sort(jsonElement) }
            } else if (e.isJsonObject) {
                // 排列json的顺序
                val tempMap: MutableMap<String, JsonElement> = TreeMap(comparator)
                e.asJsonObject.entrySet().forEach { (key1, value1) -> tempMap[key1] = value1 }
                tempMap.forEach { (key, value) ->
                    e.asJsonObject.remove(key)
                    // Adding a key back after removing it moves it to the end, so once the TreeMap
                    // is walked the keys read a, then b, then c.
                    e.asJsonObject.add(key, value)
                    sort(value)
                }
            }
        }
    }
}
