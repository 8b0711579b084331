/*
 * Request bean carrying a route, whose toString prints compact JSON with object keys in ascending
 * order at every depth. Gson serializes the instance, sort reorders the parsed tree in place, and
 * a Gson without HTML escaping prints the result.
 */
package com.wb.base.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.wb.base.rpc.data.JsonRequestBean
import java.util.Comparator
import java.util.TreeMap

open class BaseRequestBodyBean(var route:String) : JsonRequestBean() {

    override fun toString(): String {
        return GsonBuilder().disableHtmlEscaping().create().toJson(JsonParser().parse(Gson().toJson(this)).apply { sort(this) })
    }

    companion object {
        /**
         * Plain String.compareTo order, which compares character codes and so is case-sensitive:
         * "Zone" sorts before "age".
         */
        private val comparator: Comparator<String>
            get() = Comparator { o1, o2 -> o1.compareTo(o2) }

        private fun sort(e: JsonElement) {
            if (e.isJsonNull) {
            } else if (e.isJsonPrimitive) { // 基础类型
            } else if (e.isJsonArray) {
                // Arrays keep their element order, and only the objects inside them get sorted.
                e.asJsonArray.forEach { jsonElement: JsonElement -> sort(jsonElement) }
            } else if (e.isJsonObject) {
                // 排列json的顺序
                val tempMap: MutableMap<String, JsonElement> = TreeMap(comparator)
                e.asJsonObject.entrySet().forEach { (key1, value1) -> tempMap[key1] = value1 }
                // Each key is removed and added back in TreeMap order, and Gson keeps members in
                // insertion order, so {b:1,a:2} ends as {a:2,b:1}.
                tempMap.forEach { (key, value) ->
                    e.asJsonObject.remove(key)
                    e.asJsonObject.add(key, value)
                    sort(value)
                }
            }
        }
    }
}
