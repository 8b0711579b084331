package com.wb.app.merchant.qb

import com.wb.app.TestServer
import com.wb.app.login.LoginHelper
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.merchant.dialogTexts
import com.wb.app.merchant.route
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // in the other merchant tests' sandbox, not in that of tests needing a fresh one (ARouter keeps a sandbox's first application)
class DevicesTest {

    /** The merchant's devices are listed; a typed serial number of a free device is looked up and bound, an unknown one refused. */
    @After
    fun cleanUp() = com.wb.app.merchant.cleanUp()

    @Test
    fun listsDevicesAndBindsOneByTypedSerialNumber() {
        TestServer.login(TestServer.MERCHANT, "0")
        val list = Robolectric.buildActivity(UserDevListActivity::class.java, route("/merchant/UserDevListActivity")).setup().get()
        TestServer.waitUntil { list.getQuickAdapter().data.size == 3 }
        assertEquals("2", list.viewBinding.enableDevTv.text.toString())

        val input = Robolectric.buildActivity(InputDevSnActivity::class.java, route("/merchant/InputDevSnActivity")).setup().get()
        input.viewBinding.snEdt.setText("SN404")
        input.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { "设备不存在" in dialogTexts() }
        input.viewBinding.snEdt.setText("SN20240101")
        input.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { input.isFinishing }

        SpManager.getInstance().userPreferences.haveDev = false // as for a merchant without a device yet
        val show = Robolectric.buildActivity(ShowDevInfoActivity::class.java, shadowOf(input).nextStartedActivity).setup().get()
        TestServer.waitUntil { show.viewBinding.devSnTv.text.toString() == "SN20240101" }
        assertEquals("联迪P30", show.viewBinding.devCompanyTv.text.toString())
        assertEquals(false, LoginHelper.isHaveDevs()) // looked up, not yet bound
        show.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { "绑定成功" in dialogTexts() }
        assertEquals(true, LoginHelper.isHaveDevs())
        val device = TestServer.server.state.terminals.map { it.asJsonObject }.single { it["sn"].asString == "SN20240101" }
        assertEquals("M2001", device["merchant_no"].asString)
    }
}
