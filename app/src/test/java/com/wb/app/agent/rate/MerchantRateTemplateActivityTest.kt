package com.wb.app.agent.rate

import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wb.app.R
import com.wb.app.data.RevData
import com.wb.app.TestServer
import com.wb.app.agent.bill.AgentUi
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MerchantRateTemplateActivityTest {
    @After
    fun logout() = AgentUi.logout()

    @Test
    fun templateShownSavedAndReadBack() {
        TestServer.login()
        fun open() = AgentUi.open("/agent/MerchantRateTemplateActivity", MerchantRateTemplateActivity::class.java)
        fun tradeRate(a: MerchantRateTemplateActivity): EditText {
            val rv = a.fms[0].viewBinding.recyclerView
            TestServer.waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
            return rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tradeRateEdt)
        }
        val template = open()
        TestServer.waitUntil { template.fms.size == 2 && (template.fms[0].viewBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.any { (it as RevData.RateRespBean.RateBean).label == "活动费" } }
        assertEquals("0.63", tradeRate(template).text.toString())
        tradeRate(template).setText("0.65")
        template.viewBinding.submitBtn.performClick()
        AgentUi.waitDialogText("修改成功")

        val again = open()
        TestServer.waitUntil { again.fms.size == 2 && tradeRate(again).text.toString() == "0.65" }
    }
}
