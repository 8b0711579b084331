/*
 * Drives the three merchant registration screens and then the result screen, in order, against
 * TestServer. Each screen is built from the intent the previous one started, so its extras pass on
 * as they do in the app. The shared TestServer state, the login in SpManager and
 * ReqAuthQbBeanHelper.authBean carry data from one step to the next. After each submit the test
 * waits for the server round trip, then checks the merchant's server record. cleanUp resets the
 * login and FileProvider roots after the test.
 */
package com.wb.app.merchant.auth.qb

import android.Manifest
import android.app.Activity
import android.content.Intent
import com.wb.app.TestServer
import com.wb.app.merchant.dialogTexts
import com.wb.app.merchant.merchantRecord
import com.wb.app.merchant.pickPicture
import com.wb.app.merchant.route
import com.wb.app.merchant.tapInLatestDialog
import com.wb.app.data.sharedpreferences.SpManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures shown from content: Uris are decoded
class AuthStepsTest {

    /** A merchant not yet in the network fills the three steps, passes the face check and is registered. */
    @After
    fun cleanUp() = com.wb.app.merchant.cleanUp()

    @Test
    fun newMerchantSavesDraftAtEachStepAndRegisters() {
        // Logs in a phone other than TestServer.MERCHANT, and the server record read below is
        // selected by this same phone.
        TestServer.login("13900000002", "0")
        // Granted up front so the picture steps below meet no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Read once here. The checks after each submit look at this object again, so they see the
        // server's writes only if the server updates this record in place.
        val merchant = merchantRecord("13900000002")

        val step1 = Robolectric.buildActivity(AuthStep1Activity::class.java, route("/merchant/AuthStep1Activity")).setup().get()
        step1.viewBinding.merLayout.performClick()
        val step2 = Robolectric.buildActivity(AuthStep2Activity::class.java, shadowOf(step1).nextStartedActivity).setup().get()
        // The area picker is opened only once the city list is stored, so it has regions to show.
        TestServer.waitUntil { SpManager.getInstance().configPreferences.cityList.isNotEmpty() }
        step2.viewBinding.nameEt.setText("福田小店")
        step2.viewBinding.addressDetailEt.setText("深南大道1号")
        step2.viewBinding.areaLayout.performClick()
        // dialogTexts reads each picker wheel's current value, so this waits until the preselected
        // choice has reached 福田区.
        TestServer.waitUntil { "福田区" in dialogTexts() }
        tapInLatestDialog("确定")
        // Province, city and district are joined with no spaces on this screen, while the server
        // record checked below stores them separated by spaces.
        assertEquals("广东省深圳市福田区", step2.viewBinding.areaTv.text.toString())
        step2.viewBinding.submitBtn.performClick()
        var next: Intent? = null
        // nextStartedActivity takes the intent off the queue, so the intent is kept in next on the
        // check that finds it.
        TestServer.waitUntil { shadowOf(step2).nextStartedActivity?.also { next = it } != null }
        // The draft sent with step 2 is already on the server record before step 3 opens.
        assertEquals("2101", merchant.getAsJsonObject("authDraft")["county"].asString)

        val step3 = Robolectric.buildActivity(AuthStep3Activity::class.java, next).setup().get()
        for (iv in listOf(step3.viewBinding.idFrontIv, step3.viewBinding.idBackIv, step3.viewBinding.bankCardIv)) {
            // Each click opens the gallery for a result, and pickPicture answers it with a small
            // PNG.
            iv.performClick()
            pickPicture(step3)
        }
        // The three picture fields fill in only after their uploads answer, so the form is not
        // submitted before then.
        TestServer.waitUntil { ReqAuthQbBeanHelper.authBean.run { listOf(id_card_pic_front, id_card_pic_back, bank_card_pic_front) }.none { it.isNullOrEmpty() } }
        step3.viewBinding.nameEt.setText("赵六")
        step3.viewBinding.idEt.setText("440304199202021234")
        step3.viewBinding.idDateStartTv.performClick()
        // Confirms the date picker with its preselected date.
        tapInLatestDialog("确定")
        step3.viewBinding.longDateTv.performClick()
        step3.viewBinding.bankCardNumEt.setText("6225880000001111")
        step3.viewBinding.branchNameLayout.performClick()
        val search = shadowOf(step3).nextStartedActivityForResult
        assertEquals(SearchBranchBankActivityName, search.intent.component?.className)
        // Answers the branch search with the extras its result carries, without running that
        // screen.
        shadowOf(step3).receiveResult(search.intent, Activity.RESULT_OK,
            Intent().putExtra("branchCode", "308331012345").putExtra("branchName", "招商银行杭州西湖支行"))
        step3.viewBinding.submitBtn.performClick()

        var result: Intent? = null
        // Same capture as for step 3: the result screen's intent is kept on the check that sees
        // it.
        TestServer.waitUntil { shadowOf(step3).nextStartedActivity?.also { result = it } != null }
        assertEquals("1", merchant["is_join"].asString)
        assertEquals("广东省 深圳市 福田区", merchant["area"].asString)
        assertEquals("招商银行", merchant["bank_name"].asString)
        val done = Robolectric.buildActivity(AuthResultActivity::class.java, result).setup().get()
        assertEquals("M2002", done.viewBinding.merNumTv.text.toString())
        assertEquals("福田小店", done.viewBinding.merNameTv.text.toString())
    }

    private val SearchBranchBankActivityName = "com.wb.app.merchant.qb.SearchBranchBankActivity"
}
