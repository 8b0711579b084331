/*
 * Adds cards through the two auth forms that the card list opens, and checks that each new card
 * then shows in the list. A type extra of 1 makes the add button open the credit-card form, and
 * without that extra it opens the trade-card form. After the form finishes, the same list is
 * paused and resumed rather than rebuilt, so it must reload on resume and show the card masked
 * down to its last four digits.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthCreditCardActivity
import com.ixvaza.traditionposxs.mine.ui.activity.auth.AuthTradeCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CardListActivityTest {

    /**
     * Collects the text of every TextView under a view, depth first, so rows can be matched by
     * text alone.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun authenticatesACreditCardThatThenShowsInTheList() {
        TestServer.login()
        val intent = Intent(RuntimeEnvironment.getApplication(), CardListActivity::class.java).putExtra("type", 1)
        val controller = Robolectric.buildActivity(CardListActivity::class.java, intent).setup()
        val list = controller.get()
        val recycler = list.findViewById<RecyclerView>(R.id.id_activity_bank_card_recycler_view)
        // With no cards, the list shows a placeholder row.
        TestServer.waitUntil { texts(recycler).contains("暂无银行卡") }
        list.findViewById<View>(R.id.add_card_list_ll).performClick()
        assertEquals(AuthCreditCardActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        val auth = Robolectric.buildActivity(AuthCreditCardActivity::class.java).setup().get()
        auth.findViewById<EditText>(R.id.id_activity_auth_credit_card_name).setText("王五")
        auth.findViewById<EditText>(R.id.id_activity_auth_credit_card_idcard).setText("110101199001011235")
        auth.findViewById<EditText>(R.id.id_activity_auth_credit_card_num).setText("6225880000005678")
        auth.findViewById<EditText>(R.id.id_activity_auth_credit_card_phone).setText("13700000001")
        auth.findViewById<View>(R.id.id_activity_auth_credit_card_button).performClick()
        // The ID number is rejected on the device, and the corrected one below differs only in its
        // last character.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast())
        auth.findViewById<EditText>(R.id.id_activity_auth_credit_card_idcard).setText("110101199001011237")
        auth.findViewById<View>(R.id.id_activity_auth_credit_card_button).performClick()
        // The form finishes once the server accepts the card.
        TestServer.waitUntil { auth.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        // Pausing and resuming the same controller lets the list reload without a new activity,
        // and the recycler reference stays valid.
        controller.pause().resume()
        TestServer.waitUntil { texts(recycler).contains("**** **** **** 5678") }
        // The row also carries the card's type label.
        assertTrue(texts(recycler).contains("银联卡"))
    }

    @Test
    fun addsABankCardThroughItsNamedForm() {
        TestServer.login()
        val controller = Robolectric.buildActivity(CardListActivity::class.java).setup()
        val list = controller.get()
        list.findViewById<View>(R.id.add_card_list_ll).performClick()
        // Without the type extra, the add button opens the trade-card form.
        assertEquals(AuthTradeCardActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        // each field is found by what it says goes in it
        val auth = Robolectric.buildActivity(AuthTradeCardActivity::class.java).setup().get()
        // The form is taken as the parent of the name field, and its EditTexts are matched by hint
        // instead of by id.
        val form = auth.findViewById<View>(R.id.id_activity_auth_trade_card_name).parent as ViewGroup
        // first throws when no direct child of the form has that hint, which fails the test.
        fun field(hint: String) = (0 until form.childCount).map { form.getChildAt(it) }.first { (it as? EditText)?.hint?.toString() == hint } as EditText
        field("持卡人姓名").setText("王五")
        field("身份证号").setText("110101199001011237")
        field("银行卡号").setText("6222020000009876")
        field("银行预留手机号").setText("13700000001")
        val button = auth.findViewById<Button>(R.id.id_activity_auth_trade_card_button)
        // The submit button's label is part of what the form must show.
        assertEquals("提交认证", button.text.toString())
        button.performClick()
        TestServer.waitUntil { auth.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())

        controller.pause().resume()
        // The new card shows masked down to its last four digits.
        TestServer.waitUntil { texts(list.findViewById(R.id.id_activity_bank_card_recycler_view)).contains("**** **** **** 9876") }
    }
}
