/*
 * Switches the logged-in user to a second merchant on the switch-account screen and checks the
 * results: the row texts, the success toast and a new stored token. MainActivity and the user-info
 * screen must then show the second merchant. row() lays the list out at 1080 by 1920 on each call
 * and returns a row's name, number and state texts. It returns an empty list while the row is
 * missing, which is what the waits poll on.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SwitchAccountActivityTest {

    private fun row(recycler: RecyclerView, i: Int): List<String> {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 1920)
        val v = recycler.getChildAt(i) ?: return emptyList()
        return listOf(R.id.id_item_switch_account_name, R.id.id_item_switch_account_num, R.id.id_item_switch_account_state).map { v.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun switchesToAnotherMerchantOfTheUser() {
        TestServer.login()
        val before = UserPreference.getToken()
        val screen = Robolectric.buildActivity(SwitchAccountActivity::class.java).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.id_activity_switch_account_recycler_view)
        // Two rows are expected: the main account first and merchant M1002 second.
        TestServer.waitUntil { row(recycler, 1).isNotEmpty() }
        assertEquals(listOf("主账号", "王五", "当前"), row(recycler, 0))
        assertEquals(listOf("便民小店二店", "M1002", ""), row(recycler, 1))

        recycler.getChildAt(1).performClick()
        // 当前 marks the current merchant, so after the click it moves to row 1 and row 0's state
        // becomes blank.
        TestServer.waitUntil { row(recycler, 1).last() == "当前" }
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast())
        assertEquals("", row(recycler, 0).last())
        assertNotEquals(before, UserPreference.getToken())

        // main and 个人信息 follow the merchant switched to
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The user tab is opened only once the stored user's merName is the second merchant.
        TestServer.waitUntil { UserPreference.getUser()?.merName == "便民小店二店" }
        main.findViewById<ViewGroup>(R.id.id_activity_main_bottom_navigation).getChildAt(2).performClick()
        main.findViewById<View>(R.id.id_fragment_user_info).performClick()
        val info = Robolectric.buildActivity(UserInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Each id is the value view of a row. Its parent's first two children are read as label
        // and value.
        val rows = listOf(R.id.id_activity_user_info_name_user_num, R.id.id_activity_user_info_name_text, R.id.id_activity_user_info_merchant_name)
                .map { info.findViewById<View>(it).parent as ViewGroup }.map { r -> (0..1).map { (r.getChildAt(it) as TextView).text.toString() } }
        assertEquals(listOf(listOf("商户编号", "M1002"), listOf("联系人", "王五"), listOf("商户名称", "便民小店二店")), rows)
    }
}
