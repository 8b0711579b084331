package com.wb.app.user

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.wb.app.TestServer
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Opening the settings screens as the app does, and answering their dialogs. */
object UserScreens {
    /** The route opened as the code opens it; the activity it starts, created. */
    fun <T : Activity> open(path: String, cls: Class<T>): T {
        // ARouter initialises once per process and keeps the first test's application: point it at this test's
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext").apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        ARouter.getInstance().build(path).navigation()
        return start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity, cls)
    }

    fun <T : Activity> start(intent: Intent?, cls: Class<T>): T {
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Clicks the view showing text in the latest dialog. */
    fun clickInDialog(text: String) {
        var v: View = find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    /** Whether a shown dialog (the app's toasts are tip dialogs) shows text. */
    fun shown(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && find(it.window!!.decorView, text) != null }

    fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * After each test: the stored preferences (cached by the static SpManager) cleared, and ARouter made to
     * initialise again with the next test's application, as in a new process.
     */
    fun forget() {
        SpManager.getInstance().run { userPreferences.clear(); configPreferences.clear(); phonePreferences.clear() }
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")))
            c.getDeclaredField("hasInit").apply { isAccessible = true }.set(null, false)
    }

    /** The server's record of an account. */
    fun account(phone: String): JsonObject = (TestServer.server.state.agents + TestServer.server.state.merchants)
        .map { it.asJsonObject }.first { it["userPhone"]?.asString == phone || it["phone"]?.asString == phone }
}
