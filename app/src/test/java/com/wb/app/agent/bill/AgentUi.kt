package com.wb.app.agent.bill

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.wb.app.TestServer
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Screen helpers of the wallet, bill, profit and sharing tests: open a screen by its route as the app does, read what the user sees. */
object AgentUi {
    fun <T : Activity> open(path: String, cls: Class<T>, extras: Postcard.() -> Unit = {}): T {
        // ARouter keeps the first test's Application as its context, so the current one is passed
        ARouter.getInstance().build(path).apply(extras).navigation(RuntimeEnvironment.getApplication())
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the activity a screen asked for (startActivity or startActivityForResult). */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun texts(v: View?): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Texts of the dialogs and tips on screen (the app's toasts are QMUI tip dialogs). */
    fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { texts(it.window?.decorView) }

    fun waitDialogText(text: String) = TestServer.waitUntil { dialogTexts().any { it.contains(text) } }

    /**
     * Run after each test. SpManager keeps its preferences across tests (the first Application's), so log out; ARouter
     * keeps the first Application as its context and inits once, so let the next test's BaseApp init it again.
     */
    fun logout() {
        SpManager.getInstance().userPreferences.loginOut()
        for (c in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")))
            c.getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
    }

    fun agent(phone: String): JsonObject = TestServer.server.state.agents.map { it.asJsonObject }.first { it["userPhone"].asString == phone }
}
