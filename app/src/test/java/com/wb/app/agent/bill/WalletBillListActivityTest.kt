/*
 * Tests the wallet bill list against the test server: once logged in, it shows income and expense
 * rows as signed two-decimal amounts. Choosing the second option in the filter screen and
 * returning its result reloads the list with only the income row. The list's result intent must be
 * kept and handed back by hand, because Robolectric does not deliver activity results itself.
 */
package com.wb.app.agent.bill

import android.app.Activity
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wb.app.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletBillListActivityTest {
    @After
    fun logout() = AgentUi.logout()

    @Test
    fun profitBillsInFenShownInYuanAndFilteredToIncome() {
        TestServer.login()
        val bills = AgentUi.open("/agent/WalletBillListActivity", WalletBillListActivity::class.java)
        // The expense row loads last among the expected texts, so waiting for it means the first
        // page has rendered.
        TestServer.waitUntil { "-200.00" in AgentUi.texts(bills.viewBinding.recyclerView) }
        assertTrue(AgentUi.texts(bills.viewBinding.recyclerView).containsAll(listOf("收入", "+12.50", "支出", "-200.00")))

        bills.viewBinding.titleBar.rightIconIv.performClick()
        // Peeking leaves the started intent queued so the filter screen can still be launched from
        // it, and keeps the request intent for routing the result back.
        val request = shadowOf(bills).peekNextStartedActivityForResult().intent
        val filter = AgentUi.next(bills, BillListFilterActivity::class.java)
        (filter.viewBinding.floatLayout.getChildAt(1) as RadioButton).performClick()
        filter.viewBinding.submitBtn.performClick()
        // Feeds the filter's result into the list screen with RESULT_OK, as Android would on
        // return.
        shadowOf(bills).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        // The list only counts as refreshed once the expense row has disappeared.
        TestServer.waitUntil { "-200.00" !in AgentUi.texts(bills.viewBinding.recyclerView) }
        assertTrue("+12.50" in AgentUi.texts(bills.viewBinding.recyclerView))
        // Exactly one row remains, so the filter dropped every non-income entry.
        assertEquals(1, (bills.viewBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
