package com.ixvaza.traditionposxs.mine.ui.activity.auth

import android.text.TextUtils
import android.widget.EditText

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.request.AuthCardRequest
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.lang.ref.WeakReference

/**
 * 信用卡认证：姓名、身份证号、信用卡号、预留手机号。
 * 打开方：设备列表与绑定设备（extras merno、merType、sn：随认证一起提交），信用卡列表（isSendCode false）
 */
class AuthCreditCardActivity : BaseActivity() {

    var mPresenter: AuthPresenter? = null

    override fun layoutID(): Int = R.layout.activity_auth_credit_card

    override fun initView() {
        setCenterTitle(R.string.text_auth_credit_card)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.id_activity_auth_credit_card_button).setOnClickListener { authBefore() }
    }

    override fun initData() {
        mPresenter = AuthPresenter(this, WeakReference(this))
        lifecycle.addObserver(mPresenter!!)
    }

    private fun authBefore() {
        val realName = findViewById<EditText>(R.id.id_activity_auth_credit_card_name).text.toString()
        val idNo = findViewById<EditText>(R.id.id_activity_auth_credit_card_idcard).text.toString()
        val cardNo = findViewById<EditText>(R.id.id_activity_auth_credit_card_num).text.toString()
        val phone = findViewById<EditText>(R.id.id_activity_auth_credit_card_phone).text.toString()
        if (VerifyUtils.isNullOrEmpty(cardNo)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_credit_card)
            return
        }
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_real_name)
            return
        }
        if (VerifyUtils.verifyIDCard(idNo) != 0) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_correct_idcard)
            return
        }
        if (phone.length != 11) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_input_phone_hint)
            return
        }
        val request = AuthCardRequest(realName, idNo, cardNo, phone)
        request.merno = intent.getStringExtra("merno")
        request.sn = intent.getStringExtra("sn")
        mPresenter?.onAuthCreditCard(request, object : LoadListener {
            override fun onLoadFinish(reqentity: Any?) {
                ToastUtils.longToast(AppContext.get(), R.string.text_add_success)
                finish()
            }
        })
    }
}
