package com.wb.app.agent.mymer

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wb.app.TestServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opens screens as the app does (by their ARouter route) and reads what they show. */
object Screens {
    /** Navigates to path as the code does and starts the activity the route resolves to. */
    fun <T : Activity> open(path: String, extras: Postcard.() -> Unit = {}): T {
        TestServer.server
        // The application context: ARouter keeps the first test's application as its default.
        ARouter.getInstance().build(path).apply(extras).navigation(RuntimeEnvironment.getApplication())
        return start(started())
    }

    /** The next activity the app started (ARouter starts it after its interceptors ran on another thread). */
    fun started(): Intent {
        var intent: Intent? = null
        TestServer.waitUntil(3000) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    /** Starts the activity an intent names, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenTexts(a: Activity) = texts(a.window.decorView).joinToString("|")

    fun dialogTexts() = texts(ShadowDialog.getLatestDialog()?.window?.decorView).joinToString("|")

    /** Clicks the view showing exactly text (a dialog's action). */
    fun click(root: View?, text: String) {
        fun find(v: View?): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        checkNotNull(find(root)) { "no view $text" }.performClick()
    }

    fun clickDialog(text: String) = click(ShadowDialog.getLatestDialog().window!!.decorView, text)

    /** The view of the list's row at position, scrolled into view. */
    fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> rows(rv: RecyclerView): List<T> = (rv.adapter as BaseQuickAdapter<T, *>).data

    /** Waits until the list has rows, then lays them out. */
    fun <T> loaded(rv: RecyclerView, n: Int = 1): List<T> {
        TestServer.waitUntil { rows<T>(rv).size >= n }
        return rows(rv)
    }
}
