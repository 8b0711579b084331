/*
 * First onboarding screen. The back arrow closes it, and tapping the merchant option records
 * merchant type "01" in the shared ReqAuthQbBeanHelper.authBean before routing to
 * AuthStep2Activity.
 */
package com.wb.app.merchant.auth.qb

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.databinding.ActivityAuthStep1Binding
import com.wb.base.BaseQMUIActivity

class AuthStep1Activity : BaseQMUIActivity<ActivityAuthStep1Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "商钱付商户入网"
        viewBinding.titleBar.backIv.setOnClickListener {
            finish()
        }

        viewBinding.merLayout.setOnClickListener {
            // Set before navigating, so the next screen and its later saves of the same shared
            // bean carry this value.
            ReqAuthQbBeanHelper.authBean.merchant_type = "01"
            ARouter.getInstance().build("/merchant/AuthStep2Activity").navigation(this@AuthStep1Activity)
        }
    }

    override fun getViewBind(): ActivityAuthStep1Binding {
        return ActivityAuthStep1Binding.inflate(layoutInflater)
    }

}
