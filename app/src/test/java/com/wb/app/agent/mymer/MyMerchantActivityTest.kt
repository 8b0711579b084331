/*
 * Robolectric tests for the agent's merchant list: loading it, the filter it round-trips through,
 * the search screen, the call action and the invite button shown on an empty list. Every screen is
 * opened by route through Screens and fed by TestServer. Activity results are passed back by hand
 * with receiveResult. Preferences and ARouter are reset after each test.
 */
package com.wb.app.agent.mymer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.agent.mymer.Screens.clickDialog
import com.wb.app.agent.mymer.Screens.dialogTexts
import com.wb.app.agent.mymer.Screens.loaded
import com.wb.app.agent.mymer.Screens.open
import com.wb.app.agent.mymer.Screens.screenTexts
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyMerchantActivityTest {
    @Before
    fun login() = TestServer.login()

    /** SpManager and ARouter (its application) outlive a test: log out and let the next test's app init ARouter again. */
    @After
    fun logout() {
        SpManager.getInstance().userPreferences.loginOut()
        ARouter.getInstance().destroy()
    }

    @Test
    fun listsTheAgentsMerchantsAndAppliesTheFilterItReturns() {
        val a = open<MyMerchantActivity>("/agent/MyMerchantActivity")
        val rows = loaded<RevData.MerItemBean>(a.viewBinding.recyclerView, 2)
        assertEquals(listOf("M2002", "M2001"), rows.map { it.merId }) // newest first
        // The header shows the merchant count as 共2户 once the total arrives.
        TestServer.waitUntil { screenTexts(a).contains("共2户") }
        assertTrue(screenTexts(a).contains("杭州西湖便利店"))

        a.viewBinding.titleBar.rightIconIv.performClick()
        // Takes the intent off the queue so the filter screen can be built from it and its result
        // routed back.
        val toFilter = shadowOf(a).nextStartedActivityForResult
        val filter = Screens.start<MerchantFilterActivity>(toFilter.intent)
        // Sets the start date straight on the view; on submit, the screen copies it into the
        // ReqData.MerList it returns.
        filter.viewBinding.startTimeTv.text = "2024-04-01"
        filter.viewBinding.submitBtn.performClick()
        val back = shadowOf(filter).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)
        assertEquals("2024-04-01", (back.getSerializableExtra("data") as ReqData.MerList).createDateStart)

        shadowOf(a).receiveResult(toFilter.intent, Activity.RESULT_OK, back)
        // With the date filter applied, only M2002 is left.
        TestServer.waitUntil { Screens.rows<RevData.MerItemBean>(a.viewBinding.recyclerView).map { it.merId } == listOf("M2002") }
    }

    @Test
    fun searchFindsByNameAndCallAsksFirst() {
        val list = open<MyMerchantActivity>("/agent/MyMerchantActivity")
        list.viewBinding.searchLabelTv.performClick()
        val search = Screens.start<SearchMerchantActivity>(Screens.started())
        search.viewBinding.searchEt.setText("西湖")
        // Typing the search term alone triggers the search; the test only waits for the matching
        // row.
        val rows = loaded<RevData.MerItemBean>(search.viewBinding.recyclerView)
        assertEquals(listOf("M2001"), rows.map { it.merId })

        // Without CALL_PHONE granted, the ACTION_CALL intent could not be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        val call = Intent(Intent.ACTION_CALL, Uri.parse("tel:13900000001"))
        // Registers a handler for the tel intent, so the package manager can resolve the call.
        shadowOf(search.packageManager).addResolveInfoForIntent(call, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        Screens.row(search.viewBinding.recyclerView, 0).findViewById<android.view.View>(R.id.callPhoneLayout).performClick()
        // A confirmation dialog showing the number comes before any call is placed.
        assertTrue(dialogTexts().contains("13900000001"))
        clickDialog("拨打")
        // Choosing to dial starts an activity carrying the same tel URI.
        assertEquals(call.data, shadowOf(search).nextStartedActivity.data)
    }

    @Test
    fun inviteFromTheEmptyListChecksTheFeeTemplate() {
        TestServer.login("13800000002") // no merchants and no merchant rate template yet
        val a = open<MyMerchantActivity>("/agent/MyMerchantActivity")
        // The share button lives in the empty list's placeholder, so the test waits for that view
        // to exist.
        TestServer.waitUntil { a.viewBinding.recyclerView.findViewById<android.view.View>(R.id.shareBtn) != null }
        a.viewBinding.recyclerView.findViewById<android.view.View>(R.id.shareBtn).performClick()
        // Because the account has no rate template, the invite stops at a dialog about the
        // template instead of going on.
        TestServer.waitUntil { Screens.dialogTexts().contains("费率模板") }
        assertFalse(a.isFinishing)
    }
}
