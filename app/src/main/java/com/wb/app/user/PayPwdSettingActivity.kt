/*
 * Screen for setting or changing a six-digit payment password. Keystrokes go into one hidden
 * EditText, and a TextWatcher copies each character into six label TextViews, masked as "*" unless
 * the show toggle is on. On submit, the password is MD5-hashed to lowercase hex. An empty
 * "captcha" extra sends it as a new password, and any other value sends a change together with
 * that captcha. Both requests share the same success path: the preference flag is saved, the view
 * switcher advances, and the CaptchaActivity screen is removed.
 */
package com.wb.app.user

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityPayPwdSettingBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import java.util.Locale

@Route(path = "/agent/PayPwdSettingActivity")
class PayPwdSettingActivity : BaseQMUIActivity<ActivityPayPwdSettingBinding>() {
    /**
     * Six labels where label i shows character i; assigned in onCreate before the watcher is
     * attached.
     */
    lateinit var labels: List<TextView>
    /**
     * Starts false, so digits are masked until the user taps the show toggle.
     */
    var isShowPwd = false
    /**
     * Empty selects the set path; a non-empty value selects the change path and is sent with the
     * request.
     */
    var captcha = ""

    override fun getViewBind(): ActivityPayPwdSettingBinding = ActivityPayPwdSettingBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)

        viewBinding.titleBar.titleTv.text = "支付密码"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }

        // A missing extra becomes "", which means a first-time set.
        captcha = intent.getStringExtra("captcha") ?: ""

        labels = arrayOf<TextView>(viewBinding.label1, viewBinding.label2, viewBinding.label3, viewBinding.label4, viewBinding.label5, viewBinding.label6).toList()
        viewBinding.focusEdt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                edtIntoLabels(s?.toString() ?: "")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        viewBinding.labelLayout.setOnClickListener {
            viewBinding.focusEdt.requestFocus()
            Util.showKeyboard(viewBinding.focusEdt)
        }
        viewBinding.showPwdLayout.setOnClickListener {
            isShowPwd = !isShowPwd
            if (isShowPwd) viewBinding.checkIv.setImageResource(R.mipmap.ic_checked)
            else viewBinding.checkIv.setImageResource(R.mipmap.ic_unchecked)
            // Re-renders the current text so digits already typed switch between masked and plain
            // at once.
            edtIntoLabels(viewBinding.focusEdt.text.toString())
        }

        viewBinding.submitBtn.setOnClickListener {
            val pwd = viewBinding.focusEdt.text.toString()
            // Only the length is checked in this handler; the content is not inspected here.
            if (pwd.length < 6) {
                toast("密码必须是6位数字")
            } else {
                // Locale.ROOT keeps the hex lowercase conversion independent of the device locale.
                if (TextUtils.isEmpty(captcha)) setPayPwd(ReqData.SetPayPwdBean(password = Util.MD5HexStr(pwd).lowercase(Locale.ROOT)))
                else changePayPwd(ReqData.ChangePayPwdBean(captcha, password = Util.MD5HexStr(pwd).lowercase(Locale.ROOT)))
            }
        }

        // Reuses the labelLayout click handler 200 ms after onCreate, so the hidden field gets
        // focus and the keyboard opens on its own.
        viewBinding.focusEdt.postDelayed({
            viewBinding.labelLayout.callOnClick()
        }, 200L)
    }

    /**
     * For example, with txt "12" and the toggle off, the labels read "*", "*", "", "", "", "".
     * With the toggle on they read "1", "2" and then four blanks. Characters past the sixth are
     * never shown.
     */
    private fun edtIntoLabels(txt: String) {
        labels.forEachIndexed { index, label ->
            if (index >= txt.length) label.text = ""
            else if (isShowPwd) label.text = txt[index].toString()
            else label.text = "*"
        }
    }

    private fun setPayPwd(bean: ReqData.SetPayPwdBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), bean, object : WebDataObserver<Any>() {
            override fun onSuccess(result: ResponseBean<Any>) {
                dismissLoading()
                // Setting this flag makes PwdManagerActivity route the next payment-password
                // change through CaptchaActivity.
                SpManager.getInstance().userPreferences.payPassword = true
                // Advances vSwitcher to its next child instead of finishing the activity.
                viewBinding.vSwitcher.showNext()
                removeActivity("CaptchaActivity")
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "")
            }
        })
    }

    /**
     * Identical to setPayPwd except for the request bean, which also carries the captcha.
     */
    private fun changePayPwd(bean: ReqData.ChangePayPwdBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), bean, object : WebDataObserver<Any>() {
            override fun onSuccess(result: ResponseBean<Any>) {
                dismissLoading()
                SpManager.getInstance().userPreferences.payPassword = true
                viewBinding.vSwitcher.showNext()
                removeActivity("CaptchaActivity")
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "")
            }
        })
    }
}
