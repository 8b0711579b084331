/*
 * Covers the scanner screen through Robolectric shadows rather than a camera. In the first test, a
 * scan started from the range tab of UndividedListActivity returns its SN as an activity result.
 * The test hands that result back to the list screen and checks the start-number field. The second
 * test checks that, after the camera permission is denied, no new request is made when the screen
 * pauses and resumes.
 */
package com.wb.app.main

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import com.wb.app.TestServer
import com.wb.app.agent.mymer.Screens
import com.wb.app.agent.mymer.Screens.open
import com.wb.app.agent.pos.UndividedListActivity
import com.wb.app.agent.pos.fragment.UndividedRangeFragment
import me.dm7.barcodescanner.zbar.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.After
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class ScanDevQMUIActivityTest {
    /** SpManager and ARouter (its application) outlive a test: log out and let the next test's app init ARouter again. */
    @After
    fun logout() {
        SpManager.getInstance().userPreferences.loginOut()
        ARouter.getInstance().destroy()
    }

    @Test
    fun aScanForTheRangeReturnsTheSnIntoItsField() {
        TestServer.login()
        val a = open<UndividedListActivity>("/agent/UndividedListActivity")
        a.viewBinding.mTabSegment.selectTab(1)
        val range = a.supportFragmentManager.fragments.filterIsInstance<UndividedRangeFragment>().single()
        // The fragment's view exists only once the selected tab is shown, and viewBinding is read
        // after that.
        TestServer.waitUntil { range.view != null }
        range.viewBinding.scanView1.performClick()
        var started: ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult removes what it returns, so the first non-null value is
        // kept in started while polling.
        TestServer.waitUntil { shadowOf(a).nextStartedActivityForResult?.also { started = it } != null }
        val request = started!!
        val scan = Screens.start<ScanDevQMUIActivity>(request.intent)
        scan.handleResult(Result().apply { contents = "SN10000003" }) // what the scanner hands over
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)
        // The scan screen's result intent is delivered to the list screen by hand, matched to the
        // request by its intent.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        assertEquals("SN10000003", range.viewBinding.startNumEdt.text.toString())
    }

    @Test
    fun aDeniedCameraIsNotAskedAgainSoTheSnCanBeTyped() {
        TestServer.login()
        ARouter.getInstance().build("/merchant/ScanDevQMUIActivity").navigation(RuntimeEnvironment.getApplication())
        // The scanner activity is built from the intent Screens.started() returns after this
        // navigation.
        val screen = Robolectric.buildActivity(ScanDevQMUIActivity::class.java, Screens.started()).setup()
        val scan = screen.get()
        // The request made during setup, which must ask for the camera and nothing else.
        val asked = shadowOf(scan).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        screen.pause().resume() // the system dialog closes
        // assertSame holds only if no newer request was recorded after the resume.
        assertSame(asked, shadowOf(scan).lastRequestedPermission)
    }
}
