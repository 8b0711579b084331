/*
 * Covers binding merchants against TestServer: an enterprise binding that then appears in the
 * merchant query and its info tree, and a personal binding that the server refuses. The enterprise
 * form checks the settlement card on the device before sending, so a bad number gives a toast at
 * once with no wait. After a successful binding the screen finishes, and query and info screens
 * built afterwards must show the new merchant.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BusinessActivityTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lays a view out at exactly 1080 by 1920 so a RecyclerView binds enough rows for the text
     * search to find the new merchant.
     */
    private fun layout(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    @Test
    fun bindsAnEnterpriseThatThenShowsInTheQueryWithItsInfo() {
        TestServer.login()
        val chooser = Robolectric.buildActivity(BindBusinessActivity::class.java).setup().get()
        chooser.findViewById<View>(R.id.id_activity_bind_business_enterprise_type).performClick()
        // Picking the enterprise type opens the enterprise form.
        assertEquals(BindEnterpriseBusinessActivity::class.java.name, shadowOf(chooser).nextStartedActivity.component!!.className)

        val bind = Robolectric.buildActivity(BindEnterpriseBusinessActivity::class.java).setup().get()
        bind.findViewById<EditText>(R.id.id_activity_bind_business_enterprise_name).setText("赵六")
        bind.findViewById<EditText>(R.id.id_activity_bind_business_enterprise_idcard).setText("330106198505051230")
        bind.findViewById<EditText>(R.id.id_activity_bind_business_enterprise_settlement_card).setText("6217001234567891")
        bind.findViewById<View>(R.id.id_activity_bind_business_enterprise_button).performClick()
        // The two card numbers differ only in their last digit, so the check made on the device
        // depends on it.
        assertEquals("请输入正确的银行卡号", ShadowToast.getTextOfLatestToast())
        bind.findViewById<EditText>(R.id.id_activity_bind_business_enterprise_settlement_card).setText("6217001234567893")
        bind.findViewById<View>(R.id.id_activity_bind_business_enterprise_button).performClick()
        TestServer.waitUntil { bind.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())

        val query = Robolectric.buildActivity(BusinessQueryActivity::class.java).setup().get()
        val recycler = query.findViewById<RecyclerView>(R.id.id_activity_business_query_recycler_view)
        // Layout is redone inside the poll so that rows are rebound to the latest data at each
        // check.
        TestServer.waitUntil { layout(recycler); texts(recycler).contains("M2001") }
        // The count includes the merchant that was just bound.
        assertEquals("商户数量：3", query.findViewById<TextView>(R.id.id_activity_business_counts).text.toString())
        // The third child of the laid-out list is expected to be the new merchant's row, and
        // clicking it passes merNo to the info screen.
        recycler.getChildAt(2).performClick()
        val open = shadowOf(query).nextStartedActivity
        assertEquals("M2001", open.getStringExtra("merNo"))

        val info = Robolectric.buildActivity(BusinessInfoActivity::class.java, open).setup().get()
        val tree = info.findViewById<RecyclerView>(R.id.id_activity_business_info_recycler_view)
        TestServer.waitUntil { layout(tree); texts(tree).contains("赵六") }
        // The info tree shows section headers together with the enterprise's details from the
        // server.
        assertTrue(texts(tree).containsAll(listOf("商户信息", "杭州好味餐饮有限公司", "企业商户", "法人姓名")))
    }

    @Test
    fun bindingAnAlreadyBoundMerchantShowsTheRefusal() {
        TestServer.login()
        val bind = Robolectric.buildActivity(BindPersonalBusinessActivity::class.java).setup().get()
        // The personal form comes prefilled with the logged-in user's name.
        assertEquals("王五", bind.findViewById<EditText>(R.id.id_activity_bind_personal_business_name).text.toString())
        bind.findViewById<EditText>(R.id.id_activity_bind_personal_business_settlement_card).setText("6222020000001237")
        bind.findViewById<View>(R.id.id_activity_bind_personal_business_button).performClick()
        // The refusal comes from the server, so the test waits for any toast with a 3000 limit.
        TestServer.waitUntil(3000) { TestServer.toast() != null }
        assertEquals("该商户已绑定", TestServer.toast())
        // A refused binding leaves the form open.
        assertTrue(!bind.isFinishing)
    }
}
