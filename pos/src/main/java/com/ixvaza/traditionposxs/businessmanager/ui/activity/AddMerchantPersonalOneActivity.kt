/*
 * Hosts one credit-card authentication fragment, created with 3, in the base activity's container
 * and shows it. It needs no extra data or listeners.
 */
package com.ixvaza.traditionposxs.businessmanager.ui.activity

import android.support.v4.app.Fragment

import com.ixvaza.traditionposxs.businessmanager.ui.fragment.AddMerchantPersonalThreeFragment

/**
 * 商户认证--个人认证：信用卡（merStatus "6"）；提交成功后进入人脸认证
 */
class AddMerchantPersonalOneActivity : MerchantAuthBaseActivityNew() {

    override fun authInitView() {
        setFragment(arrayOf("fragment:three"), arrayOf<Fragment?>(AddMerchantPersonalThreeFragment.newInstance(3)))
        setHidden()
    }

    override fun authInitData() {
    }

    override fun authInitListener() {
    }
}
