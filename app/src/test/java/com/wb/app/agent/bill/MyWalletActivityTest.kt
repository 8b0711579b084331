/*
 * Tests cash-out from the wallet screen against the stub server, for agent 13800000002. Before
 * each test the agent's pay password is reset to 135790 and the balance to 50000 fen. The tests
 * cover hiding the balance, the fee preview on the password keyboard and a successful cash-out.
 * They also cover refusing an amount above the balance, refusing a wrong password and prompting
 * when no password is set.
 */
package com.wb.app.agent.bill

import com.wb.app.TestServer
import com.wb.base.tool.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyWalletActivityTest {
    @After
    fun logout() = AgentUi.logout()

    /**
     * This holds the server's live record, so the seed and later assertions act on what the server
     * answers from.
     */
    private val agent = AgentUi.agent("13800000002")

    /**
     * Tests change the balance and pay password, so both are reset before each test and no test
     * depends on another's changes.
     */
    @Before
    fun seed() {
        // The password is stored as the lowercase MD5 hex of 135790, the password the cash-out
        // test enters.
        agent.addProperty("payPwd", Util.MD5HexStr("135790").lowercase())
        agent.getAsJsonObject("wallet").apply {
            // Amounts are in fen: 50000 is shown as 500.00, and cash-outs under 1000 (10.00) are
            // below the minimum.
            addProperty("balance", "50000"); addProperty("balanceVal", "50000"); addProperty("minCashOutAmt", "1000")
        }
    }

    private fun openWallet(): MyWalletActivity {
        TestServer.login("13800000002")
        val wallet = AgentUi.open("/agent/MyWalletActivity", MyWalletActivity::class.java)
        // The balance arrives from the server, so the screen is ready once 500.00 shows.
        TestServer.waitUntil { wallet.viewBinding.balanceValTv.text == "500.00" }
        return wallet
    }

    private fun withdraw(wallet: MyWalletActivity, yuan: String, payPwd: String) {
        wallet.viewBinding.inputAmtEdt.setText(yuan)
        wallet.viewBinding.submitBtn.performClick()
        // The password keyboard opens only after the server's answer, so the test waits before
        // entering the password.
        TestServer.waitUntil { wallet.randomKeyboardDialog?.isShowing == true }
        wallet.randomKeyboardDialog!!.onDoneRandomKeyBoard(payPwd)
    }

    @Test
    fun balanceEyeTaxPreviewAndCashOut() {
        val wallet = openWallet()
        wallet.viewBinding.eyeIv.performClick()
        assertEquals("****", wallet.viewBinding.balanceValTv.text.toString())
        wallet.viewBinding.eyeIv.performClick()
        assertEquals("500.00", wallet.viewBinding.balanceValTv.text.toString())

        wallet.viewBinding.inputAmtEdt.setText("100")
        wallet.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { wallet.randomKeyboardDialog?.isShowing == true }
        // 6% tax and a 3.00 fee on 100.00, as the server's cash-out fee for the agent says
        val preview = AgentUi.texts(wallet.randomKeyboardDialog!!.window!!.decorView)
        // For 100.00: tax 6.00 (6%), fee 3.00, received 100 − 6 − 3 = 91.00.
        assertTrue(preview.toString(), preview.containsAll(listOf("100.00", "¥6.00", "¥3.00", "¥91.00")))
        wallet.randomKeyboardDialog!!.onDoneRandomKeyBoard("135790")
        TestServer.waitUntil { wallet.viewBinding.balanceValTv.text == "400.00" }
        // The balance drops by the full 100.00 (10000 fen), from 50000 to 40000.
        assertEquals("40000", agent.getAsJsonObject("wallet")["balanceVal"].asString)
    }

    @Test
    fun anAmountOneFenAboveTheBalanceIsRefused() {
        // 1010 fen is 10.10, so 10.11 is one fen too much.
        agent.getAsJsonObject("wallet").addProperty("balanceVal", "1010")
        TestServer.login("13800000002")
        val wallet = AgentUi.open("/agent/MyWalletActivity", MyWalletActivity::class.java)
        TestServer.waitUntil { wallet.viewBinding.balanceValTv.text == "10.10" }
        wallet.viewBinding.inputAmtEdt.setText("10.11")
        // The check runs as the amount is typed, with no server call, so no wait is needed.
        assertEquals("超出可提现金额", wallet.viewBinding.tipsTv.text.toString())
        assertEquals(false, wallet.viewBinding.submitBtn.isEnabled)
    }

    @Test
    fun wrongPayPasswordIsRefusedAndNoPayPasswordAsksToSetOne() {
        val wallet = openWallet()
        withdraw(wallet, "50", "111111")
        AgentUi.waitDialogText("支付密码错误")
        // A refused password must leave the balance untouched.
        assertEquals("50000", agent.getAsJsonObject("wallet")["balanceVal"].asString)

        // An empty pay password makes the reopened wallet ask the user to set one.
        agent.addProperty("payPwd", "")
        openWallet()
        AgentUi.waitDialogText("您还未设置支付密码")
    }
}
