package com.ixvaza.traditionposxs

import android.os.Looper
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixvaza.traditionposxs.component.common.NetConfig
import com.ixvaza.traditionposxs.component.util.signcheck.EncryptUtils
import com.ixvaza.traditionposxs.component.util.signcheck.LDPwdEncryptUtils
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.ixvaza.traditionposxs.kernel.network.RetrofitServiceManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The server stand-in for pos's tests: started once on a free port, pos pointed at it (system property server.url,
 * read by NetConfig.setBaseUrl). Seed account (seed-pos.json): 13700000001, password a123456.
 */
object TestServer {
    const val USER = "13700000001"
    const val PASSWORD = "a123456"

    val server: StubServer by lazy {
        StubServer.start(0).also {
            System.setProperty("server.url", "http://127.0.0.1:${it.port()}")
            NetConfig.setBaseUrl(NetConfig.sEnvironment)
            RetrofitServiceManager.SingletonHolder.setINSTANCE(RetrofitServiceManager())
        }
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

    /** The text of the latest toast (pos's ToastUtils shows its own layout). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.layout_toast_message)?.text?.toString()

    /** The SMS code the server sent last to phone for type ("pos1" register, "pos2" reset). */
    fun sms(phone: String, type: String): String = server.state.sms["$phone/$type"]!!

    /** Logs in through the server as LoginPresenter does and stores the user as LoginActivity does. */
    fun login(phone: String = USER, password: String = PASSWORD): LoginResult {
        val data = EncryptUtils.encrypt(mapOf("phone" to phone, "pwd" to LDPwdEncryptUtils.encryptSHA256ToString("UMFINTECH$password").toUpperCase()))
        val request = Request.Builder().url("http://127.0.0.1:${server.port()}/appToLogin/userEnroll.do")
                .post(Gson().toJson(mapOf("data" to data)).toRequestBody("application/json".toMediaType())).build()
        val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val answer = Gson().fromJson(EncryptUtils.decrypt(Gson().fromJson(body, JsonObject::class.java)["data"].asString), JsonObject::class.java)
        check(answer["code"].asInt == 200) { answer.toString() }
        val result = Gson().fromJson(answer["resultData"].asString, LoginResult::class.java)
        LoginManager().putUserInfo(result.user)
        return result
    }
}
