/*
 * Drives the push receiver with a notification-opened intent and checks which screen it launches.
 * The open helper builds that intent with a fixed alert text and a caller-given extra JSON, passes
 * it straight to onReceive, and returns the activity Robolectric recorded as started. An extra
 * with a title leads to the detail screen, and one without leads to the main screen.
 */
package com.ixvaza.traditionposxs.common.callback

import android.content.Intent
import cn.jpush.android.api.JPushInterface
import com.ixvaza.traditionposxs.main.ui.MainActivity
import com.ixvaza.traditionposxs.main.ui.activity.MessagesDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageReceiverTest {

    private fun open(extra: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        MessageReceiver().onReceive(app, Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_ALERT, "新通知").putExtra(JPushInterface.EXTRA_EXTRA, extra))
        // Nothing really navigates, so the started intent is read back from the application's
        // shadow.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun openedPushShowsItsDetailOrTheMainScreen() {
        val detail = open("{\"title\":\"到账通知\",\"updateTime\":\"2026-12-17 10:00\"}")
        assertEquals(MessagesDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("到账通知", detail.getStringExtra("title"))
        // The alert text, not anything in the extra, becomes the detail's content.
        assertEquals("新通知", detail.getStringExtra("content"))
        assertEquals(MainActivity::class.java.name, open("{\"type\":\"2\"}").component!!.className)
    }
}
