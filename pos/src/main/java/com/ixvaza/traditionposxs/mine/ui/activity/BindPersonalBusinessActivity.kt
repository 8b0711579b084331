/*
 * Binds a personal merchant using the name and ID number stored in UserPreference, which the
 * screen shows in locked fields, so the user supplies only the settlement card number. bindBefore
 * checks that number and hands all three values to UserPresenter, which answers through
 * onBindSuccess. On success both the chooser screen and this one are closed.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.widget.Button
import android.widget.EditText
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.ActivityManager
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.view.BindBusinessIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import java.lang.ref.WeakReference

/**
 * 绑定个人商户的界面
 */

class BindPersonalBusinessActivity : BaseActivity(), BindBusinessIView {

    var mPresenter : UserPresenter? = null

    override fun initView() {
        setCenterTitle(R.string.text_bind_personal_business)
        setLeftImageView(R.drawable.icon_nav_back)

        (findViewById(R.id.id_activity_bind_personal_business_name) as EditText?)?.setText(UserPreference.getUser()?.fullName)
        (findViewById(R.id.id_activity_bind_personal_business_idcard) as EditText?)?.setText(UserPreference.getUser()?.idnumber)
        (findViewById(R.id.id_activity_bind_personal_business_name) as EditText).isEnabled = false
        (findViewById(R.id.id_activity_bind_personal_business_idcard) as EditText).isEnabled = false
    }

    override fun initListener() {
        (findViewById(R.id.id_activity_bind_personal_business_button) as Button?)?.setOnClickListener {
            bindBefore()
        }
    }

    /**
     * Only the card is validated here, unlike the enterprise screen, because the name and ID
     * cannot be edited. The card is first checked for being empty, then against checkBankCard,
     * each with its own toast and early return.
     */
    fun bindBefore() {
        val legalName = (findViewById(R.id.id_activity_bind_personal_business_name) as EditText?)?.text.toString()
        val legalIdCard = (findViewById(R.id.id_activity_bind_personal_business_idcard) as EditText?)?.text.toString()
        val cardNum = (findViewById(R.id.id_activity_bind_personal_business_settlement_card) as EditText?)?.text.toString()

        if (VerifyUtils.isNullOrEmpty(cardNum)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_settlement_card)
            return
        }

        if (!VerifyUtils.checkBankCard(cardNum)){
            ToastUtils.longToast(AppContext.get(),R.string.text_please_input_correct_card_num)
            return
        }

        // Passes 2 as the last argument, where the enterprise screen passes 1.
        mPresenter?.bindBusiness(legalName,legalIdCard, cardNum, 2)

    }

    override fun initData() {
        mPresenter = UserPresenter(this, WeakReference<BindBusinessIView>(this))
        // The !! holds because mPresenter was assigned on the line above.
        lifecycle.addObserver(mPresenter!!)
    }

    override fun layoutID(): Int {
        return R.layout.activity_bind_personal_business
    }

    override fun onBindSuccess() {
        ActivityManager.getInstance().finishActivity(BindBusinessActivity::class.java)
        ToastUtils.longToast(AppContext.get(), R.string.text_bind_success)
        finish()
    }
}
