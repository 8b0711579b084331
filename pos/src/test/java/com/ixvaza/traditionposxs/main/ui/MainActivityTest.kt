package com.ixvaza.traditionposxs.main.ui

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.layout() = measure(0, 0).also { layout(0, 0, 480, 2000) }

    @Test
    fun homeMessagesAndUserTabs() {
        TestServer.login()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // home: the server's menus and the month's figures
        val menus = activity.findViewById<RecyclerView>(R.id.id_fragment_home_features_rv)
        TestServer.waitUntil { menus.adapter!!.itemCount == 6 }
        val money = activity.findViewById<RecyclerView>(R.id.id_fragment_home_money_rv)
        TestServer.waitUntil { money.adapter!!.itemCount == 3 }
        // the month's and today's sums of the user's trades: the seed's trades are of 2019, none of this month
        money.layout()
        assertEquals(listOf("0.00", "0", "0.00"), (0 until 3).map { money.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.id_item_money_rv_money).text.toString() })
        TestServer.waitUntil { activity.findViewById<TextView>(R.id.id_fragment_home_news_title).text == "系统升级公告" }
        menus.layout()
        menus.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(UserInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // messages tab: the server's notes; one opens its detail
        val tabs = activity.findViewById<ViewGroup>(R.id.id_activity_main_bottom_navigation)
        tabs.getChildAt(1).performClick()
        val list = activity.findViewById<RecyclerView>(R.id.id_fragment_messages_recycler_view)
        TestServer.waitUntil { list.adapter!!.itemCount == 2 }
        list.layout()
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
        val user = TestServer.server.state.tokens.values.first { it["phone"].asString == TestServer.USER }
        user.addProperty("merStatus", "6") // not yet onboarded
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val menus = activity.findViewById<RecyclerView>(R.id.id_fragment_home_features_rv)
            TestServer.waitUntil { menus.adapter!!.itemCount == 6 && UserPreference.getUser()?.merStatus == "6" }
            ShadowDialog.getLatestDialog()?.dismiss() // the prompt after the update check, if the user info came first
            menus.layout()
            menus.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            assertEquals(null, shadowOf(activity).nextStartedActivity)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_authenticate_bt_open).performClick()
            assertEquals(AddMerchantPersonalOneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            user.addProperty("merStatus", "0")
        }
    }
}
