/*
 * Opens the settlement card screen with one CardList passed as the "data" extra and checks that
 * its bank name is shown. Deleting that card must be refused with a toast while the screen stays
 * open. Making it the default card must finish the screen with the success toast.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.mine.repository.bean.CardList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettlementActivityTest {

    @Test
    fun setsTheCardAsDefaultButKeepsTheOnlyCard() {
        TestServer.login()
        val card = CardList().apply { id = "D1"; bankName = "中国工商银行"; cardNum = "6222020000001234"; isdefault = 1 }
        val intent = Intent(RuntimeEnvironment.getApplication(), SettlementActivity::class.java).putExtra("data", card)
        val screen = Robolectric.buildActivity(SettlementActivity::class.java, intent).setup().get()
        assertEquals("中国工商银行", screen.findViewById<TextView>(R.id.id_item_settlement_card_bank_name).text.toString())

        screen.findViewById<View>(R.id.id_activity_replace_settlement_card_button_delete).performClick()
        // Any toast ends the wait and its text is checked afterwards, so a different refusal fails
        // the assertion instead of timing out.
        TestServer.waitUntil { TestServer.toast() != null }
        assertEquals("至少保留一张结算卡", TestServer.toast())
        assertFalse(screen.isFinishing)

        screen.findViewById<View>(R.id.id_activity_replace_settlement_card_button_default).performClick()
        TestServer.waitUntil { screen.isFinishing }
        assertEquals("设置默认卡成功", ShadowToast.getTextOfLatestToast())
    }
}
