/*
 * Changes the settlement card end to end against the stub server. It reads the SMS code the server
 * issued and picks a branch, a card photo and an area. It checks that a wrong code is refused and
 * a right one accepted. Reopening the card screen must then show the new bank and the new last
 * four digits.
 */
package com.wb.app.agent

import android.Manifest
import com.wb.app.TestServer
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
class BankCardActivityTest {

    @After
    fun cleanUp() = AgentKit.cleanUp()

    @Test
    fun settlementCardChangedWithSmsCodeBranchPhotoAndArea() {
        TestServer.login()
        val card = AgentKit.route<BankCardActivity>("/agent/BankCardActivity")
        // The screen loads the card from the server, so the test waits until the last four digits
        // of the seeded card appear.
        TestServer.waitUntil { card.viewBinding.bankCardNumTv.text.toString() == "6789" }
        assertEquals("招商银行", card.viewBinding.bankCardTv.text.toString())

        card.viewBinding.titleBar.rightTv.performClick()
        val modify = AgentKit.start<ModifyBankCardActivity>(AgentKit.next(card))
        val b = modify.viewBinding
        // Photo picking needs camera and storage permissions, so they are granted before the photo
        // is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        b.phoneEdt.setText("13800000001")
        b.reqVerCodeTv.performClick()
        // The server stores each issued code under "phone/purpose", which gives the test the code
        // the user would have received.
        TestServer.waitUntil { TestServer.server.state.sms["13800000001/changeSettleCard"] != null }
        val code = TestServer.server.state.sms["13800000001/changeSettleCard"]!!

        b.branchNameLayout.performClick()
        AgentKit.pickBranch(modify, "工商")
        assertEquals("中国工商银行杭州西湖支行", b.branchNameTv.text.toString())
        b.idHandIv.performClick()
        AgentKit.pickImage(modify, "card.png")
        TestServer.waitUntil { AgentKit.inDialog("未能识别银行卡，请手动输入卡号") != null } // OCR recognizes nothing
        b.bankCardNumEdt.setText("6222021234567890")
        b.bankAreaLayout.performClick()
        AgentKit.pickArea()
        assertEquals("广东省深圳市福田区", b.bankAreaTv.text.toString())

        // This picks a code that cannot match: if the server's code is 000000, 111111 is sent
        // instead.
        b.verCodeEdt.setText("000000".takeIf { it != code } ?: "111111")
        b.submitBtn.performClick()
        TestServer.waitUntil { AgentKit.inDialog("验证码错误") != null }
        b.verCodeEdt.setText(code)
        b.submitBtn.performClick()
        TestServer.waitUntil { AgentKit.inDialog("修改成功") != null }

        val again = AgentKit.route<BankCardActivity>("/agent/BankCardActivity")
        // 7890 is the last four digits of the number typed in above.
        TestServer.waitUntil { again.viewBinding.bankCardNumTv.text.toString() == "7890" }
        assertEquals("中国工商银行", again.viewBinding.bankCardTv.text.toString())
        // The default picked area must reach the server as the stored county code.
        assertEquals("4431", TestServer.server.state.agents[0].asJsonObject["settleCard"].asJsonObject["county"].asString)
    }
}
