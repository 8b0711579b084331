/*
 * Open subclass of BaseRequestBean whose toString gives the same compact, non-escaping Gson JSON.
 */
package com.wb.base.rpc.data

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

open class JsonRequestBean : BaseRequestBean() {

    override fun toString(): String {
        return GsonBuilder().disableHtmlEscaping().create().toJson(JsonParser().parse(Gson().toJson(this)))
    }
}
