/*
 * Covers the settings screen in two tests. The first reaches it from MainActivity's third bottom
 * tab and user-setting entry, and checks its visible texts in order. It then logs out through the
 * confirm dialog and expects LoginActivity, a toast, a cleared login and the old token removed
 * from the server. The second opens the update download dialog on the test server's update address
 * and expects the dialog to close and an APK to go to the installer.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.component.util.downdialog.UpdateAppDownloadDialog
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * Collects non-empty texts depth first in child order, so the list follows the layout's order.
     * Views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun userTabOpensSettingsWhoseLogOutEndsTheSession() {
        TestServer.login()
        val token = UserPreference.getToken()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewGroup>(R.id.id_activity_main_bottom_navigation).getChildAt(2).performClick()
        main.findViewById<View>(R.id.id_fragment_user_setting).performClick()
        // Robolectric only records started intents, so the intent MainActivity sent is built into
        // the settings screen here.
        val screen = Robolectric.buildActivity(SettingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(listOf("返回", "设置", "修改密码", "退出登录", "检查更新", "手势密码"), texts(screen.window.decorView))

        screen.findViewById<View>(R.id.id_activity_setting_exit_login).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.id_dialog_overall_right).performClick()
        val app = RuntimeEnvironment.application
        // The login intent is awaited on the application's shadow, and its target is found by
        // resolving the intent rather than reading its component.
        TestServer.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, app.packageManager.resolveActivity(login, 0)!!.activityInfo.name)
        assertEquals("退出成功", TestServer.toast())
        assertFalse(UserPreference.isLogin())
        assertFalse(TestServer.server.state.tokens.containsKey(token)) // the old token is refused
    }

    @Test
    fun aFinishedUpdateDownloadClosesItsDialogAndOpensTheInstaller() {
        TestServer.login()
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val download = UpdateAppDownloadDialog(screen, "http://127.0.0.1:${TestServer.server.port()}/update/queryUpdateInfo.do").setCancel(false)
        download.show()
        TestServer.waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals("application/vnd.android.package-archive", shadowOf(screen).nextStartedActivity.type)
        assertFalse(download.isShowing)
    }
}
