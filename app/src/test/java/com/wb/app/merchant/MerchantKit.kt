package com.wb.app.merchant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.Postcard
import com.google.gson.JsonObject
import com.wb.app.TestServer
import com.wb.app.data.sharedpreferences.SpManager
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Helpers of the merchant screen tests: open a route as the app does, pick a picture, read what dialogs show. */

/** The intent ARouter starts for path (extras set by with). */
internal fun route(path: String, with: Postcard.() -> Postcard = { this }): Intent {
    val app = RuntimeEnvironment.getApplication()
    ARouter.getInstance().build(path).with().navigation(app)
    return shadowOf(app).nextStartedActivity
}

/** Answers the gallery the activity just opened with a small picture file, as the user picking one. */
internal fun pickPicture(activity: Activity) {
    val file = File(activity.cacheDir, "picked.png")
    file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    val request = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
}

/** The texts of every dialog shown so far (tips, toasts of DialogHelper, pickers). */
internal fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().flatMap { texts(it.window?.decorView) }

internal fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is NumberPicker -> listOfNotNull(view.displayedValues?.getOrNull(view.value - view.minValue))
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the view showing text in the latest dialog that shows it (a picker's 确定, a sheet's item). */
internal fun tapInLatestDialog(text: String) {
    shadowOf(Looper.getMainLooper()).idle()
    val views = ShadowDialog.getShownDialogs().reversed().map { it.window!!.decorView }
    views.forEach { // lays out lists that the host has not laid out yet
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        it.layout(0, 0, it.measuredWidth, it.measuredHeight)
    }
    var view = views.firstNotNullOf { find(it, text) }
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
}

private fun find(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/** The server's record of the merchant with this phone. */
internal fun merchantRecord(phone: String): JsonObject =
    TestServer.server.state.merchants.map { it.asJsonObject }.first { it["phone"].asString == phone }

/** Lays the activity's views out (lists filled after the first frame) and returns its content. */
internal fun laidOut(activity: Activity): View {
    shadowOf(Looper.getMainLooper()).idle()
    val root = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    return root
}

/** The shown views with this id under root. */
internal fun shown(root: View, id: Int): List<View> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root.id == id -> listOf(root)
    root is ViewGroup -> (0 until root.childCount).flatMap { shown(root.getChildAt(it), id) }
    else -> emptyList()
}

/**
 * Undoes what a test leaves in statics the next test of this sandbox would meet: SpManager keeps its preferences
 * (the login), FileProvider its roots (under this test's data folder).
 */
internal fun cleanUp() {
    SpManager.getInstance().userPreferences.userToken = ""
    SpManager.getInstance().userPreferences.loginId = ""
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
}
