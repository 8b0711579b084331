/*
 * Sends request beans as JSON POSTs through RetrofitClient, adding per-request headers taken from
 * the stored user preferences. The two post overloads build the same four headers and differ only
 * in the bean type and the base URL they pass to getApiServiceWithHeaders. The bean's toString
 * result is both signed and sent as the body, so the sign header is computed from exactly the text
 * that is posted.
 */
package com.wb.base

import com.google.gson.JsonElement
import com.trello.rxlifecycle2.LifecycleTransformer
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.base.data.BaseRequestBodyBean
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataInterface
import com.wb.base.rpc.retrofit.RetrofitClient
import com.wb.base.tool.Util

import io.reactivex.Observable
import io.reactivex.Observer

import rx.Subscriber

object RetrofitClientProxy : WebDataInterface {
    override fun post(lifecycleTransformer: LifecycleTransformer<Any>?, bean: BaseRequestBodyBean?, subscriber: Observer<*>?): Observable<ResponseBean<JsonElement>> {
        // Throws NullPointerException on a null bean before any header is built.
        bean!!
        val httpHeaders = HashMap<String, String?>()
        httpHeaders["token"] = SpManager.getInstance().userPreferences.userToken
        // Whole seconds since the epoch, by integer division: 1234567 ms becomes "1234".
        httpHeaders["time"] = "${System.currentTimeMillis() / 1000}"
        // Util.MD5HexStr over the same string passed as the body below, so any change to how the
        // bean serialises changes both together.
        httpHeaders["sign"] = Util.MD5HexStr(bean.toString())
        httpHeaders["type"] = "${SpManager.getInstance().userPreferences.loginType}"
        // bean.route selects the endpoint under the base URL; the lifecycle transformer and
        // observer are passed straight through to json.
        return RetrofitClient.getApiServiceWithHeaders("https://merchant.example/gateway/", httpHeaders).json(bean.route, lifecycleTransformer, bean.toString(), subscriber)
    }

    /**
     * Same four headers as the overload above; only the bean type and base URL differ.
     */
    override fun post(lifecycleTransformer: LifecycleTransformer<Any>?, bean: BaseRequestPhpBodyBean?, subscriber: Observer<*>?): Observable<ResponseBean<JsonElement>> {
        bean!!
        val httpHeaders = HashMap<String, String?>()
        httpHeaders["token"] = SpManager.getInstance().userPreferences.userToken
        httpHeaders["time"] = "${System.currentTimeMillis() / 1000}"
        httpHeaders["sign"] = Util.MD5HexStr(bean.toString())
        httpHeaders["type"] = "${SpManager.getInstance().userPreferences.loginType}"
        return RetrofitClient.getApiServiceWithHeaders("https://merchant.example/gatewayapp/",httpHeaders).json(bean.route, lifecycleTransformer, bean.toString(), subscriber)
    }

    override fun cancel(subscriber: Subscriber<ResponseBean<JsonElement>?>?) {
        subscriber!!
    }
}
