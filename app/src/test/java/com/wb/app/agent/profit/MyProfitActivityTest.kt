/*
 * Logs in as the default agent and opens the profit screen and then the results screen through
 * AgentUi routes. For each screen it polls the decor view's texts until a day label and a month
 * label appear, and then checks that the texts contain the expected figures. AgentUi.logout runs
 * after the test.
 */
package com.wb.app.agent.profit

import com.wb.app.TestServer
import com.wb.app.agent.bill.AgentUi
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyProfitActivityTest {
    @After
    fun logout() = AgentUi.logout()

    @Test
    fun dailyAndMonthlyProfitAndResults() {
        TestServer.login()
        val profit = AgentUi.open("/agent/MyProfitActivity", MyProfitActivity::class.java)
        // Both labels are waited for so that the figure assertion does not run before the screen
        // has shown its loaded data.
        TestServer.waitUntil { "08日" in AgentUi.texts(profit.window.decorView) && "05月" in AgentUi.texts(profit.window.decorView) }
        assertTrue(AgentUi.texts(profit.window.decorView).containsAll(listOf("日收益(元)", "30.00", "优惠包收益:30.00", "月收益(元)", "42.50", "2024年")))

        val results = AgentUi.open("/agent/MyResultsActivity", MyResultsActivity::class.java)
        TestServer.waitUntil { "03日" in AgentUi.texts(results.window.decorView) && "05月" in AgentUi.texts(results.window.decorView) }
        assertTrue(AgentUi.texts(results.window.decorView).containsAll(listOf("2500.00", "新增商户:1", "3680.00", "活动费(次):4")))
    }
}
