package com.wb.app.agent

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.inputmethod.EditorInfo
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wb.app.TestServer
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.merchant.qb.SearchBranchBankActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Starting screens as the app does, and reading what they show (tips are QMUI dialogs, not toasts). */
internal object AgentKit {
    /** Navigates to path as the code does (from an activity, else the application) and builds the activity it asked for. */
    fun <T : Activity> route(path: String, from: Activity? = null): T {
        ARouter.getInstance().build(path).navigation(from ?: RuntimeEnvironment.getApplication())
        return start(next(from))
    }

    /**
     * Each test has its own application, but SpManager keeps the preferences of the one it first saw, FileProvider its
     * paths and ARouter the context it was first started with: forget them, so the logged-in user doesn't outlive the
     * test and the next application starts ARouter again.
     */
    fun cleanUp() {
        (SpManager::class.java.getDeclaredField("mPrivateSharedPreferencesMap").apply { isAccessible = true }
            .get(SpManager.getInstance()) as MutableMap<*, *>).clear()
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")))
            c.getDeclaredField("hasInit").apply { isAccessible = true }.set(null, false)
    }

    /** The intent the activity (or the application) started last. */
    fun next(from: Activity? = null): Intent =
        (if (from != null) shadowOf(from).nextStartedActivity else shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)!!

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    fun find(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the view showing text (or its nearest clickable parent: list items, XML onClick rows). */
    fun click(root: View, text: String) {
        var v: View = find(root, text) ?: error("no view shows $text")
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** A view with this text in any dialog shown so far (tips, confirmations, pickers). */
    fun inDialog(text: String): View? = ShadowDialog.getShownDialogs().asReversed().firstNotNullOfOrNull { d ->
        d.window?.decorView?.let {
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            it.layout(0, 0, 1080, it.measuredHeight)
            find(it, text)
        }
    }

    /** The rows of a list, laid out. */
    fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until (rv.adapter as BaseQuickAdapter<*, *>).data.size).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    fun text(row: View, id: Int): String = row.findViewById<TextView>(id).text.toString()

    /** Answers the picture picker the activity just opened with a small picture file. */
    fun pickImage(from: Activity, name: String) {
        val file = File(from.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(from).receiveResult(next(from), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** Answers the branch search the activity just opened with the first branch found for name. */
    fun pickBranch(from: Activity, name: String) {
        val intent = next(from)
        val search = start<SearchBranchBankActivity>(intent)
        search.viewBinding.searchEt.setText(name)
        search.viewBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // the screen lists all branches first; wait for the search's answer
        fun shows(v: View): Boolean = v is TextView && v.text.contains(name) || v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) }
        TestServer.waitUntil { rows(search.viewBinding.recyclerView).let { it.isNotEmpty() && it.all(::shows) } }
        rows(search.viewBinding.recyclerView)[0].performClick()
        shadowOf(from).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
    }

    /** Confirms the address picker on its default region (广东省 深圳市 福田区) once the regions are loaded. */
    fun pickArea() {
        val picker = ShadowDialog.getShownDialogs().last { it is AddressPicker }.window!!.decorView
        fun wheels(v: View): List<NumberPicker> = if (v is NumberPicker) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { wheels(v.getChildAt(it)) } else listOf()
        TestServer.waitUntil { wheels(picker).last().displayedValues?.contains("福田区") == true }
        click(picker, "确定")
    }
}
