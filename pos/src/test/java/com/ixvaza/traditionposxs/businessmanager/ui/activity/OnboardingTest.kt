/*
 * Runs the merchant onboarding screens under Robolectric against the stub server, building each
 * screen from the intent the previous one started. Results from chooser screens are handed back
 * with receiveResult, standing in for the system. Most tests register a fresh phone number through
 * newUser, which does the SMS check, the sign-up and the login over HTTP with the app's encrypted
 * envelope. newUser returns that user's record from the server state as `u`. Later assertions read
 * `u` after the screens submit and one test adds fields to it, so they rely on it reflecting what
 * the server stores. Pickers are confirmed with confirmPicker, and photo slots are filled by
 * addPhotos through the photo bottom sheet and a faked album result.
 */
package com.ixvaza.traditionposxs.businessmanager.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.util.signcheck.EncryptUtils
import com.ixvaza.traditionposxs.component.util.signcheck.LDPwdEncryptUtils
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.businessmanager.repository.bean.LifeMccDetailBean
import com.ixvaza.traditionposxs.life.ui.activity.LifeMccListActivity
import com.ixvaza.traditionposxs.life.ui.activity.LifeMccTypeActivity
import com.ixvaza.traditionposxs.main.ui.activity.AlipayActivity
import com.ixvaza.traditionposxs.main.ui.activity.SmallMerchantActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthFaceActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthShopInfoActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthShopInfoTypeActivity
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.main.ui.activity.SmallMerchantTwoActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.BindSettlementCardActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.LivingBodyActivity
import com.ixvaza.traditionposxs.mine.ui.activity.UserInfoUpdateActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** Merchant onboarding as CenterDialog opens it: ID and settlement card (merStatus 5), credit card (6), face (9); its other forms. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    /**
     * Collects every Button in a view tree depth first, so a picker's confirm button can be found
     * by its text without knowing its id.
     */
    private fun buttons(v: View): List<Button> = when (v) {
        is Button -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The picker dialog just opened: confirm its first choice. */
    private fun confirmPicker() {
        // Waits until the newest dialog is both showing and has a button labelled 确定, because a
        // picker may fill in its data only after an answer arrives.
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.let { d -> d.isShowing && buttons(d.window!!.decorView).any { it.text == "确定" } } == true }
        buttons(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text == "确定" }.performClick()
    }

    /**
     * Lays the list out at 1000x1000 so the row has a view holder; `!!` fails for a position
     * outside that area.
     */
    private fun RecyclerView.click(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 1000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Tap each photo slot and pick a picture from the album. */
    private fun addPhotos(activity: FragmentActivity, list: RecyclerView) {
        // Each slot gets its own full round: open the sheet, pick from the album, and wait for the
        // sheet to close.
        for (i in 0 until list.adapter!!.itemCount) {
            // The 3000 px height gives view holders to slots further down the list as well.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 3000)
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.id_item_upload_user_photo_icon).performClick()
            // The sheet is looked up by its "photo" tag and is used only once its view exists.
            TestServer.waitUntil { activity.supportFragmentManager.findFragmentByTag("photo")?.view != null }
            activity.supportFragmentManager.findFragmentByTag("photo")!!.view!!.findViewById<View>(R.id.bottom_dialog_photo_album).performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult.intent
            // A three-byte temporary file is returned as the picked picture's URI.
            val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // Waiting for the sheet to go keeps the next round from finding the old fragment under
            // the same tag.
            TestServer.waitUntil { activity.supportFragmentManager.findFragmentByTag("photo") == null }
        }
    }

    /**
     * Wraps the encrypted params in a "data" field, decrypts the answer's "data", and fails unless
     * its code is 200, using the same envelope as TestServer.login.
     */
    private fun post(route: String, params: Map<String, String>): JsonObject {
        val body = Gson().toJson(mapOf("data" to EncryptUtils.encrypt(params)))
        val request = Request.Builder().url("http://127.0.0.1:${TestServer.server.port()}$route").post(body.toRequestBody("application/json".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { Gson().fromJson(EncryptUtils.decrypt(Gson().fromJson(it.body!!.string(), JsonObject::class.java)["data"].asString), JsonObject::class.java) }
        check(answer["code"].asInt == 200) { answer.toString() }
        return answer
    }

    /** A new account, registered as RegisterActivity does, logged in. */
    private fun newUser(phone: String): JsonObject {
        // Asks for a registration code, which the server keeps under phone/"pos1", where sms reads
        // it on the next line.
        post("/base/validation.do", mapOf("phone" to phone, "type" to "1"))
        // The password is hashed the same way login hashes it, so the login that follows matches.
        post("/appToLogin/userSign.do", mapOf("phone" to phone, "code" to TestServer.sms(phone, "pos1"),
                "pwd" to LDPwdEncryptUtils.encryptSHA256ToString("UMFINTECH${TestServer.PASSWORD}").toUpperCase()))
        TestServer.login(phone)
        // Finds the record by phone among the tokens the login created; `first` throws if there is
        // none.
        return TestServer.server.state.tokens.values.first { it["phone"].asString == phone }
    }

    @Test
    fun idAndCardThenCreditCardThenFace() {
        // A newly registered user starts at merStatus 5, the ID and settlement-card step.
        val u = newUser("13700000077")
        assertEquals("5", u["merStatus"].asString)
        // the real-name prompt a new user gets from a home entry leads to the ID step
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // For this user the check returns true and shows the real-name dialog, whose open button
        // starts the ID form.
        assertEquals(true, CenterDialog.authenticateIntercept(home))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_authenticate_bt_open).performClick()
        val start = shadowOf(home).nextStartedActivity
        assertEquals(AddMerchantPersonalTwoActivity::class.java.name, start.component!!.className)
        val two = Robolectric.buildActivity(AddMerchantPersonalTwoActivity::class.java, start).setup().get()
        val list = two.findViewById<RecyclerView>(R.id.id_activity_add_personal_two_recycler_view)
        two.findViewById<EditText>(R.id.id_activity_add_personal_payee_name).setText("赵六")
        two.findViewById<EditText>(R.id.id_activity_add_personal_payee_id_num).setText("110101199001011235")
        // The start date is written as text in yyyyMMdd form, and the always-valid tap fills in
        // the end.
        two.findViewById<TextView>(R.id.id_activity_add_personal_start_time).text = "20200105"
        two.findViewById<TextView>(R.id.id_activity_add_merchant_always_valid).performClick()
        two.findViewById<EditText>(R.id.id_activity_add_personal_bank_card).setText("6222020000005678")
        two.findViewById<EditText>(R.id.id_activity_add_personal_merchant_phone).setText("13700000009")
        two.findViewById<TextView>(R.id.id_activity_add_personal_bank_address).performClick()
        // The picker's first choice gives 浙江省,杭州市.
        confirmPicker()
        assertEquals("浙江省,杭州市", two.findViewById<TextView>(R.id.id_activity_add_personal_bank_address).text.toString())
        val addressPicker = ShadowDialog.getLatestDialog()
        // The bank list may need an answer before its picker can open, so the tap is repeated
        // until a dialog other than the address picker is showing.
        TestServer.waitUntil { two.findViewById<TextView>(R.id.id_activity_add_personal_bank_head).performClick(); ShadowDialog.getLatestDialog().let { it !== addressPicker && it?.isShowing == true } }
        confirmPicker()
        assertEquals("中国工商银行", two.findViewById<TextView>(R.id.id_activity_add_personal_bank_head).text.toString())

        // the branch: searched on its own screen, the choice returned to the form
        two.findViewById<TextView>(R.id.id_activity_add_personal_bank_sub_branch).performClick()
        // The branch search is started for a result, and its intent is used to build
        // SelectDataActivity.
        val request = shadowOf(two).nextStartedActivityForResult.intent
        val select = Robolectric.buildActivity(SelectDataActivity::class.java, request).setup().get()
        select.findViewById<EditText>(R.id.id_activity_agent_search_key_content).setText("文三")
        val branches = select.findViewById<RecyclerView>(R.id.id_activity_select_data_recycler_view)
        TestServer.waitUntil { branches.adapter!!.itemCount == 1 }
        branches.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)); branches.layout(0, 0, 1000, 1000)
        branches.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Hands the branch screen's result and intent back to the form, as the system would.
        shadowOf(two).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        assertEquals("中国工商银行杭州文三路支行", two.findViewById<TextView>(R.id.id_activity_add_personal_bank_sub_branch).text.toString())

        // every photo is needed; a wrong ID number is refused and may go to manual audit instead
        two.findViewById<Button>(R.id.id_activity_add_merchant_personal_two_button).performClick()
        // The photo check runs before anything is sent. The toast is read from the app's own toast
        // layout, or else from a plain toast.
        assertEquals("添加身份证正面照片", TestServer.toast() ?: ShadowToast.getTextOfLatestToast())
        addPhotos(two, list)
        Thread.sleep(1100) // the button ignores a second tap within a second
        two.findViewById<Button>(R.id.id_activity_add_merchant_personal_two_button).performClick()
        // The ID number is refused, and the dialog offers manual audit; the wait is for that
        // button to be shown.
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.supplement_info_dialog_bt_audit)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.supplement_info_dialog_bt_audit).performClick()
        TestServer.waitUntil { two.isFinishing }
        assertEquals("110101199001011235", u["legalCerno"].asString)
        assertEquals("102331000012", u["bankNum"].asString)
        // After the audit submit, the server record holds the form's ID number and the chosen
        // branch's bank number, and moves on to 6, the credit-card step.
        assertEquals("6", u["merStatus"].asString)

        // The ID form starts the credit-card screen as it finishes.
        val one = Robolectric.buildActivity(AddMerchantPersonalOneActivity::class.java, shadowOf(two).nextStartedActivity).setup().get()
        one.findViewById<EditText>(R.id.id_activity_add_personal_credit_card).setText("6258090000001234")
        one.findViewById<EditText>(R.id.id_activity_add_personal_reserved_phone).setText("13700000009")
        one.findViewById<Button>(R.id.id_activity_add_merchant_personal_three_button).performClick()
        TestServer.waitUntil { one.isFinishing }
        // The credit-card step moves the record on to 9, the face step.
        assertEquals("9", u["merStatus"].asString)

        val face = Robolectric.buildActivity(LivingBodyActivity::class.java, shadowOf(one).nextStartedActivity).setup().get()
        // Camera and storage are granted up front, so the start tap goes straight on.
        shadowOf(face).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        face.findViewById<Button>(R.id.start_living).performClick()
        TestServer.waitUntil { face.isFinishing }
        assertEquals("passed", u["face"].asString)
        // After the face check passes, the locally stored user shows merStatus 3.
        assertEquals("3", UserPreference.getUser().merStatus)
    }

    @Test
    fun supplementsIdPhotosWithValidity() {
        val u = newUser("13700000078")
        // Type "1" with isShow true gives the personal-info update form, which has two photo
        // slots.
        val intent = Intent(org.robolectric.RuntimeEnvironment.application, SupplementInfoActivity::class.java).putExtra("type", "1").putExtra("isShow", true)
        val screen = Robolectric.buildActivity(SupplementInfoActivity::class.java, intent).setup().get()
        assertEquals("个人信息更新", screen.findViewById<TextView>(R.id.id_activity_supplement_info_title).text.toString())
        screen.findViewById<Button>(R.id.id_activity_supplement_info_button).performClick()
        // The first tap is refused for the missing validity start date.
        assertEquals("请选择身份证有效期开始日期", TestServer.toast() ?: ShadowToast.getTextOfLatestToast())
        screen.findViewById<TextView>(R.id.id_activity_supplement_info_start_time).text = "20200105"
        screen.findViewById<TextView>(R.id.id_activity_supplement_info_always_valid).performClick()
        val list = screen.findViewById<RecyclerView>(R.id.id_activity_supplement_info_recycler_view)
        assertEquals(2, list.adapter!!.itemCount)
        addPhotos(screen, list)
        Thread.sleep(1100)
        screen.findViewById<Button>(R.id.id_activity_supplement_info_button).performClick()
        TestServer.waitUntil { screen.isFinishing }
        // The validity is stored as start date and 长期 joined by a dash.
        assertEquals("20200105-长期", u["idValidity"].asString)
        assertEquals("1", u["supplementType"].asString)
        assertEquals("3", UserPreference.getUser().merStatus)
    }

    @Test
    fun userInfoUpdateSendsTheIdPhotosWithTheirValidity() {
        val u = newUser("13700000083")
        val intent = Intent(org.robolectric.RuntimeEnvironment.application, UserInfoUpdateActivity::class.java).putExtra("user_name", "钱七").putExtra("user_idcard", "110101199001011245")
        val screen = Robolectric.buildActivity(UserInfoUpdateActivity::class.java, intent).setup().get()
        // The box is ticked first, so the first tap is refused for the date alone.
        screen.findViewById<CheckBox>(R.id.cb_checkbox).isChecked = true
        screen.findViewById<Button>(R.id.id_activity_user_info_update_button).performClick()
        assertEquals("请选择身份证有效期开始日期", TestServer.toast() ?: ShadowToast.getTextOfLatestToast())
        screen.findViewById<EditText>(R.id.id_activity_add_personal_start_time).setText("20200105")
        screen.findViewById<TextView>(R.id.id_activity_add_merchant_always_valid).performClick()
        addPhotos(screen, screen.findViewById(R.id.id_activity_user_info_update_recycler_view))
        screen.findViewById<Button>(R.id.id_activity_user_info_update_button).performClick()
        TestServer.waitUntil { screen.isFinishing }
        assertEquals("资料提交成功!", ShadowToast.getTextOfLatestToast())
        assertEquals("20200105-长期", u["idValidity"].asString)
        assertEquals("1", u["supplementType"].asString)
    }

    @Test
    fun smallMerchantSignsWithTheSmsCode() {
        val u = newUser("13700000079")
        // the ID step as SmallMerchantActivity sends it, then its hand-over to the signing screen
        val token = UserPreference.getUser().token
        // The first step is posted directly. Its resultData is itself a JSON string, which is
        // parsed again to get reportNo.
        val report = Gson().fromJson(post("/merchantInfo/addSmallMicroMerOne.do", mapOf("token" to token, "signName" to "钱七", "signMobileNo" to "13700000080",
                "signCertNo" to "110101199001011245", "startTime" to "20200105", "endTime" to "长期", "provinceCode" to "330000", "cityCode" to "330100",
                "districtCode" to "330106"))["resultData"].asString, JsonObject::class.java)["reportNo"].asString
        val intent = Intent(org.robolectric.RuntimeEnvironment.application, SmallMerchantTwoActivity::class.java).putExtra("signName", "钱七")
                .putExtra("signMobileNo", "13700000080").putExtra("signCertNo", "110101199001011245").putExtra("reportNo", report)
        val two = Robolectric.buildActivity(SmallMerchantTwoActivity::class.java, intent).setup().get()
        two.findViewById<TextView>(R.id.id_small_merchant_two_verification_code_tv).performClick()
        // transCaId is set once the SMS request is answered, and the code is checked against it.
        TestServer.waitUntil { two.transCaId != null }
        two.findViewById<EditText>(R.id.id_small_merchant_two_verification_code).setText("000000")
        two.findViewById<Button>(R.id.id_activity_small_merchant_two_button).performClick()
        // A wrong code is refused first; the real one is then read from the server under
        // "posSmall".
        TestServer.waitUntil { (TestServer.toast() ?: ShadowToast.getTextOfLatestToast()) == "验证码错误" }
        two.findViewById<EditText>(R.id.id_small_merchant_two_verification_code).setText(TestServer.sms("13700000080", "posSmall"))
        two.findViewById<Button>(R.id.id_activity_small_merchant_two_button).performClick()
        TestServer.waitUntil { two.isFinishing }
        // A successful signing stores the report number on the user.
        assertEquals(report, u["smallMicroReportNo"].asString)
    }

    @Test
    fun shopInfoWithItsSettlementCard() {
        val u = newUser("13700000081")
        val intent = Intent(org.robolectric.RuntimeEnvironment.application, BindSettlementCardActivity::class.java).putExtra("shopName", "钱七小店")
                .putExtra("indCategory", "便利店").putExtra("indMcc", "5499").putExtra("merArea", "浙江省,杭州市,西湖区").putExtra("merAreaCode", "330106")
                .putExtra("address", "文三路8号")
        val bind = Robolectric.buildActivity(BindSettlementCardActivity::class.java, intent).setup().get()
        // The short card number is refused only after submit, by the 结算卡号有误 check below.
        bind.findViewById<EditText>(R.id.id_activity_bind_settlement_card_number).setText("6222")
        bind.findViewById<EditText>(R.id.id_activity_bind_settlement_card_phone).setText("13700000081")
        bind.findViewById<TextView>(R.id.id_activity_bind_settlement_card_branch).performClick()
        val request = shadowOf(bind).nextStartedActivityForResult.intent
        val select = Robolectric.buildActivity(SelectDataActivity::class.java, request).setup().get()
        val branches = select.findViewById<RecyclerView>(R.id.id_activity_select_data_recycler_view)
        // Without a search key the list shows 5 branches; 城西 narrows it to one.
        TestServer.waitUntil { branches.adapter!!.itemCount == 5 }
        select.findViewById<EditText>(R.id.id_activity_agent_search_key_content).setText("城西")
        TestServer.waitUntil { branches.adapter!!.itemCount == 1 }
        branches.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)); branches.layout(0, 0, 1000, 1000)
        branches.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(bind).receiveResult(request, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        bind.findViewById<Button>(R.id.id_activity_bind_settlement_card_button).performClick()
        TestServer.waitUntil { (TestServer.toast() ?: ShadowToast.getTextOfLatestToast()) == "结算卡号有误" }
        bind.findViewById<EditText>(R.id.id_activity_bind_settlement_card_number).setText("6222020000009999")
        bind.findViewById<Button>(R.id.id_activity_bind_settlement_card_button).performClick()
        TestServer.waitUntil { bind.isFinishing }
        // The chosen branch's bank number is saved with the shop, and the corrected card number is
        // saved as the account.
        assertEquals("105331000021", u["shop"].asJsonObject["bankNum"].asString)
        assertEquals("钱七小店", u["shop"].asJsonObject["shopName"].asString)
        assertEquals("6222020000009999", u["accounts"].asString)
    }

    @Test
    fun shopInfoMccChoiceListsTypesAndReturnsThePick() {
        // The seeded account is enough here, so no new user is registered.
        TestServer.login()
        val form = Robolectric.buildActivity(AuthShopInfoActivity::class.java).setup().get()
        form.findViewById<TextView>(R.id.id_activity_auth_shop_mcc).performClick()
        val typesRequest = shadowOf(form).nextStartedActivityForResult.intent
        val types = Robolectric.buildActivity(LifeMccTypeActivity::class.java, typesRequest).setup().get()
        val groups = types.findViewById<RecyclerView>(R.id.id_activity_mcc_type_recycler_view)
        // Two MCC groups load, and the second one (index 1) is opened.
        TestServer.waitUntil { groups.adapter!!.itemCount == 2 }
        groups.click(1)
        val listRequest = shadowOf(types).nextStartedActivityForResult.intent
        val list = Robolectric.buildActivity(LifeMccListActivity::class.java, listRequest).setup().get()
        val mccs = list.findViewById<RecyclerView>(R.id.id_activity_mcc_list_recycler_view)
        // The rows arrive after an answer, so the list is laid out again on each check until the
        // first row shows its name.
        TestServer.waitUntil { mccs.layout(0, 0, 1000, 1000); mccs.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.id_item_mcc_name_text)?.text == "餐馆、快餐店" }
        mccs.click(0)
        // Results go back in reverse order of launch: the list answers the type screen, then the
        // type screen answers the form.
        shadowOf(types).receiveResult(listRequest, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        shadowOf(form).receiveResult(typesRequest, shadowOf(types).resultCode, shadowOf(types).resultIntent)
        assertEquals("餐馆、快餐店", form.findViewById<TextView>(R.id.id_activity_auth_shop_mcc).text.toString())
    }

    @Test
    fun shopTypeShopInfoSmallMerchantAlipayAndFaceFormsLoadAndSubmit() {
        val u = newUser("13700000082")
        mapOf("legalName" to "钱七", "legalCerno" to "110101199001011245", "idValidity" to "20200105-长期").forEach { (k, v) -> u.addProperty(k, v) } // as the ID step stores them
        val type = Robolectric.buildActivity(AuthShopInfoTypeActivity::class.java).setup().get()
        // The traditional shop types have to be loaded before the entry is tapped.
        TestServer.waitUntil { type.findViewById<RecyclerView>(R.id.id_activity_auth_shop_type_tradition_rv).adapter!!.itemCount == 2 }
        type.findViewById<View>(R.id.id_activity_auth_shop_type_tradition).performClick()
        val shop = Robolectric.buildActivity(AuthShopInfoActivity::class.java, shadowOf(type).nextStartedActivity).setup().get()
        shop.findViewById<EditText>(R.id.id_activity_auth_shop_name).setText("钱七小店")
        shop.findViewById<TextView>(R.id.id_activity_auth_shop_addrsss_switch).performClick()
        confirmPicker()
        shop.findViewById<EditText>(R.id.id_activity_auth_shop_address).setText("文三路8号")
        shop.findViewById<Button>(R.id.id_activity_auth_shop_button).performClick()
        // The area picker's first choice passes province, city and district codes, joined by
        // commas, to the next screen.
        assertEquals("330000,330100,330106", shadowOf(shop).nextStartedActivity.getStringExtra("merAreaCode"))

        val small = Robolectric.buildActivity(SmallMerchantActivity::class.java).setup().get()
        // The small-merchant form fills the cardholder from the ID fields added to `u` above.
        TestServer.waitUntil { small.findViewById<TextView>(R.id.id_activity_small_merchant_cardholder_name).text.toString() == "钱七" }
        small.findViewById<TextView>(R.id.id_activity_small_merchant_business_address).performClick()
        confirmPicker()
        small.findViewById<Button>(R.id.id_activity_small_merchant_entication_button).performClick()
        TestServer.waitUntil { small.isFinishing }
        // The signing mobile passed on is the account's own phone.
        assertEquals("13700000082", shadowOf(small).nextStartedActivity.getStringExtra("signMobileNo"))

        val alipay = Robolectric.buildActivity(AlipayActivity::class.java).setup().get()
        alipay.findViewById<EditText>(R.id.id_activity_alipay_business_name).setText("钱七小店")
        alipay.findViewById<EditText>(R.id.id_activity_alipay_business_short_name).setText("钱七")
        alipay.findViewById<EditText>(R.id.id_activity_alipay_business_detailed_address).setText("文三路8号")
        alipay.findViewById<EditText>(R.id.id_activity_alipay_business_phone).setText("13700000082")
        alipay.findViewById<TextView>(R.id.id_activity_alipay_business_address).performClick()
        confirmPicker()
        alipay.findViewById<TextView>(R.id.id_activity_alipay_business_industry).performClick()
        // The industry screen's result is supplied directly with a ready-made MCC bean instead of
        // running the MCC screens.
        shadowOf(alipay).receiveResult(shadowOf(alipay).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("mccData", LifeMccDetailBean().apply { mccName = "餐馆、快餐店"; mccNum = "5812" }))
        alipay.findViewById<Button>(R.id.id_we_chat_activity_button).performClick()
        TestServer.waitUntil { alipay.isFinishing }
        // The district code comes from the area picker and the MCC from the bean.
        assertEquals("330106/5812", u["alipay"].asJsonObject.let { it["districtCode"].asString + "/" + it["mcc"].asString })

        val face = Robolectric.buildActivity(AuthFaceActivity::class.java).setup().get()
        shadowOf(face).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        face.findViewById<Button>(R.id.id_activity_auth_face_commit).performClick()
        // The face result bundle reports a pass along with picture bytes, and the wait is for the
        // server record to gain faceImg.
        shadowOf(face).receiveResult(shadowOf(face).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("result", Bundle().apply { putBoolean("check_pass", true); putByteArray("pic_result", byteArrayOf(1, 2, 3)) }))
        TestServer.waitUntil { u.has("faceImg") }
    }
}
