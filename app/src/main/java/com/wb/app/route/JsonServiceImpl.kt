/*
 * Gives ARouter a JSON serializer under the path /service/json, backed by one Gson instance that
 * init builds. HTML escaping is off, so characters such as < and = are written literally. Before
 * init runs, the two parse methods return null.
 */
package com.wb.app.route

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * Json转换处理器
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {
    var gson: Gson? = null

    override fun init(context: Context) {
        gson = GsonBuilder()
            .disableHtmlEscaping()
            .create()
    }

    override fun <T> json2Object(input: String?, clazz: Class<T>): T? {
        return gson?.fromJson(input, clazz)
    }

    override fun <T> parseObject(input: String?, clazz: Type?): T? {
        return gson?.fromJson<T>(input, clazz)
    }

    override fun object2Json(instance: Any?): String? {
        // The !! turns a null result into a NullPointerException, so this never returns null.
        return gson?.toJson(instance)!!
    }
}
