/*
 * Robolectric tests of the settings and about screens: logout, clearing the cache and the account,
 * links, the hotline call and the service agreement. Each test logs in first, then clears stored
 * preferences and ARouter's init flag afterwards. app looks up the current application's shadow on
 * every access, because each test gets a new application.
 */
package com.wb.app.user

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.wb.app.TestServer
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.login.AppLogin
import com.wb.app.login.LoginHelper
import com.wb.app.user.UserScreens.clickInDialog
import com.wb.app.user.UserScreens.open
import com.wb.app.user.UserScreens.start
import com.wb.base.TbsWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun login() = TestServer.login()

    @After
    fun forget() = UserScreens.forget()

    @Test
    fun logoutClearsLoginAndOpensLoginScreen() {
        val setting = open("/agent/SettingActivity", SettingActivity::class.java)
        setting.viewBinding.loginOutIv.performClick()
        clickInDialog("确定")
        // Logout must empty the stored token, mark the helper logged out, finish the screen and
        // start the login screen from the application.
        assertEquals("", SpManager.getInstance().userPreferences.userToken)
        assertFalse(LoginHelper.isLogin)
        assertTrue(setting.isFinishing)
        assertEquals(AppLogin::class.java.name, app.nextStartedActivity.component?.className)
    }

    @Test
    fun clearCacheKeepsLoginClearAccountTellsToCallAndLinksOpenScreens() {
        val setting = open("/agent/SettingActivity", SettingActivity::class.java)
        // A known appCode is stored first so the clear can be seen to empty it; orEmpty also
        // counts a null result as empty.
        SpManager.getInstance().configPreferences.appCode = "1.2.5"
        setting.viewBinding.clearCacheTv.performClick()
        assertEquals("", SpManager.getInstance().configPreferences.appCode.orEmpty())
        // Clearing the cache must not log the user out.
        assertTrue(LoginHelper.isLogin)

        (setting.viewBinding.clearAccountTv.parent as android.view.View).performClick()
        // The click goes to the text's parent row; a dialog must show, and close after 确定.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        clickInDialog("确定")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // Each link is checked only by the activity class it starts.
        setting.viewBinding.safeSettingTv.performClick()
        assertEquals(PwdManagerActivity::class.java.name, shadowOf(setting).nextStartedActivity.component?.className)
        setting.viewBinding.aboutUsTv.performClick()
        assertEquals(AboutUsActivity::class.java.name, shadowOf(setting).nextStartedActivity.component?.className)
    }

    @Test
    fun aboutShowsVersionCallsHotlineAndOpensAgreements() {
        val setting = open("/agent/SettingActivity", SettingActivity::class.java)
        setting.viewBinding.aboutUsTv.performClick()
        val about = start(shadowOf(setting).nextStartedActivity, AboutUsActivity::class.java)
        // The version text must be 1.2.5 after the label and two spaces.
        assertEquals("版本号  1.2.5", about.viewBinding.versionTv.text.toString())
        assertEquals("400-0000-000", about.viewBinding.servicePhoneNumTv.text.toString())

        // A resolve entry for the tel: intent and the CALL_PHONE grant are set up before the call,
        // so the started intent can be read back and compared by its data.
        val call = Intent(Intent.ACTION_CALL, Uri.parse("tel:400-0000-000"))
        shadowOf(about.packageManager).addResolveInfoForIntent(call, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" }
        })
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        // servicePhone asks in a dialog first, and the call is started only after 拨打.
        about.servicePhone(about.viewBinding.servicePhoneNumTv)
        clickInDialog("拨打")
        assertEquals(call.data, shadowOf(about).nextStartedActivity.data)

        // serviceAgreement must open the web page titled 服务协议 and load the agreement URL in its
        // WebView.
        about.serviceAgreement(about.viewBinding.versionTv)
        val page = start(shadowOf(about).nextStartedActivity, TbsWebViewActivity::class.java)
        assertEquals("服务协议", page.viewBinding.titleBar.titleTv.text.toString())
        assertEquals("https://protocol.example/html/protocol/agentagreement.html",
            shadowOf(page.viewBinding.tbsWebView.view as android.webkit.WebView).lastLoadedUrl)
    }
}
