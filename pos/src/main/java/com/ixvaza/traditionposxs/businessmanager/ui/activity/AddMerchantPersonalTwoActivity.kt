/*
 * Hosts one identity and settlement-card fragment, created with 2 and the merNo intent extra (null
 * if absent). It adds the fragment to the base container and shows it.
 */
package com.ixvaza.traditionposxs.businessmanager.ui.activity

import android.support.v4.app.Fragment

import com.ixvaza.traditionposxs.businessmanager.ui.fragment.AddMerchantPersonalTwoFragment

/**
 * 商户认证--个人认证：身份证、结算卡（merStatus "5"）；提交成功后进入 AddMerchantPersonalOneActivity
 */
class AddMerchantPersonalTwoActivity : MerchantAuthBaseActivityNew() {

    override fun authInitView() {
        setFragment(arrayOf("fragment:two"), arrayOf<Fragment?>(AddMerchantPersonalTwoFragment.newInstance(2, intent.getStringExtra("merNo"))))
        setHidden()
    }

    override fun authInitData() {
    }

    override fun authInitListener() {
    }
}
