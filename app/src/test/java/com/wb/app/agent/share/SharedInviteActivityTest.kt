/*
 * Checks both invite screens. On the agent card the invite code is shown, a QR bitmap is set, and
 * tapping the WeChat logo reports that the client is missing. The merchant screen lists three
 * product cards whose links carry the referral code and product type. For an agent without a rate
 * template it shows a dialog instead, whose 前往配置 action is tapped before the next screen is
 * checked.
 */
package com.wb.app.agent.share

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.agent.bill.AgentUi
import com.wb.app.agent.rate.MerchantRateTemplateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SharedInviteActivityTest {
    @After
    fun logout() = AgentUi.logout()

    @Test
    fun agentInviteCardCarriesCodeAndQrAndWeChatNeedsTheApp() {
        TestServer.login()
        val invite = AgentUi.open("/agent/SharedInviteAgentActivity", SharedInviteAgentActivity::class.java)
        assertEquals("100001", invite.viewBinding.userInviteCodeTv.text.toString())
        // The QR image is set later, so the wait polls until the ImageView holds a BitmapDrawable;
        // a missing view or any other drawable keeps it waiting.
        TestServer.waitUntil { invite.window.decorView.findViewById<ImageView>(R.id.qrCodeIv)?.drawable is BitmapDrawable }
        invite.viewBinding.wxLogo.performClick()
        AgentUi.waitDialogText("您还未安装微信客户端")
    }

    @Test
    fun merchantInviteShowsProductCardsOrAsksForTheRateTemplate() {
        TestServer.login()
        val invite = AgentUi.open("/agent/SharedInviteMerchantActivity", SharedInviteMerchantActivity::class.java)
        TestServer.waitUntil { invite.viewBinding.mTabSegment.tabCount == 2 && invite.mAdapter.data.size == 3 }
        // !! throws if a card has no url, which fails the test.
        assertTrue(invite.mAdapter.data.all { it.url!!.contains("referralCode=A1001&productType=1") })

        TestServer.login("13800000002")   // no merchant rate template yet
        val other = AgentUi.open("/agent/SharedInviteMerchantActivity", SharedInviteMerchantActivity::class.java)
        AgentUi.waitDialogText("请先配置")
        // The latest dialog is the one asking for configuration, and its decor view is searched
        // for the action text.
        val go = AgentUi.dialogTexts().let { ShadowDialog.getLatestDialog().window!!.decorView }
        // Returns the view and, for a ViewGroup, all its descendants, depth first.
        fun find(v: View): List<View> = if (v is android.view.ViewGroup) listOf(v) + (0 until v.childCount).flatMap { find(v.getChildAt(it)) } else listOf(v)
        find(go).first { it is android.widget.TextView && it.text == "前往配置" }.performClick()
        AgentUi.next(other, MerchantRateTemplateActivity::class.java)
    }
}
