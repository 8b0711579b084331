/*
 * Collects a bank card number, real name, ID number and reserved phone, then submits them through
 * AuthPresenter. The card number can be typed, scanned with the exocr BankManager, or filled from
 * the presenter's OCR result in onSuccess. initView configures the shared recognizer, initListener
 * wires the scan and submit buttons, and initData creates the presenter and registers it as a
 * lifecycle observer. Submission runs through authBefore, which validates the fields in a fixed
 * order and calls onAuthCard only when every check passes. The presenter reports back through
 * onAuthSuccess, which shows a toast and closes the screen.
 */
package com.ixvaza.traditionposxs.mine.ui.activity.auth

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.view.AuthIView
import com.ixvaza.traditionposxs.mine.view.OcrIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import exocr.bankcard.BankManager
import exocr.bankcard.DataCallBack
import exocr.bankcard.EXBankCardInfo

import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.activity_auth_trade_card.*

//实名信息提交页面
class AuthTradeCardActivity : BaseActivity(), AuthIView, OcrIView {

    var authIDImg1LocalPath: String? = null
    val CAMERA_OCR_CODE = 1
    // This stays null until initData runs, and until then authBefore's safe call submits nothing.
    var mPresenter: AuthPresenter? = null

    override fun initView() {
        setCenterTitle(R.string.text_add_bank_card)
        setLeftImageView(R.drawable.icon_nav_back)
        // The recognizer is configured before any scan: no custom view, no logo, no photo, auto
        // flash, and portrait only.
        BankManager.getInstance().setView(null)
        BankManager.getInstance().showLogo(false)
        BankManager.getInstance().setShowPhoto(false)
        BankManager.getInstance().setAutoFlash(true)
        BankManager.getInstance().setRecoSupportOrientation(
                BankManager.supportOrientations.onlyPortrait)
    }

    override fun initListener() {
        id_activity_auth_trade_card_scan_code?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                // If requestAuthPermission returns false, no scan starts and a toast asks for
                // camera permission instead.
                if (requestAuthPermission()) {
                    // The result comes back asynchronously through bankCardCallBack rather than as
                    // a return value.
                    BankManager.getInstance().recognize(bankCardCallBack, this@AuthTradeCardActivity)
                } else {
                    ToastUtils.longToast(AppContext.get(), getString(R.string.text_please_open_camera_power))
                }
            }
        })

        id_activity_auth_trade_card_button?.setOnClickListener {
            authBefore()
        }
    }

    override fun initData() {
        // The activity is passed twice through weak references, once as AuthIView and once as
        // OcrIView.
        mPresenter = AuthPresenter(this, WeakReference(this), WeakReference(this))
        // The !! cannot fail because mPresenter was assigned on the previous line.
        lifecycle.addObserver(mPresenter!!)
    }

    private fun authBefore() {
        val realName = id_activity_auth_trade_card_name?.text.toString()
        val idNo = id_activity_auth_trade_card_idcard?.text.toString()
        val bankCardNo = id_activity_auth_trade_card_credit_card?.text.toString()
        val phone = id_activity_auth_trade_card_reserved_phone?.text.toString()
        // Checks stop at the first failure: card, name, ID present, ID valid, then phone; for
        // example, a 10-digit phone passes the first four checks and is rejected at the last.
        if (VerifyUtils.isNullOrEmpty(bankCardNo)) {
            ToastUtils.longToast(AppContext.get(), getResources().getString(R.string.text_please_input_credit_card))
            return
        }
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_real_name)
            return
        }
        if (TextUtils.isEmpty(idNo)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_id_card)
            return
        }
        // verifyIDCard returns 0 for a valid number, so any other value is rejected.
        if (VerifyUtils.verifyIDCard(idNo) != 0) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_correct_idcard)
            return
        }
        // Only the length is checked here, and it must be exactly 11 characters.
        if (VerifyUtils.isNullOrEmpty(phone) || phone.length != 11) {
            ToastUtils.longToast(AppContext.get(), getResources().getString(R.string.text_please_input_phone_hint))
            return
        }
        mPresenter?.onAuthCard(realName, idNo, bankCardNo, phone)
    }

    override fun onAuthSuccess() {
        ToastUtils.longToast(this@AuthTradeCardActivity, R.string.text_add_success)
        finish()
    }

    override fun onFailure() {
    }

    // Only the "CardNum" entry is used, and a null map or a missing key leaves the field
    // unchanged.
    override fun onSuccess(result: Map<Any, Any>?) {
        result?.get("CardNum")?.let { id_activity_auth_trade_card_credit_card?.setText(it.toString()) }
    }

    override fun onDiscernFail() {
    }

    // Of these exocr callbacks, only onRecSuccess changes anything, and denial, cancel and failure
    // are ignored.
    internal var bankCardCallBack: DataCallBack = object : DataCallBack {
        override fun onCameraDenied() {

        }

        override fun onRecCanceled(type: Int) {

        }

        override fun onRecSuccess(type: Int, bankCardInfo: EXBankCardInfo?) {
            val cardAccount = bankCardInfo?.strNumbers
            // A null or empty scanned number keeps whatever the user had already typed.
            if (!VerifyUtils.isNullOrEmpty(cardAccount)) {
                id_activity_auth_trade_card_credit_card?.setText(cardAccount)
            }
        }

        override fun onRecFailed(type: Int, errorImage: Bitmap?) {

        }
    }

    override fun layoutID(): Int = R.layout.activity_auth_trade_card
}
