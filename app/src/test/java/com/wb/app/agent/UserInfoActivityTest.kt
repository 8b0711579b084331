/*
 * Checks the agent profile screen against the stub server. One test uploads a gallery head photo,
 * which must reach both the server record and the saved preferences. The other verifies an
 * unverified user (A1002, phone 13800000002) through the auth screen. It fills four photos, two
 * areas and a branch, and then the server, the preferences and a reopened profile must all show
 * the user as verified.
 */
package com.wb.app.agent

import android.Manifest
import com.wb.app.TestServer
import com.wb.app.agent.auth.AuthActivity
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FdImageDecoderShadow::class])
class UserInfoActivityTest {

    @After
    fun cleanUp() = AgentKit.cleanUp()

    /**
     * Looks up the server's live agent record by id.
     */
    private fun agent(id: String) = TestServer.server.state.agents.map { it.asJsonObject }.first { it["agentId"].asString == id }

    @Test
    fun profileShowsTheUserAndUploadsAHeadPhotoFromTheGallery() {
        TestServer.login()
        val screen = AgentKit.route<UserInfoActivity>("/agent/UserInfoActivity")
        // The logged-in seed agent is already verified, so its name appears where the verification
        // status is shown.
        assertEquals("138****0001", screen.viewBinding.userPhoneTv.text.toString())
        assertEquals("100001", screen.viewBinding.myCodeTv.text.toString())
        assertEquals("张三", screen.viewBinding.userAuthStatusTv.text.toString())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AgentKit.click(screen.viewBinding.root, "头像")
        // Tapping the head photo row opens an option dialog; its gallery entry must be clicked
        // before the picture can be answered.
        AgentKit.inDialog("从相册中选择")!!.let { AgentKit.click(it, "从相册中选择") }
        AgentKit.pickImage(screen, "head.png")
        TestServer.waitUntil { AgentKit.inDialog("修改成功") != null }
        val stored = agent("A1001")["headImg"].asString
        // The stored value must match the saved preference, so the upload reached both sides.
        assertEquals(SpManager.getInstance().userPreferences.headImg, stored)
        assert(stored.isNotEmpty())
    }

    @Test
    fun identityCheckFromTheProfileIsStoredAndMarksTheUserVerified() {
        TestServer.login("13800000002")
        val profile = AgentKit.route<UserInfoActivity>("/agent/UserInfoActivity")
        assertEquals("未实名认证", profile.viewBinding.userAuthStatusTv.text.toString())
        profile.viewBinding.userAuthLayout.performClick()
        // The auth screen's intent is taken from the application's queue, not from the profile
        // activity.
        val auth = AgentKit.start<AuthActivity>(AgentKit.next())
        val b = auth.viewBinding
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Each picture view opens its own picker, and each is answered with a separate file.
        for ((view, name) in listOf(b.idFrontIv to "front.png", b.idBackIv to "back.png", b.holdIv to "hold.png", b.bankCardIv to "card.png")) {
            view.performClick()
            AgentKit.pickImage(auth, name)
        }
        b.nameEt.setText("李四")
        b.idCardEt.setText("330106199202021234")
        b.addressEt.setText("文三路1号")
        b.bankCardEt.setText("6222021234567890")
        b.areaTv.performClick()
        // The two area fields open separate pickers, and each is confirmed on the default region.
        AgentKit.pickArea()
        b.bankAreaTv.performClick()
        AgentKit.pickArea()
        b.branchNameTv.performClick()
        // The branch chosen by searching 建设 must make the server store 中国建设银行 as the card's bank.
        AgentKit.pickBranch(auth, "建设")
        b.submitBtn.performClick()
        TestServer.waitUntil { AgentKit.inDialog("认证成功") != null }

        assertEquals(true, agent("A1002")["auth"].asBoolean)
        assertEquals("中国建设银行", agent("A1002")["settleCard"].asJsonObject["bankName"].asString)
        assertEquals(true, SpManager.getInstance().userPreferences.auth)
        val again = AgentKit.route<UserInfoActivity>("/agent/UserInfoActivity")
        // The reopened profile must show the entered name in place of the unverified label.
        assertEquals("李四", again.viewBinding.userAuthStatusTv.text.toString())
    }
}
