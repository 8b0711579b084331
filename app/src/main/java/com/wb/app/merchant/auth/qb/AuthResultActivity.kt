/*
 * Shows the result of a merchant application, filling the merchant number and name from the bean
 * passed in and offering two ways to leave: open that merchant's device list or return home.
 * onCreate reads authBean directly, so injection must have filled it before these lines run.
 */
package com.wb.app.merchant.auth.qb

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityAuthResultBinding
import com.wb.base.BaseQMUIActivity

class AuthResultActivity : BaseQMUIActivity<ActivityAuthResultBinding>() {
    /**
     * Filled from the "data" extra by ARouter injection; reading it before that throws.
     */
    @Autowired(name = "data")
    lateinit var authBean: ReqData.AuthQbBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "申请结果"
        viewBinding.titleBar.backIv.setOnClickListener {
            finish()
        }

        viewBinding.merNumTv.text = authBean.merNo
        viewBinding.merNameTv.text = authBean.merchant_name
        // The merchant type is fixed text and is never read from the bean.
        viewBinding.merTypeTv.text = "小微商户"

        viewBinding.bindDevLayout.setOnClickListener {
            // The device list receives a MerItemBean that carries only merId, set to this
            // application's merchant number.
            ARouter.getInstance().build("/merchant/UserDevListActivity")
                .withSerializable("data", RevData.MerItemBean(merId = authBean.merNo)).navigation(this@AuthResultActivity)
        }

        viewBinding.backToHomeBtn.setOnClickListener {
            // Returns home by closing every activity except MainActivity instead of stepping back
            // through the auth screens.
            removeAllActivityExclude("MainActivity")
        }
    }

    override fun getViewBind(): ActivityAuthResultBinding {
        return ActivityAuthResultBinding.inflate(layoutInflater)
    }

}
