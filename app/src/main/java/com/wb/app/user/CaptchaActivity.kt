/*
 * Collects a six-character code typed into one edit field, mirrors each character into six label
 * views, and on submit sends the code and SMS type to the /agent/PayPwdSettingActivity route. When
 * the page opens it requests an SMS for the stored login id by clicking the resend label itself. A
 * 60-second countdown keeps resending disabled until the countdown finishes or the request fails.
 * The countdown is an inner class so it can reach the binding, and onDestroy cancels it.
 */
package com.wb.app.user

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityCaptchaBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

class CaptchaActivity : BaseQMUIActivity<ActivityCaptchaBinding>() {
    override fun getViewBind(): ActivityCaptchaBinding = ActivityCaptchaBinding.inflate(layoutInflater)
    lateinit var labels: List<TextView>
    /**
     * Counts down 60 seconds and ticks once per second. Each sendSms call restarts it, and
     * onDestroy cancels it so its callbacks stop writing to the views after the page closes.
     */
    var timer: TimeCount = TimeCount(60 * 1000, 1000)
    /**
     * Starts as "changPwd" and is replaced by the "smsType" extra in onCreate. If the extra is
     * missing or empty, it falls back to "changPwd" again.
     */
    var smsType = "changPwd"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)
        smsType = intent.getStringExtra("smsType") ?: ""
        if (TextUtils.isEmpty(smsType)) {
            smsType = "changPwd"
        }
        viewBinding.titleBar.titleTv.setText("输入您的验证码")
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }
        labels = listOf(
            viewBinding.label1,
            viewBinding.label2,
            viewBinding.label3,
            viewBinding.label4,
            viewBinding.label5,
            viewBinding.label6
        )
        // The edit field holds the real input. After every change the whole text is copied into
        // the labels again, so deletions and pastes show up correctly.
        viewBinding.focusEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val txt: String = s?.toString() ?: ""
                edtIntoLabels(txt)
            }

        })
        // Tapping the label row focuses the hidden field and opens the keyboard, so the labels
        // behave like the visible part of the input.
        viewBinding.labelLayout.setOnClickListener {
            viewBinding.focusEdt.requestFocus()
            Util.showKeyboard(viewBinding.focusEdt)
        }
        viewBinding.submitBtn.setOnClickListener {
            val captcha = viewBinding.focusEdt.text.toString()
            // Only the length is checked here. For example, "12345" is rejected, while any six
            // characters pass.
            if (captcha.length < 6) {
                toast("验证码必须是6位数字")
                return@setOnClickListener
            }
            ARouter.getInstance()
                .build("/agent/PayPwdSettingActivity")
                .withString("captcha", captcha)
                .withString("smsType", smsType)
                .navigation(this)
        }
        viewBinding.reqVerCodeTv?.setOnClickListener {
            sendSms()
        }
        viewBinding.tipsTv.text =
            "验证码已经发送到您的手机${Util.hidePhoneNum(SpManager.getInstance().userPreferences.loginId)}"
        // Sends the first code when the page opens, through the same listener that a manual tap
        // uses.
        viewBinding.reqVerCodeTv.callOnClick()
        // Focus and the keyboard are requested 200 ms after creation, by simulating a tap on the
        // label row.
        viewBinding.focusEdt.postDelayed({
            viewBinding.labelLayout.callOnClick()
        }, 200)
    }

    /**
     * Character i goes into label i, and labels past the end of the text are cleared. For "123",
     * labels 1 to 3 show 1, 2 and 3, and labels 4 to 6 are empty. Characters after the sixth have
     * no label to go into.
     */
    private fun edtIntoLabels(txt: String) {
        labels.forEachIndexed { i, view ->
            if (i >= txt.length) {
                view.text = ""
            } else {
                view.text = txt[i].toString()
            }
        }
    }

    /**
     * Returns with a toast if the stored login id is empty or not a phone number. Otherwise it
     * disables the resend label and starts the countdown as soon as the request is posted, without
     * waiting for the reply.
     */
    private fun sendSms() {
        val loginId = SpManager.getInstance().userPreferences.loginId
        if (TextUtils.isEmpty(loginId)) {
            toast("手机号不能为空")
            return
        } else if (!Util.isPhone(loginId)) {
            toast("手机号不合法")
            return
        }
        viewBinding.reqVerCodeTv?.isEnabled = false
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.SendSms(loginId, smsType),
            object : WebDataObserver<Any?>() {
                override fun onSuccess(result: ResponseBean<Any?>?) {
                    toast("验证码已发送")
                }

                // On failure the countdown stops and the resend label goes back to its enabled,
                // clickable state, the same state onFinish leaves it in.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    toast("短信发送失败")
                    timer.cancel()
                    viewBinding.reqVerCodeTv?.isEnabled = true
                    viewBinding.timeTv?.text = ""
                    viewBinding.reqVerCodeTv?.text = "点击可重新发送"
                    viewBinding.reqVerCodeTv?.setTextColor(Color.parseColor("#3355FF"))
                }

            })
        timer.start()
    }

    inner class TimeCount : CountDownTimer {
        constructor(millisInFuture: Long, countDownInterval: Long) : super(
            millisInFuture,
            countDownInterval
        )

        override fun onFinish() {
            viewBinding.reqVerCodeTv?.isEnabled = true
            viewBinding.reqVerCodeTv?.text = "点击可重新发送"
            viewBinding.reqVerCodeTv?.setTextColor(Color.parseColor("#3355FF"))
            viewBinding.timeTv?.text = ""
        }

        /**
         * Disables resending again on every tick and shows the whole seconds left. For example,
         * 59400 ms becomes "59S".
         */
        override fun onTick(millisUntilFinished: Long) {
            viewBinding.reqVerCodeTv?.isEnabled = false
            viewBinding.timeTv?.text = (millisUntilFinished / 1000).toString() + "S"
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }
}
