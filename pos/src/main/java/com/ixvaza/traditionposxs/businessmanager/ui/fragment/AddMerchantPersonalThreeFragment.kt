/*
 * Collects a bank card number and its reserved phone for a personal merchant, shows the stored
 * cardholder name and masked ID number, and submits them through BusinessManagerPresenter. A host
 * activity that implements MerchantBaseInteractiveFragment is captured in onAttach and provides
 * OCR setup and bank-card scanning into the card field. init must run before the listeners fire,
 * because it creates the presenter that authBefore calls. On success the stored user gets
 * merStatus "9" and the flow moves on to LivingBodyActivity.
 */
package com.ixvaza.traditionposxs.businessmanager.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.businessmanager.presenter.BusinessManagerPresenter
import com.ixvaza.traditionposxs.businessmanager.view.MerchantBaseIView
import com.ixvaza.traditionposxs.businessmanager.view.MerchantBaseInteractiveFragment
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.StringUtils
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.mine.ui.activity.auth.LivingBodyActivity
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.lang.ref.WeakReference

class AddMerchantPersonalThreeFragment : BaseFragment(), MerchantBaseIView {

    /**
     * Set only when the attaching context implements the interface, and cleared in onDetach. Every
     * call through it uses ?., so without such a host the OCR and scan calls do nothing.
     */
    private var merchantBaseInterface: MerchantBaseInteractiveFragment? = null
    var merNo: String? = null

    var mPresenter: BusinessManagerPresenter? = null

    companion object {
        /**
         * The type goes into the arguments Bundle under "type", so it survives fragment
         * recreation.
         */
        fun newInstance(type: Int): AddMerchantPersonalThreeFragment {
            val instance: AddMerchantPersonalThreeFragment = AddMerchantPersonalThreeFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            instance.arguments = bundle
            return instance
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MerchantBaseInteractiveFragment) {
            merchantBaseInterface = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        merchantBaseInterface = null
    }

    override fun init(view: View) {
        // Read from the hosting activity's intent, so it is null when that extra is absent.
        merNo = mActivity.intent.getStringExtra("merNo")

        //初始化身份证OCR回调
        merchantBaseInterface?.initIDCardOCRCallBack()
        merchantBaseInterface?.initBankCardOCRCallBack()


        // The presenter is registered as a lifecycle observer, so it follows this fragment's
        // lifecycle from here on.
        mPresenter = BusinessManagerPresenter(this, WeakReference(this))
        lifecycle.addObserver(mPresenter!!)

        var tvCardholderName = requireView().findViewById<TextView>(R.id.id_activity_add_personal_cardholder_name)
        tvCardholderName?.let {
            tvCardholderName.text = UserPreference.getUser().linkMan
        }

        var tvIdcard = requireView().findViewById<TextView>(R.id.id_activity_add_personal_cardholder_idcard)
        tvIdcard?.let {
            // The ID number is shown masked through StringUtils.encryptCardNum rather than in
            // full.
            tvIdcard.text = StringUtils.encryptCardNum(UserPreference.getUser().legalCerno)
        }
    }

    override fun layoutID(): Int {
        return R.layout.activity_add_merchant_personal_three
    }

    override fun initListener() {
        var link = requireView().findViewById<Button>(R.id.id_activity_add_merchant_personal_three_button)
        link?.let {
            link.setOnClickListener(noDoubleClickListener)
        }

        var scanUrl = requireView().findViewById<ImageView>(R.id.id_activity_add_merchant_personal_scan_card)
        scanUrl?.let {
            scanUrl.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The card EditText is handed to the host before the scan starts, so the OCR
                    // result can be written into that field.
                    merchantBaseInterface?.setBankcardEt(requireView().findViewById<EditText>(R.id.id_activity_add_personal_credit_card))
                    merchantBaseInterface?.goBankCardOCR()
                }

            })
        }
    }


    internal var noDoubleClickListener: NoDoubleClickListener = object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) {
            super.onNoDoubleClick(v)
            authBefore()
        }
    }

    /**
     * Checks run in order, card first and then phone. The first empty value shows its toast and
     * returns without calling the presenter. For example, if both are blank, only the bank card
     * toast appears.
     */
    private fun authBefore() {
        var etCreditCard = requireView().findViewById<EditText>(R.id.id_activity_add_personal_credit_card)
        val creditCard = etCreditCard?.text.toString()

        var etReservedPhone = requireView().findViewById<EditText>(R.id.id_activity_add_personal_reserved_phone)
        val reservedPhone = etReservedPhone?.text.toString()

        if (VerifyUtils.isNullOrEmpty(creditCard)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_bank_card)
            return
        }
        if (VerifyUtils.isNullOrEmpty(reservedPhone)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_card_reserve_phone)
            return
        }

        // Sends empty strings for the first two parameters and a fixed "1" for the last; their
        // meaning is defined by the presenter.
        mPresenter?.addMerchantPersonalThree("", "", creditCard, reservedPhone, "1")
    }

    override fun onBaseSuccess() {
        var userInfo = UserPreference.getUser()
        // Updates the locally stored user and saves it through LoginManager before leaving this
        // screen.
        userInfo.merStatus = "9"
        LoginManager.getInstance().putUserInfo(userInfo)

        startActivity(Intent(mActivity, LivingBodyActivity::class.java))
        // Finishing the activity takes this step off the back stack, so Back from the liveness
        // screen does not return here.
        mActivity.finish()
    }

    override fun onFailure(message: String?, code: String?) {
    }

}
