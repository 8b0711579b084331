package com.wb.app

import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.wb.app.data.RevData
import com.wb.app.data.SaveData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.base.tool.Util
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The server stand-in for tests: started once on a free port, the app pointed at it (system property server.url).
 * Seed accounts: agent 13800000001, merchant 13900000001, password a123456.
 */
object TestServer {
    const val AGENT = "13800000001"
    const val MERCHANT = "13900000001"
    const val PASSWORD = "a123456"

    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("server.url", "http://127.0.0.1:${it.port()}") }
    }

    /** Answers arrive on an io thread and are posted to the main looper: run it until the condition holds. */
    fun waitUntil(timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Logs in through the server as the app does (userType "1" agent, "0" merchant) and saves the user as AppLogin does. */
    fun login(phone: String = AGENT, userType: String = "1", password: String = PASSWORD) {
        // each Robolectric sandbox (e.g. another graphics mode) has its own server: point the app at this one
        System.setProperty("server.url", "http://127.0.0.1:${server.port()}")
        val body = JsonObject().apply {
            addProperty("route", "/agent-app-user/login")
            addProperty("captcha", "")
            addProperty("userPassword", Util.MD5_BASE64(password))
            addProperty("userPhone", phone)
            addProperty("userType", userType)
        }
        val request = Request.Builder().url("http://127.0.0.1:${server.port()}/gateway/agent-app-user/login")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
        check(answer["code"].asString == "200") { answer.toString() }
        SpManager.getInstance().userPreferences.loginType = userType.toInt()
        SaveData.saveLoginData(Gson().fromJson(answer["data"], RevData.Login::class.java))
    }
}
