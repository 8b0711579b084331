package com.ixvaza.traditionposxs.mine.ui.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
        TestServer.waitUntil { row(recycler, 1).isNotEmpty() }
        assertEquals(listOf("主账号", "王五", "当前"), row(recycler, 0))
        assertEquals(listOf("便民小店二店", "M1002", ""), row(recycler, 1))

        recycler.getChildAt(1).performClick()
        TestServer.waitUntil { row(recycler, 1).last() == "当前" }
        assertEquals("切换成功", ShadowToast.getTextOfLatestToast())
        assertEquals("", row(recycler, 0).last())
        assertNotEquals(before, UserPreference.getToken())
    }
}
