/*
 * Robolectric test of the H5 web page. Opened with a title and share, it loads the given URL. An
 * alipays link is handed to Alipay when Alipay can handle it. The first try has no resolver entry,
 * so the not-installed tip shows; after entries are added for both URLs, the same link starts a
 * view intent and the page finishes.
 */
package com.wb.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.wb.app.TestServer
import com.wb.app.user.UserScreens
import com.wb.app.user.UserScreens.shown
import com.wb.app.user.UserScreens.start
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class H5WebActivityTest {
    @After
    fun forget() = UserScreens.forget()

    @Test
    fun showsPageWithShareAndHandsAlipayLinksToAlipay() {
        val app = RuntimeEnvironment.getApplication()
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get() // as the help centre opens it
        H5WebActivity.startH5WebShareActivity(opener, "常见问题", "说明", "https://h5.example/app/faq.html", true)
        // The caller's queue holds the page intent; start checks its class and creates the page.
        val page = start(shadowOf(opener).nextStartedActivity, H5WebActivity::class.java)
        assertEquals("常见问题", page.viewBinding.titleBar.titleTv.text.toString())
        assertEquals(View.VISIBLE, page.viewBinding.titleBar.rightIconIv.visibility)
        val web = shadowOf(page.viewBinding.webView)
        assertEquals("https://h5.example/app/faq.html", web.lastLoadedUrl)

        val pay = "alipays://platformapi/startApp?appId=20000067"
        // The client is called by hand with the alipays link, as the WebView would call it on
        // navigation.
        web.webViewClient.shouldOverrideUrlLoading(page.viewBinding.webView, pay)
        TestServer.waitUntil { shown("检测到未安装支付宝应用") }

        // Both the bare startApp URL and the full link get a resolver entry before the link is
        // tried again.
        for (url in listOf("alipays://platformapi/startApp", pay))
            shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "alipay"; name = "Alipay" } })
        web.webViewClient.shouldOverrideUrlLoading(page.viewBinding.webView, pay)
        assertEquals(Uri.parse(pay), shadowOf(page).nextStartedActivity.data)
        // After handing off the link, the page must be finishing.
        assertTrue(page.isFinishing)
    }
}
