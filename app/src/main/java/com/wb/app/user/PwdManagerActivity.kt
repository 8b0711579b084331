/*
 * Security settings menu that opens the password screens by ARouter path. The payment password row
 * is hidden unless LoginHelper.isAgentType() is true. Both handlers take a View parameter, in the
 * shape of layout click handlers.
 */
package com.wb.app.user

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityPwdManagerBinding
import com.wb.app.login.LoginHelper
import com.wb.base.BaseQMUIActivity

class PwdManagerActivity : BaseQMUIActivity<ActivityPwdManagerBinding>() {
    override fun getViewBind(): ActivityPwdManagerBinding = ActivityPwdManagerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "安全设置"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }

        if (!LoginHelper.isAgentType()) {
            viewBinding.payPwdLayout.visibility = View.GONE
        }
    }

    fun modifyLoginPwd(view: View) {
        ARouter.getInstance().build("/agent/ModifyLoginPwdActivity").navigation(this)
    }

    fun modifyPayPwd(view: View) {
        // Comparing with true treats a null flag as not set. Once a payment password exists, the
        // user goes to CaptchaActivity with smsType "changPwd". Otherwise they go straight to
        // PayPwdSettingActivity with no captcha extra, which selects its set path.
        if (SpManager.getInstance().userPreferences.payPassword == true) {
            ARouter.getInstance().build("/agent/CaptchaActivity").withString("smsType", "changPwd").navigation()
        } else {
            ARouter.getInstance().build("/agent/PayPwdSettingActivity").navigation(this)
        }
    }
}
