package com.ixvaza.traditionposxs.mine.ui.activity.auth

import android.support.v4.app.Fragment

import com.ixvaza.traditionposxs.businessmanager.ui.activity.MerchantAuthBaseActivityNew
import com.ixvaza.traditionposxs.businessmanager.ui.fragment.SupplementInfoFragment

/**
 * 审核未通过后的实名资料重新提交（MainActivity 收到审核结果时打开，extra "audit"）：
 * 身份信息、身份证与银行卡照片
 */
class RealAuthentication : MerchantAuthBaseActivityNew() {

    override fun authInitView() {
        val fragment = SupplementInfoFragment()
        fragment.setType("3")
        fragment.setShow(true)
        setFragment(arrayOf("fragment:real"), arrayOf<Fragment?>(fragment))
        setHidden()
    }

    override fun authInitData() {
    }

    override fun authInitListener() {
    }
}
