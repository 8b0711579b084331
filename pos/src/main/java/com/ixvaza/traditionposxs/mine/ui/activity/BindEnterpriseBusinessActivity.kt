/*
 * Collects the legal person's name, ID card number and settlement card number, checks them in
 * order, and only then asks UserPresenter to bind an enterprise merchant. The presenter reports
 * success through BindBusinessIView.onBindSuccess, which closes both the chooser screen and this
 * one. The presenter is created in initData, so a button tap before that does nothing.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.widget.Button
import android.widget.EditText
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.ActivityManager
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.view.BindBusinessIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import java.lang.ref.WeakReference

/**
 * 绑定企业商户的界面
 */

class BindEnterpriseBusinessActivity : BaseActivity(), BindBusinessIView {

    var mPresenter : UserPresenter? = null

    override fun initView() {
        setCenterTitle(R.string.text_bind_enterprise_business)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initListener() {
        (findViewById(R.id.id_activity_bind_business_enterprise_button) as Button?)?.setOnClickListener {
            bindBefore()
        }
    }

    /**
     * The checks stop at the first failure, each with its own toast: empty name, empty ID, ID
     * rejected by verifyIDCard, empty card, card rejected by checkBankCard. For example, a filled
     * name with a blank ID shows only the ID prompt and sends nothing.
     */
    fun bindBefore() {
        val legalName = (findViewById(R.id.id_activity_bind_business_enterprise_name) as EditText?)?.text.toString()
        val legalIdCard = (findViewById(R.id.id_activity_bind_business_enterprise_idcard) as EditText?)?.text.toString()
        val cardNum = (findViewById(R.id.id_activity_bind_business_enterprise_settlement_card) as EditText?)?.text.toString()

        if (VerifyUtils.isNullOrEmpty(legalName)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_legal_person_name)
            return
        }
        if (VerifyUtils.isNullOrEmpty(legalIdCard)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_legal_person_id_card)
            return
        }
        // verifyIDCard returns 0 for an accepted number, and any other result is treated as
        // invalid.
        if (VerifyUtils.verifyIDCard(legalIdCard) != 0) {
            ToastUtils.longToast(AppContext.get(),R.string.text_please_input_correct_idcard)
            return
        }
        if (VerifyUtils.isNullOrEmpty(cardNum)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_settlement_card)
            return
        }

        if (!VerifyUtils.checkBankCard(cardNum)){
            ToastUtils.longToast(AppContext.get(),R.string.text_please_input_correct_card_num)
            return
        }

        // The last argument is 1 here, while the personal screen passes 2 in the same place.
        mPresenter?.bindBusiness(legalName,legalIdCard, cardNum, 1)

    }

    override fun initData() {
        mPresenter = UserPresenter(this, WeakReference<BindBusinessIView>(this))
        lifecycle.addObserver(mPresenter!!)
    }

    override fun layoutID(): Int {
        return R.layout.activity_bind_enterprise_business
    }

    override fun onBindSuccess() {
        // The chooser that launched this screen is finished as well, so leaving here does not
        // return to it.
        ActivityManager.getInstance().finishActivity(BindBusinessActivity::class.java)
        ToastUtils.longToast(AppContext.get(), R.string.text_bind_success)
        finish()
    }
}
