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
import com.google.gson.JsonObject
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
}
