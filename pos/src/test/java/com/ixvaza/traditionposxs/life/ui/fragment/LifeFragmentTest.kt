/*
 * Walks the life section end to end against the shared TestServer: the life page's menu grid, the
 * coupon list of a menu, claiming a coupon, narrowing coupons by a picked city, and choosing an
 * MCC that is handed back as result data. Each test logs in first and then polls with
 * TestServer.waitUntil, because the screens fill from responses that arrive later. Screens are
 * driven one at a time: the intent Robolectric recorded as started by one activity is used to
 * build the next, since no real navigation happens.
 */
package com.ixvaza.traditionposxs.life.ui.fragment

import android.app.Activity
import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.businessmanager.repository.bean.LifeMccDetailBean
import com.ixvaza.traditionposxs.life.repository.bean.LifeMccList
import com.ixvaza.traditionposxs.life.ui.activity.LifeChildActivity
import com.ixvaza.traditionposxs.life.ui.activity.LifeChildDetailsActivity
import com.ixvaza.traditionposxs.life.ui.activity.LifeMccListActivity
import com.ixvaza.traditionposxs.life.ui.activity.LifeMerchantMccTypeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LifeFragmentTest {

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so it is first
     * given a fixed 480 by 1600 box. The !! fails the test when the row at that position is not
     * laid out.
     */
    private fun RecyclerView.click(position: Int) {
        measure(0, 0); layout(0, 0, 480, 1600)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The life page (LifeFragment) as the main screen hosts it. */
    private fun lifePage(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
        // commitNow attaches the fragment synchronously, so its views can be looked up as soon as
        // this returns.
        it.supportFragmentManager.beginTransaction().add(android.R.id.content, LifeFragment()).commitNow()
    }

    @Test
    fun receivesACouponOfAMenuAndShowsItOnTheLifePage() {
        TestServer.login()
        val host = lifePage()
        val menus = host.findViewById<RecyclerView>(R.id.id_fragment_life_view)
        TestServer.waitUntil { menus.adapter!!.itemCount == 3 }
        // Before any claim, the page's title shows the empty-state text.
        assertEquals("暂未领取优惠券", host.findViewById<TextView>(R.id.id_fragment_life_item_title).text.toString())
        menus.click(0)
        val childIntent = shadowOf(host).nextStartedActivity
        // The first menu passes its class name to the child screen in the fineClass extra.
        assertEquals("美食", childIntent.getStringExtra("fineClass"))

        val child = Robolectric.buildActivity(LifeChildActivity::class.java, childIntent).setup().get()
        val coupons = child.findViewById<RecyclerView>(R.id.id_activity_life_child_recler_view)
        // Two coupons belong to that menu before any city narrows them.
        TestServer.waitUntil { coupons.adapter!!.itemCount == 2 }
        coupons.click(0)
        val details = Robolectric.buildActivity(LifeChildDetailsActivity::class.java, shadowOf(child).nextStartedActivity).setup().get()
        assertEquals("满100减20 美食券", details.findViewById<TextView>(R.id.id_life_child_details_title).text.toString())
        details.findViewById<Button>(R.id.id_activity_life_child_details_button).performClick()
        TestServer.waitUntil { ShadowToast.getTextOfLatestToast() == "添加成功" } // a plain system toast

        // A freshly built page must pick up the claimed coupon as its title, so the claim outlives
        // the details screen.
        val again = lifePage()
        TestServer.waitUntil { again.findViewById<TextView>(R.id.id_fragment_life_item_title).text == "满100减20 美食券" }
    }

    @Test
    fun aCityChosenOnTheLifePageNarrowsTheCouponsOfAMenu() {
        TestServer.login()
        val host = lifePage()
        val menus = host.findViewById<RecyclerView>(R.id.id_fragment_life_view)
        TestServer.waitUntil { menus.adapter!!.itemCount == 3 }
        val location = host.findViewById<TextView>(R.id.id_fragment_life_location_text)
        location.performClick()
        // Searches a view tree depth first for the first Button whose text matches, and returns
        // null when none does.
        fun View.button(text: String): View? = if (this is Button && this.text == text) this else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).button(text) } }
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.button("确定") != null } // the picker, once the regions came
        ShadowDialog.getLatestDialog().window!!.decorView.button("确定")!!.performClick()
        // Confirming the picker with its default choice writes the province, city and district
        // into the location text with no separators.
        assertEquals("浙江省杭州市西湖区", location.text.toString())
        menus.click(0)
        val child = Robolectric.buildActivity(LifeChildActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val coupons = child.findViewById<RecyclerView>(R.id.id_activity_life_child_recler_view)
        // Layout runs inside the poll so that the row 0 view holder reflects the adapter's latest
        // data at each check.
        TestServer.waitUntil { coupons.measure(0, 0); coupons.layout(0, 0, 480, 1600); coupons.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.id_item_life_item_title)?.text == "满100减20 美食券" }
        assertEquals(1, coupons.adapter!!.itemCount) // of the two 美食 coupons, only 杭州市's
    }

    @Test
    fun anMccChosenInTheListGoesBackToTheFormAsItsMccData() {
        TestServer.login()
        val types = Robolectric.buildActivity(LifeMerchantMccTypeActivity::class.java).setup().get()
        val groups = types.findViewById<RecyclerView>(R.id.id_activity_mcc_type_recycler_view)
        TestServer.waitUntil { groups.adapter!!.itemCount == 2 }
        groups.click(0)
        // The type screen starts the list for a result, so the recorded request is kept to route
        // the result back.
        val listIntent = shadowOf(types).nextStartedActivityForResult
        val list = Robolectric.buildActivity(LifeMccListActivity::class.java, listIntent.intent).setup().get()
        val mccs = list.findViewById<RecyclerView>(R.id.id_activity_mcc_list_recycler_view)
        TestServer.waitUntil { mccs.adapter!!.itemCount == 2 }
        mccs.click(0)
        // Clicking an MCC row sets RESULT_OK on the list screen.
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        // receiveResult hands the list's result intent to the type screen's onActivityResult,
        // which then sets the type screen's own result.
        shadowOf(types).receiveResult(listIntent.intent, Activity.RESULT_OK, shadowOf(list).resultIntent)
        val mcc = shadowOf(types).resultIntent.getSerializableExtra("mccData")
        // the forms (AlipayActivity, AuthShopInfoActivity) read it as a LifeMccList
        assertEquals("各类杂货店、便利店", (mcc as LifeMccList).mccName)
        // Both casts succeed only if the one extra object is both a LifeMccList and a
        // LifeMccDetailBean, carrying the name and the code together.
        assertEquals("5331", (mcc as LifeMccDetailBean).mcc)
    }
}
