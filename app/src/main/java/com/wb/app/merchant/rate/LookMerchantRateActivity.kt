/*
 * Shows the merchant's rate screen; the code only sets the title text, and anything else on screen
 * comes from the inflated layout.
 */
package com.wb.app.merchant.rate

import android.os.Bundle
import com.wb.app.databinding.ActivityLookMerchantRateBinding
import com.wb.base.BaseQMUIActivity

//查看费率
class LookMerchantRateActivity : BaseQMUIActivity<ActivityLookMerchantRateBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "我的费率"
    }

    override fun getViewBind() = ActivityLookMerchantRateBinding.inflate(layoutInflater)
}
