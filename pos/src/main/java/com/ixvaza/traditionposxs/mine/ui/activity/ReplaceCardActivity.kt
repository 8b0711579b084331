/*
 * Lets the user enter a replacement settlement card: card number, opening bank and opening branch.
 * The scan icon starts BankManager card recognition when camera permission is granted. A
 * successful scan fills in the card number and asks AuthPresenter for the card's bin; the reply
 * comes back through onCardBin, which writes the bank name into the opening-bank field. The save
 * button checks the three fields in a fixed order. Both presenters are created in initData and are
 * reached only through safe calls, so a scan result that arrives before then skips the bin lookup.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.graphics.Bitmap
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.CardBin
import com.ixvaza.traditionposxs.mine.repository.bean.request.UpdateDebitCardBean
import com.ixvaza.traditionposxs.mine.view.CardBinIView
import com.ixvaza.traditionposxs.mine.view.ReplaceCardIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import exocr.bankcard.BankManager
import exocr.bankcard.DataCallBack
import exocr.bankcard.EXBankCardInfo

import java.lang.ref.WeakReference

/**
 * 更换结算卡
 */
class ReplaceCardActivity : BaseActivity(), CardBinIView, ReplaceCardIView {

    /**
     * Looks up card bin data. Results come back to this activity through its CardBinIView side.
     */
    private var mPresenter: AuthPresenter? = null
    private var userPersenter:UserPresenter?=null


    override fun initView() {
        setCenterTitle(getString(R.string.text_replace_settlement_card))
        setLeftImageView(R.drawable.icon_nav_back)

        // All three input fields start blank each time the view is set up.
        findViewById<EditText>(R.id.id_activity_replace_card_bank_number)?.setText("")
        findViewById<EditText>(R.id.id_activity_replace_opening_bank)?.setText("")
        findViewById<EditText>(R.id.id_activity_replace_opening_branch)?.setText("")
        // These settings go on the shared BankManager instance, so they apply to the recognize
        // call made from the scan icon: no logo, no photo, auto flash and portrait only.
        BankManager.getInstance().setView(null)
        BankManager.getInstance().showLogo(false)
        BankManager.getInstance().setShowPhoto(false)
        BankManager.getInstance().setAutoFlash(true)
        BankManager.getInstance().setRecoSupportOrientation(BankManager.supportOrientations.onlyPortrait)
    }

    override fun initListener() {
        findViewById<Button>(R.id.id_activity_replace_save)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var bankName = findViewById<EditText>(R.id.id_activity_replace_opening_bank)?.getText().toString()
                var bankId = findViewById<EditText>(R.id.id_activity_replace_card_bank_number)?.getText().toString()
                var branchBank = findViewById<EditText>(R.id.id_activity_replace_opening_branch)?.getText().toString()
                // The first empty field stops the save with its own toast. For example, if both
                // the number and the bank are empty, only the card-number prompt is shown.
                if(VerifyUtils.isNullOrEmpty(bankId)){
                    ToastUtils.longToast(AppContext.get(), "请输入银行卡号")
                    return
                }
                if(VerifyUtils.isNullOrEmpty(bankName)){
                    ToastUtils.longToast(AppContext.get(), "请输入开户行")
                    return
                }
                if(VerifyUtils.isNullOrEmpty(branchBank)){
                    ToastUtils.longToast(AppContext.get(), "请输入开户支行")
                    return
                }

                var request=UpdateDebitCardBean()
                request.setScreenNum(bankId)
            }
        })

        findViewById<ImageView>(R.id.id_activity_replace_card_bank_scan)?.setOnClickListener(object : NoDoubleClickListener(){
            override fun onNoDoubleClick(v: View?) {
                // If requestAuthPermission returns false, no recognition starts and the user is
                // asked to enable camera permission.
                if (requestAuthPermission()){
                    BankManager.getInstance().recognize(bankCardCallBack,this@ReplaceCardActivity)
                } else {
                    ToastUtils.longToast(AppContext.get(),getString(R.string.text_please_open_camera_power))
                }
            }
        })
    }

    /**
     * Only a successful recognition changes the screen; camera denial, failure and cancel are
     * ignored and leave the fields as they were.
     */
    internal var bankCardCallBack: DataCallBack = object : DataCallBack {
        override fun onCameraDenied() {}
        override fun onRecFailed(code: Int, bitmap: Bitmap) {}
        override fun onRecCanceled(code: Int) {}

        override fun onRecSuccess(code: Int, exBankCardInfo: EXBankCardInfo?) {
            var cardNum = exBankCardInfo?.strNumbers
            val fullImage = exBankCardInfo?.fullImage
            // If the scan yields a null or empty number, both the number and the bank fields are
            // left untouched. Otherwise the number is shown, and its bin lookup later fills the
            // bank name.
            if (!VerifyUtils.isNullOrEmpty(cardNum)){
                findViewById<EditText>(R.id.id_activity_replace_card_bank_number)?.setText(cardNum)
                cardNum?.let{mPresenter?.getBankBin(it)}
            }
        }
    }

    override fun initData() {
        // Each presenter gets a weak reference to this activity as its view, so the presenter does
        // not keep the activity alive.
        mPresenter = AuthPresenter(this, WeakReference<CardBinIView>(this))
        userPersenter = UserPresenter(this, WeakReference<ReplaceCardIView>(this))
        // Only mPresenter is registered as a lifecycle observer.
        lifecycle.addObserver(mPresenter!!)
    }

    override fun succeed() { }

    /**
     * A null CardBin passes null to setText, which leaves the opening-bank field empty.
     */
    override fun onCardBin(cardBin: CardBin?) {
        findViewById<EditText>(R.id.id_activity_replace_opening_bank)?.setText(cardBin?.bankname)
    }

    override fun layoutID(): Int = R.layout.activity_replace_card
}
