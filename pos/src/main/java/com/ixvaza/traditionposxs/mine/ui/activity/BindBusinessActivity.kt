/*
 * Chooser screen with two options: the personal option opens BindPersonalBusinessActivity and the
 * enterprise option opens BindEnterpriseBusinessActivity. Each of those screens closes this one
 * again through ActivityManager once binding succeeds.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity

/**
 * 绑定商户的界面
 */

class BindBusinessActivity : BaseActivity() {

    override fun initView() {
        setCenterTitle(R.string.text_bind_business)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initListener() {
        (findViewById(R.id.id_activity_bind_business_personal_type) as TextView?)?.setOnClickListener {
            openActivity(BindPersonalBusinessActivity::class.java)
        }
        (findViewById(R.id.id_activity_bind_business_enterprise_type) as TextView?)?.setOnClickListener {
            openActivity(BindEnterpriseBusinessActivity::class.java)
        }
    }

    /**
     * There is nothing to load, because this screen holds no state.
     */
    override fun initData() {

    }

    override fun layoutID(): Int {
        return R.layout.activity_bind_business
    }
}
