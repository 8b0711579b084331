/*
 * Exercises the main screen's home, messages and user tabs, and the gate that sends a merchant
 * without real-name auth to onboarding. Both tests change the shared TestServer state in place,
 * its trades array and a token's user object, and put it back in finally blocks so later tests see
 * the seed as it was. Tabs are switched by clicking children of the bottom navigation, and lists
 * are laid out before rows are read because view holders exist only after layout.
 */
package com.ixvaza.traditionposxs.main.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.businessmanager.ui.activity.AddMerchantPersonalOneActivity
import com.ixvaza.traditionposxs.main.ui.activity.MessagesDetailsActivity
import com.ixvaza.traditionposxs.mine.ui.activity.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures the list and lays it out in a 480 by 2000 box so its rows get view holders.
     */
    private fun RecyclerView.layout() = measure(0, 0).also { layout(0, 0, 480, 2000) }

    @Test
    fun homeMessagesAndUserTabs() {
        TestServer.login()
        // a trade of this month (not of today) and one of today; the seed's trades are of 2019
        val today = LocalDate.now()
        // This array is the server's live data for the user, so anything added to it changes what
        // the next request returns.
        val trades = TestServer.server.posData("U1001")["trades"].asJsonArray
        // One trade falls on day 1 of the month, or on day 2 when today is the 1st, so it is
        // always in this month but never today. The other trade is today. For example, on the 15th
        // the two days are the 1st and the 15th.
        val added = listOf(today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1) to "10.00", today to "2.50").map { (day, amount) ->
            JsonParser.parseString("""{"serial": "T$day", "note": "便民小店", "typeCode": "H302", "localdate": "$day", "localtime": "08:00:00", "tradeAmout": "$amount", "state": 0}""")
        }
        added.forEach { trades.add(it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // home: the server's menus and the month's figures
        val menus = activity.findViewById<RecyclerView>(R.id.id_fragment_home_features_rv)
        TestServer.waitUntil { menus.adapter!!.itemCount == 6 }
        val money = activity.findViewById<RecyclerView>(R.id.id_fragment_home_money_rv)
        // The removal sits in finally so the seed is restored even when the wait times out.
        try {
            TestServer.waitUntil { money.adapter!!.itemCount == 3 }
        } finally {
            added.forEach { trades.remove(it) }
        }
        // the month's sum and count and today's sum count them
        money.layout()
        // With 10.00 this month and 2.50 today, the month comes to 12.50 over 2 trades and today
        // to 2.50, so none of the seed's trades may count toward this month.
        assertEquals(listOf("12.50", "2", "2.50"), (0 until 3).map { money.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.id_item_money_rv_money).text.toString() })
        TestServer.waitUntil { activity.findViewById<TextView>(R.id.id_fragment_home_news_title).text == "系统升级公告" }
        menus.layout()
        // The first menu opens the user info screen.
        menus.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(UserInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // messages tab: the server's notes; one opens its detail
        val tabs = activity.findViewById<ViewGroup>(R.id.id_activity_main_bottom_navigation)
        // Child 1 of the bottom navigation is the messages tab and child 2 is the user tab.
        tabs.getChildAt(1).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.id_fragment_messages_recycler_view)
        TestServer.waitUntil { list.adapter!!.itemCount == 2 }
        list.layout()
        // Row 1 is the second notice, the one whose title is asserted below.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MessagesDetailsActivity::class.java.name, detail.component!!.className)
        assertEquals("费率调整通知", detail.getStringExtra("title"))

        // user tab: who is logged in
        tabs.getChildAt(2).performClick()
        assertEquals(TestServer.USER, activity.findViewById<TextView>(R.id.id_fragment_user_phone).text.toString())
    }

    @Test
    fun aMerchantWithoutRealNameAuthIsSentToOnboardingNotToTheMenusScreen() {
        TestServer.login()
        // Finds the logged-in user's record among the server's tokens by phone. Changing that
        // record changes the user info the server returns.
        val user = TestServer.server.state.tokens.values.first { it["phone"].asString == TestServer.USER }
        user.addProperty("merStatus", "6") // not yet onboarded
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val menus = activity.findViewById<RecyclerView>(R.id.id_fragment_home_features_rv)
            // Also waits until the locally stored user carries the new status, so that the click
            // below is judged against it.
            TestServer.waitUntil { menus.adapter!!.itemCount == 6 && UserPreference.getUser()?.merStatus == "6" }
            ShadowDialog.getLatestDialog()?.dismiss() // the prompt after the update check, if the user info came first
            menus.layout()
            menus.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // The menu click starts nothing and shows the authentication dialog instead.
            assertEquals(null, shadowOf(activity).nextStartedActivity)
            // The dialog's open button leads to the first onboarding screen.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_authenticate_bt_open).performClick()
            assertEquals(AddMerchantPersonalOneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            user.addProperty("merStatus", "0")
        }
    }
}
