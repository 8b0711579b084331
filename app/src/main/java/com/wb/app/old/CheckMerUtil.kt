/*
 * Asks a server to look up the review status of a merchant by phone number, and returns the raw
 * OkHttp Response to the caller. post turns builderEntity's form-style string into a request body
 * and runs the call synchronously, so it blocks the calling thread. The caller owns the returned
 * response and must close it.
 */
package com.wb.app.old

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap

/**
 *用于http请求审核商户信息
 */
class CheckMerUtil {
    private val url = "https://203.0.113.10:18091/checkMer/getCheckMer.do"
    private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    private val client = OkHttpClient()

    /**
     * 请求审核商户
     */
    @Throws(IOException::class)
    fun post(phone: String): Response {
        // toRequestBody(null) attaches no media type, so the body carries no Content-Type from
        // this code.
        val body: RequestBody = builderEntity(phone).toRequestBody(null)
        val request: Request = Request.Builder()
                .method("POST", body)
                .url(url + "?")
                .build()
        val response: Response = client.newCall(request).execute()
        return response
    }

    @Throws(UnsupportedEncodingException::class)
    private fun builderEntity(phone: String): String {
        val paramsMap: MutableMap<String, Any?> = HashMap()
        paramsMap["linkPhone"] = phone
        // The sign is computed by DigestUtilsDemo over the map holding the raw phone, while the
        // body carries the URL-encoded phone. For digit-only input the two are the same, giving
        // linkPhone=13800000000&sign=<digest>.
        val str = "linkPhone=" + URLEncoder.encode(phone, "utf-8") + "&sign=" + DigestUtilsDemo().encodeShaHexStrWithMap(paramsMap)
        val post: String
        post = str
        return post
    }
}
