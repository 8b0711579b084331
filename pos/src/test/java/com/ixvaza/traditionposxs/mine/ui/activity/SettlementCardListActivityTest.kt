/*
 * Tests the settlement card list and the add-card form against the test server. The list sits in
 * view pager fragments, so layout() forces a 1080 by 1920 pass before texts() reads the pager, and
 * rows are reached through the first page's RecyclerView. The form tests cover the order of its
 * validation toasts, a full add with an album photo, and the photo dialog after a recreate. The
 * add test removes its new card from the server's debitCards in a finally block so that later runs
 * see the same cards.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.uikit.widget.BottomDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettlementCardListActivityTest {

    /**
     * Unlike the version in SettingActivityTest, this keeps empty texts. Its callers only check
     * with contains.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures and lays out the view at exactly 1080 by 1920, so pages and list rows get a size
     * and their children can be read.
     */
    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    @Test
    fun listsTheDefaultSavingsCardAndOpensItAndTheAddForm() {
        TestServer.login()
        val screen = Robolectric.buildActivity(SettlementCardListActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager>(R.id.id_activity_settlement_card_viewpager)
        assertEquals(0, pager.currentItem)
        // Layout is redone on every poll because the cards arrive after the first pass. "默认" shows
        // once the default card's row is bound.
        TestServer.waitUntil { layout(pager); texts(pager).contains("默认") }
        val page = (pager.adapter as android.support.v4.app.FragmentPagerAdapter).getItem(0).view!!
        // Clicking the first row must start SettlementActivity. Robolectric only records that
        // intent and does not launch it.
        page.findViewById<RecyclerView>(R.id.id_activity_bank_card_recycler_view).getChildAt(0).performClick()
        val open = shadowOf(screen).nextStartedActivity
        assertEquals(SettlementActivity::class.java.name, open.component!!.className)
        page.findViewById<View>(R.id.id_fragment_settlement_card_add).performClick()
        assertEquals(AddSettlementCardActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun addingASettlementCardNeedsTheCardPhoto() {
        TestServer.login()
        val add = Robolectric.buildActivity(AddSettlementCardActivity::class.java).setup().get()
        add.findViewById<EditText>(R.id.id_activity_add_settlement_card_num).setText("6217001234567893")
        add.findViewById<View>(R.id.id_activity_add_settlement_card_button).performClick()
        // With a card number but no phone, the phone is the first field that fails, so its prompt
        // is the toast.
        assertEquals("请输入银行预留手机号", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.id_activity_add_settlement_phone).setText("13700000001")
        add.findViewById<TextView>(R.id.id_activity_add_settlement_opening_bank).text = "中国工商银行"
        add.findViewById<TextView>(R.id.id_activity_add_settlement_account_opening).text = "浙江省,杭州市"
        add.findViewById<TextView>(R.id.id_activity_add_settlement_opening_subbranch).text = "中国工商银行杭州文三路支行"
        Thread.sleep(1100) // the button ignores a second tap within a second
        add.findViewById<View>(R.id.id_activity_add_settlement_card_button).performClick()
        assertEquals("请上传银行卡正面照片", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCardIsAddedWithAnAlbumPhotoAndATypedNumberAndListed() {
        TestServer.login()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = java.io.File(app.cacheDir, "card.jpg")
        // A 64 by 40 JPEG in the cache dir gives the album result a real file to point at.
        photo.outputStream().use { Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val add = Robolectric.buildActivity(AddSettlementCardActivity::class.java).setup().get()
        add.onClickPhotoAlbum() // the bottom dialog's 相册
        // The album's request is answered with RESULT_OK and the file's URI as the picked image.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        TestServer.waitUntil { !ShadowDialog.getLatestDialog().isShowing } // the picture is taken, no number read from it
        add.findViewById<EditText>(R.id.id_activity_add_settlement_card_num).setText("6217001234567893")
        add.findViewById<EditText>(R.id.id_activity_add_settlement_phone).setText("13700000001")
        add.findViewById<TextView>(R.id.id_activity_add_settlement_opening_bank).text = "中国工商银行"
        add.findViewById<TextView>(R.id.id_activity_add_settlement_account_opening).text = "浙江省,杭州市"
        add.findViewById<TextView>(R.id.id_activity_add_settlement_opening_subbranch).text = "中国工商银行杭州文三路支行"
        // The array is held before the click so the finally block can drop the added card, matched
        // by its number, whether or not the waits pass.
        val cards = TestServer.server.posData("U1001")["debitCards"].asJsonArray
        try {
            add.findViewById<View>(R.id.id_activity_add_settlement_card_button).performClick()
            TestServer.waitUntil { add.isFinishing }
            val pager = Robolectric.buildActivity(SettlementCardListActivity::class.java).setup().get().findViewById<ViewPager>(R.id.id_activity_settlement_card_viewpager)
            // The new card appears masked to its last four digits, 7893, with the 审核中 state.
            TestServer.waitUntil { layout(pager); texts(pager).containsAll(listOf("**** **** **** 7893", "审核中")) }
        } finally {
            cards.firstOrNull { it.asJsonObject["cardNum"].asString == "6217001234567893" }?.let { cards.remove(it) }
        }
    }

    @Test
    fun thePhotoChoiceDoesNotCrashAfterTheScreenIsRotated() {
        TestServer.login()
        val add = Robolectric.buildActivity(AddSettlementCardActivity::class.java).setup()
        add.get().findViewById<View>(R.id.id_activity_add_settlement_card_bank).performClick()
        // recreate() destroys and rebuilds the activity, so the dialog found by tag "DF" is the
        // one the fragment manager restored.
        add.recreate() // rotated while the shoot/album dialog is up
        val dialog = add.get().supportFragmentManager.findFragmentByTag("DF") as BottomDialog
        dialog.view!!.findViewById<View>(R.id.bottom_dialog_photo_album).performClick()
        // Tapping album on the restored dialog must close it without throwing.
        assertEquals(false, dialog.dialog.isShowing)
    }
}
