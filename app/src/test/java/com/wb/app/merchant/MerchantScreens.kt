package com.wb.app.merchant

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.wb.app.R
import com.wb.app.data.sharedpreferences.SpManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import com.wb.app.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Test steps of the merchant screens: open a route as the app does, find and click what the user sees. */
object MerchantScreens {
    val merchant: JsonObject
        get() = TestServer.server.state.merchants.map { it.asJsonObject }.first { it["phone"].asString == TestServer.MERCHANT }

    fun login() = TestServer.login(TestServer.MERCHANT, "0")

    /** ARouter.build(path)...navigation(), then the started screen created as Android would. */
    fun open(path: String, extras: Postcard.() -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build(path).apply(extras).navigation(app)
        return start(shadowOf(app).nextStartedActivity)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** A device with the Alipay app (AlipayUtil.checkAliPayInstalled). */
    fun installAlipay() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "Pay" } })
    }

    fun texts(root: View): List<String> = when (root) {
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        is TextView -> listOf(root.text.toString())
        else -> listOf()
    }

    fun click(root: View, text: String) {
        find(root, text)!!.performClick()
    }

    fun find(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    val dialog: Dialog get() = ShadowDialog.getLatestDialog()

    /** A toast of the screens (DialogHelper.toastShort: a tip dialog) with this text was shown. */
    fun tipShown(text: String) = ShadowDialog.getShownDialogs().any { find(it.window!!.decorView, text) != null }

    /** The latest dialog's choice with this text picked (its list laid out first). */
    fun choose(text: String) {
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        (find(list, text)!!.parent.parent as View).performClick()
    }

    fun layout(list: RecyclerView) {
        list.measure(0, 0); list.layout(0, 0, 1080, 8000)
    }

    /** A request of the app's with the logged-in merchant's token, as an earlier visit to a screen would have sent it. */
    fun post(route: String, body: JsonObject): JsonObject {
        val request = Request.Builder().url("http://127.0.0.1:${TestServer.server.port()}/gatewayapp$route")
            .header("token", SpManager.getInstance().userPreferences.userToken!!)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { Gson().fromJson(it.body!!.string(), JsonObject::class.java) }
    }
}
