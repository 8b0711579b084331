/*
 * Builds MainActivity for each user type against TestServer and checks tab titles and bound
 * figures through each tab fragment's view binding. The agent test puts a changed version entry
 * under key "1" so that an update dialog appears. It toggles the eye to mask and unmask the
 * amount, restores the entry and taps upgrade to reach a progress bar. Another test clears the
 * server's tokens and follows the login-expired dialog to AppLogin. The merchant test reads the
 * data board footer and then the mine tab.
 */
package com.wb.app.main

import android.Manifest
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.FragmentMain1Binding
import com.wb.app.databinding.FragmentMain2Binding
import com.wb.app.databinding.FragmentMain3Binding
import com.wb.app.databinding.FragmentMerMain1Binding
import com.wb.app.databinding.FragmentMerMain2Binding
import com.wb.app.login.AppLogin
import com.wb.app.login.clickDialogText
import com.wb.app.login.dialogTexts
import com.wb.app.login.dialogViews
import com.wb.app.main.fragment.MainFragment1
import com.wb.app.main.fragment.MainFragment2
import com.wb.app.main.fragment.MainFragment3
import com.wb.app.main.mer.MerMainFragment1
import com.wb.app.main.mer.MerMainFragment2
import com.wb.base.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Finds the first fragment that is an instance of c and casts its viewBinding to B unchecked;
     * a mismatched B throws ClassCastException where the result is assigned.
     */
    private fun <B> MainActivity.tab(c: Class<out BaseFragment<*>>): B =
        @Suppress("UNCHECKED_CAST") (supportFragmentManager.fragments.first(c::isInstance) as BaseFragment<*>).viewBinding as B

    /**
     * The texts of all tabs, in tab order.
     */
    private fun MainActivity.tabTexts() = findViewById<QMUITabSegment>(R.id.mTabSegment).let { s -> (0 until s.tabCount).map { s.getTab(it).text.toString() } }

    @Test
    fun agentSeesFiguresTogglesEyeAndIsOfferedNewVersion() {
        TestServer.login()
        val versions = TestServer.server.state.versions
        val current = versions.getAsJsonObject("1")
        // The copy keeps every field of the current entry except verId and filePath, which points
        // at a download on the stub server's own port.
        versions.add("1", current.deepCopy().apply {
            addProperty("verId", "1240")
            addProperty("filePath", "http://127.0.0.1:${TestServer.server.port()}/download/agent.apk")
        })
        // The storage permissions are granted before MainActivity is built, so its permission
        // checks find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("首页", "业绩", "我的"), main.tabTexts())
        val home = main.tab<FragmentMain1Binding>(MainFragment1::class.java)
        val results = main.tab<FragmentMain2Binding>(MainFragment2::class.java)
        val mine = main.tab<FragmentMain3Binding>(MainFragment3::class.java)
        // The three tabs fill their views separately, so the wait polls until one view in each is
        // no longer empty.
        TestServer.waitUntil { home.devNumTv.text.isNotEmpty() && results.totalProfitTv.text.isNotEmpty() && mine.amtTv.text.isNotEmpty() }
        // performance (fen shown in yuan), dashboard, wallet, user info
        assertEquals(listOf("3680.00", "1", "3"), listOf(home.totalAmtTv, home.usersNumTv, home.devNumTv).map { it.text.toString() })
        assertEquals(listOf("770.00", "12500.00", "2"), listOf(results.totalProfitTv, results.totalTradeAmtTv, results.totalMerTv).map { it.text.toString() })
        assertEquals(listOf("770.00", "华东一级代理", "已实名认证"), listOf(mine.amtTv, mine.userNameTv, mine.userStatusTv).map { it.text.toString() })
        assertEquals("A1001", SpManager.getInstance().userPreferences.agentId)
        assertEquals(listOf(false, true), listOf(results.titleBar, mine.titleBar).map { it.rightIconIv.drawable != null }) // only 我的 sets its icon

        // The first tap masks the amount as "****", and the second shows "3680.00" again.
        home.eyeIv.performClick()
        assertEquals("****", home.totalAmtTv.text.toString())
        home.eyeIv.performClick()
        assertEquals("3680.00", home.totalAmtTv.text.toString())

        assertTrue("检测到新版本，请前往更新！" in dialogTexts())
        // The original entry is put back under key "1" for later tests; the dialog already on
        // screen is not changed by this.
        versions.add("1", current)
        clickDialogText("去升级")
        // The download dialog is recognised by a shown view with the progressBar id.
        assertTrue(dialogViews().any { it.id == R.id.progressBar })
    }

    @Test
    fun refusedTokenShowsLoginExpiredDialogLeadingToLogin() {
        TestServer.login()
        // With no tokens left on the server, the token stored by login is refused, which brings up
        // the expired dialog.
        TestServer.server.state.tokens.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.waitUntil { "登录过期提示" in dialogTexts() }
        clickDialogText("去登录")
        assertEquals(AppLogin::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // Going to login leaves the stored token as an empty string.
        assertEquals("", SpManager.getInstance().userPreferences.userToken)
    }

    @Test
    fun merchantSeesDataBoardAndMerchantInfo() {
        TestServer.login(TestServer.MERCHANT, "0")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf("首页", "我的"), main.tabTexts())
        val home = main.tab<FragmentMerMain1Binding>(MerMainFragment1::class.java)
        val footer = home.mainMenuRcv
        // The footer views live inside the menu RecyclerView and are only found once bound; a
        // missing view's text turns into "null", so the wait keeps polling.
        TestServer.waitUntil { footer.findViewById<TextView>(R.id.monthTimesTv)?.text.toString() == "12" }
        assertEquals("3680.00", footer.findViewById<TextView>(R.id.totalAmtTv).text.toString())

        // The pager is switched to page 1 before the mine fragment is looked up.
        main.findViewById<ViewPager>(R.id.mViewPager).currentItem = 1
        val mine = main.tab<FragmentMerMain2Binding>(MerMainFragment2::class.java)
        TestServer.waitUntil { mine.merIdTv.text.toString() == "M2001" }
        assertEquals(listOf("杭州西湖便利店", "13900000001", "M2001"), listOf(mine.userNameTv, mine.userPhoneTv, mine.merIdTv).map { it.text.toString() })
        // Unlike the agent's mine tab, the merchant's sets no right icon.
        assertNull(mine.titleBar.rightIconIv.drawable)
    }
}
