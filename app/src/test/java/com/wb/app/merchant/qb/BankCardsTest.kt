/*
 * Checks a logged-in merchant's bank card screens: changing the settlement card, checking credit
 * cards and a magnetic-stripe card, and the card list and "我的" status that follow from these. Each
 * test logs in as TestServer.MERCHANT with camera and storage granted. It builds each screen from
 * its route or from the intent the previous screen started, waits on TestServer for every network
 * answer, then reads the merchant's server record. Pictures are answered by pickPicture and search
 * results are handed back with receiveResult, so only the screens under test run. cleanUp clears
 * the login after each test.
 */
package com.wb.app.merchant.qb

import android.Manifest
import android.app.Activity
import android.view.inputmethod.EditorInfo
import androidx.viewpager.widget.ViewPager
import com.wb.app.main.MainActivity
import com.wb.app.main.mer.MerMainFragment2
import com.wb.app.R
import com.wb.app.TestServer
import com.wb.app.merchant.dialogTexts
import com.wb.app.merchant.laidOut
import com.wb.app.merchant.merchantRecord
import com.wb.app.merchant.pickPicture
import com.wb.app.merchant.route
import com.wb.app.merchant.shown
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the card photo is shown from its file
class BankCardsTest {

    @Before
    fun login() {
        TestServer.login(TestServer.MERCHANT, "0")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Opened on the credit-card tab as "我的" opens it; the settlement card is changed with SMS code, branch search and photo. */
    @After
    fun cleanUp() = com.wb.app.merchant.cleanUp()

    @Test
    fun listOpensOnAskedTabAndSettlementCardChanges() {
        // The index extra of 1 asks for the second tab, which the next check expects to be
        // selected.
        val list = Robolectric.buildActivity(MerBankCardListActivity::class.java, route("/merchant/MerBankCardListActivity") { withInt("index", 1) }).setup().get()
        // The pages exist only after the adapter is set, so the tab checks wait for both pages.
        TestServer.waitUntil { list.viewBinding.mViewPager.adapter?.count == 2 }
        assertEquals(1, list.viewBinding.mViewPager.currentItem)
        list.viewBinding.mViewPager.currentItem = 0
        // Page 0 holds the settlement card. laidOut creates the pager's children and shown skips
        // hidden views, so single() fails unless exactly one edit button is visible.
        shown(laidOut(list), R.id.editTv).single().performClick()

        val modify = Robolectric.buildActivity(ModifyMerBankCardActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        modify.viewBinding.phoneEdt.setText(TestServer.MERCHANT)
        modify.viewBinding.reqVerCodeTv.performClick()
        val sms = "${TestServer.MERCHANT}/changeSettleCard"
        // The server keeps each sent code under the phone and a purpose. The test reads the code
        // there, as the user would read it from the SMS.
        TestServer.waitUntil { TestServer.server.state.sms.containsKey(sms) }
        modify.viewBinding.verCodeEdt.setText(TestServer.server.state.sms[sms])
        modify.viewBinding.bankCardNumEdt.setText("6225880000002222")

        modify.viewBinding.branchNameLayout.performClick()
        val searchRequest = shadowOf(modify).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchBranchBankActivity::class.java, searchRequest.intent).setup().get()
        // Four branches are listed before any search text is entered, and the search below must
        // narrow them to one.
        TestServer.waitUntil { search.quickAdapter().data.size == 4 }
        search.viewBinding.searchEt.setText("城西")
        // Typing alone does not search; the IME search action sends the query.
        search.viewBinding.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestServer.waitUntil { search.quickAdapter().data.size == 1 }
        // The row takes the click, not its text view, so the click goes to the text's parent.
        shown(laidOut(search), R.id.branchNameTv).single().let { (it.parent as android.view.View).performClick() }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The search screen's own result intent is handed back to the change screen, so the
        // submitted branch is the one picked there.
        shadowOf(modify).receiveResult(searchRequest.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        assertEquals("招商银行杭州城西支行", modify.viewBinding.branchNameTv.text.toString())

        modify.viewBinding.idHandIv.performClick()
        pickPicture(modify)
        modify.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { "修改成功" in dialogTexts() }
        val merchant = merchantRecord(TestServer.MERCHANT)
        assertEquals("6225880000002222", merchant["bank_card_no"].asString)
        // bank_no comes from the branch picked in the search, not from anything typed.
        assertEquals("308331012346", merchant["bank_no"].asString)
    }

    /** A credit card is checked once; checking it again shows the server's refusal. */
    @Test
    fun creditCardCheckSucceedsOnceThenIsRefused() {
        val card = "6222600000005678"
        // Each attempt builds a fresh screen, so the second attempt meets the server state the
        // first one left.
        for (attempt in 1..2) {
            val auth = Robolectric.buildActivity(CardAuthActivity::class.java, route("/merchant/CardAuthActivity")).setup().get()
            // The card is entered only after the screen has loaded the holder's name from the
            // server.
            TestServer.waitUntil { auth.viewBinding.nameTv.text.toString() == "王五" }
            auth.viewBinding.bankCardNumEt.setText(card)
            auth.viewBinding.submitBtn.performClick()
            // Child 1 of the switcher is the done view. The second attempt must instead show the
            // server's refusal tip.
            if (attempt == 1) TestServer.waitUntil { auth.viewBinding.viewSwitcher.displayedChild == 1 }
            else TestServer.waitUntil { "该卡已认证" in dialogTexts() }
        }
        val cards = merchantRecord(TestServer.MERCHANT)["credit_card_list"].asJsonArray.map { it.asJsonObject }
        // single() also shows that the refused second attempt added no duplicate card.
        assertEquals("交通银行", cards.single { it["bank_card_no"].asString == card }["bank_name"].asString)
    }

    /** With a second credit card checked, "我的" reads done and its row opens the card list on the credit-card tab. */
    @Test
    fun twoCreditCardsCompleteTheAuthAndOpenTheCardList() {
        val auth = Robolectric.buildActivity(CardAuthActivity::class.java, route("/merchant/CardAuthActivity")).setup().get()
        TestServer.waitUntil { auth.viewBinding.nameTv.text.toString() == "王五" }
        auth.viewBinding.bankCardNumEt.setText("6222600000009999")
        auth.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { auth.viewBinding.viewSwitcher.displayedChild == 1 }

        // MainActivity is built directly, without a route. Page 1 of its pager holds the
        // merchant's "我的" fragment, which is looked up below.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.mViewPager).currentItem = 1
        val mine = (main.supportFragmentManager.fragments.first { it is MerMainFragment2 } as MerMainFragment2).viewBinding
        // The status text is filled from the server after the fragment shows, so the test waits
        // for it.
        TestServer.waitUntil { mine.creditCardAuthStatusTv.text.toString() == "已完成认证" }
        mine.merCardAuthLayout.performClick()
        // The row starts the list through the application, so the started intent is read from the
        // application's shadow.
        assertEquals(MerBankCardListActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** A magnetic-stripe card is checked and shows in the record list opened from "记录". */
    @Test
    fun magneticCardCheckShowsInRecords() {
        val auth = Robolectric.buildActivity(MagneticCardAuthActivity::class.java, route("/merchant/MagneticCardAuthActivity")).setup().get()
        auth.viewBinding.userNameEt.setText("钱七")
        auth.viewBinding.idNumEt.setText("330106198505051234")
        auth.viewBinding.bankCardNumEt.setText("6225880000003333")
        auth.viewBinding.bankPhoneNumEt.setText("13700000007")
        auth.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { auth.viewBinding.viewSwitcher.displayedChild == 1 }

        // The title bar's right text opens the record list.
        auth.viewBinding.titleBar.rightTv.performClick()
        val records = Robolectric.buildActivity(CardAuthListActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        TestServer.waitUntil { records.getQuickAdapter().data.isNotEmpty() }
        // Laying out creates the row views that shown searches, and single() below expects exactly
        // one visible row.
        val row = laidOut(records)
        assertEquals("招商银行", (shown(row, R.id.bankNameTv).single() as android.widget.TextView).text.toString())
        // The row shows only the card's last four digits.
        assertEquals("3333", (shown(row, R.id.bankCardNumTv).single() as android.widget.TextView).text.toString())
    }

    private fun SearchBranchBankActivity.quickAdapter() = getQuickAdapter()
}
