/*
 * Runs the new-user registration screen: it checks the phone number, asks whether that account
 * already exists, requests an SMS code with a 60-second countdown on the request button, and
 * builds the agreement text with tappable links. Tapping the code button goes through
 * checkUserIsExists and then sendSms, which starts the shared timer. Submitting goes through
 * regApp, then loginApp, which saves the login and opens the main screen. The timer is started by
 * sendSms and cancelled both when the SMS request fails and in onDestroy. Only the existence check
 * is bound to the activity's destroy event; the other requests pass null.
 */
package com.wb.app.login

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.SaveData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityAppRegBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.TbsWebViewActivity
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import java.util.ArrayList

class AppReg  : BaseQMUIActivity<ActivityAppRegBinding>() {
    override fun getViewBind(): ActivityAppRegBinding =
        ActivityAppRegBinding.inflate(layoutInflater)

    /**
     * A countdown shown on the code button: each tick disables the button and shows the whole
     * seconds left, and finishing enables it again with its original label. Integer division
     * rounds down, so 59999 ms left shows "59S".
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            viewBinding.reqVerCodeTv?.run {
                isEnabled = false
                text = "${millisUntilFinished / 1000}S"
            }
        }

        override fun onFinish() {
            viewBinding.reqVerCodeTv?.run {
                isEnabled = true
                text = "获取验证码"
            }
        }
    }

    /**
     * Created once per activity with a 60000 ms total and a 1000 ms tick, so it gives one
     * 60-second countdown. sendSms reuses the same instance each time it starts the countdown.
     */
    var timer:TimeCount
   init {
       timer = TimeCount(60000, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.pageView.run {
            fitsSystemWindowFixKeyboard(this)
        }

        viewBinding.titleBar.quiTopBar?.run {
            setTitle("新用户注册")
            addLeftBackImageButton()?.run {
                setOnClickListener { finish() }
            }
        }

        // Local phone checks run before any request. If the account exists, only a toast is shown
        // and no SMS is sent. If the existence query fails, the SMS is still sent, so a network
        // error there does not block getting a code.
        viewBinding.reqVerCodeTv?.run {
            setOnClickListener {
                val phone = viewBinding.loginIdEdt.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号不能为空")
                    return@setOnClickListener
                }
                if (!Util.isPhone(phone)) {
                    toast("手机号不合法")
                    return@setOnClickListener
                }
                showLoadingDialog()
                checkUserIsExists(phone, object : WebDataObserver<RevData.UserIsExistsRespBean>() {
                    override fun onSuccess(result: ResponseBean<RevData.UserIsExistsRespBean>?) {
                        dismissLoading()
                        // Only an isExists value of exactly 1 counts as existing; a null result,
                        // null data or any other value leads to sendSms.
                        val exists = result?.data?.isExists == 1
                        if (exists) {
                            toast("用户已存在")
                        } else {
                            sendSms()
                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        sendSms()
                    }
                })
            }
        }

        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan objects
        // appended below.
        viewBinding.regServiceInformation.movementMethod = LinkMovementMethod.getInstance()
        // The leading phrase is itself clickable and toggles the agreement checkbox, so tapping
        // the words works like tapping the box. Its draw state removes the underline and sets a
        // white background.
        viewBinding.regServiceInformation.append(SpannableString("我已阅读并同意").apply {
            setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint?) {
                    ds?.isUnderlineText = false
                    ds?.bgColor = Color.WHITE
                }

                override fun onClick(widget: View) {
                    viewBinding.serviceCheckBoxView.toggle()
                }
            }, 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        // Each agreement title opens its page in the web view activity, using the same title for
        // the page.
        viewBinding.regServiceInformation.append(clickableSpan("《用户服务协议》", object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint?) {
                ds?.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                TbsWebViewActivity.startTbsWebViewActivity(this@AppReg, "用户服务协议", "https://agent.example/html/protocol/agentagreement.html")
            }
        }))
        viewBinding.regServiceInformation.append("、")
        viewBinding.regServiceInformation.append(clickableSpan("《隐私政策》", object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint?) {
                ds?.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                TbsWebViewActivity.startTbsWebViewActivity(this@AppReg, "隐私政策", "https://agent.example/html/protocol/secretagreement.html")
            }
        }))
        viewBinding.regServiceInformation.append("和")
        viewBinding.regServiceInformation.append(clickableSpan("《收单业务服务合作协议》", object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint?) {
                ds?.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                TbsWebViewActivity.startTbsWebViewActivity(this@AppReg, "收单业务服务合作协议", "https://agent.example/html/protocol/signagreement.html")
            }
        }))
        // A zero-width space is appended after the last link so the text does not end on a
        // clickable span.
        viewBinding.regServiceInformation.append("\u200b")

        viewBinding.submitBtn.setOnClickListener {
            regApp()
        }
        // Runs a silent existence check whenever the text is exactly 11 characters long after an
        // edit. This includes deleting from 12 characters down to 11. Only a positive result shows
        // a toast; failures are ignored and no loading dialog appears.
        viewBinding.loginIdEdt.addTextChangedListener(object:TextWatcher{
           override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
           override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }
           override fun afterTextChanged(s: Editable?) {
               val phone = s?.toString()
              if( phone != null && phone.length == 11){
                  checkUserIsExists(phone, object : WebDataObserver<RevData.UserIsExistsRespBean>() {
                      override fun onSuccess(result: ResponseBean<RevData.UserIsExistsRespBean>?) {
                          val exists = result?.data?.isExists == 1
                          if (exists) {
                              toast("用户已存在")
                          }
                      }
                      override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                      }
                  })
              }
           }
       })

    }

    /**
     * Covers the whole text with both the given click span and a blue foreground color, so every
     * agreement link looks and reacts the same.
     */
    private fun clickableSpan(txt: String, cSpan: ClickableSpan): SpannableString {
        return SpannableString(txt).apply {
            setSpan(cSpan, 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(Color.parseColor("#335EC2")), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    // 1. 校验用户是否存在
    private fun checkUserIsExists(phone: String, observer: WebDataObserver<RevData.UserIsExistsRespBean>) {
        // bindUntilEvent(DESTROY) ties this request to the activity's lifecycle.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
                ReqData.CheckAgentIsExistBean(phone), observer)
    }

    // 2. 发送短信
    internal fun sendSms() {
        // The phone number is read and checked again here because this is called from the
        // existence-check callbacks, and the field may have changed while that request was
        // running.
        if (TextUtils.isEmpty(viewBinding.loginIdEdt.text.toString())) {
            toast("手机号不能为空")
            return
        }

        if (!Util.isPhone(viewBinding.loginIdEdt.text.toString())) {
            toast("手机号不合法")
            return
        }
        // The button is disabled and the timer is started as soon as the request is sent, without
        // waiting for the reply. If the request fails, onFailure cancels the countdown and
        // restores the button's state and label by hand.
        viewBinding.reqVerCodeTv?.isEnabled = false
        RetrofitClientProxy
                .post(null, ReqData.SendSms(viewBinding.loginIdEdt.text.toString(), "register"), object : WebDataObserver<Any>() {
                    override fun onSuccess(result: ResponseBean<Any>?) {
                        toast("验证码已发送")
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        toast(e?.errorMessage ?: "短信发送失败")
                        timer.cancel()
                        viewBinding.reqVerCodeTv?.isEnabled = true
                        viewBinding.reqVerCodeTv?.text = "获取验证码"
                    }
                })
        // Calling start on the same instance while it is running restarts the countdown from 60
        // seconds.
        timer.start()
    }

    // 3. 注册App
    private fun regApp() {
        // All four fields are read first. They are then checked in a fixed order, stopping at the
        // first failure with its own toast: empty phone, phone format, code, invite code, empty
        // password, password rule, and finally the agreement checkbox.
        val userPhone = viewBinding.loginIdEdt.text.toString()
        val userPassword = viewBinding.pwdEdt.text.toString()
        val inviteCode = viewBinding.inviteCodeEdt.text.toString()
        val verCode = viewBinding.verCodeEdt.text.toString()

        if (TextUtils.isEmpty(userPhone)) {
            toast("手机号不能为空")
            return
        }
        if (!Util.isPhone(userPhone)) {
            toast("手机号不合法")
            return
        }

        // Any code shorter than 6 characters is rejected. For example, "12345" fails here even if
        // the invite code is also empty, because checks stop at the first failure.
        if (TextUtils.isEmpty(verCode) || verCode.length<6) {
            toast("验证码格式不对")
            return
        }
        if (TextUtils.isEmpty(inviteCode)) {
            toast("邀请码不能为空")
            return
        }
        if (TextUtils.isEmpty(userPassword)) {
            toast("密码不能为空")
            return
        }

        if (!Util.isLoginPwd(userPassword)) {
            val msg = getString(R.string.information_new_pwd_type)
            toast(msg)
            return
        }

        if (!viewBinding.serviceCheckBoxView.isChecked) {
            toast("请先阅读并同意服务协议")
            return
        }

        showLoadingDialog()
        RetrofitClientProxy
                .post(null, ReqData.RegisterBean(verCode, inviteCode, Util.MD5_BASE64(userPassword), userPhone), object : WebDataObserver<ArrayList<String>>() {
                    override fun onSuccess(result: ResponseBean<ArrayList<String>>?) {
                        dismissLoading()
                        loginApp(userPhone, Util.MD5_BASE64(userPassword))
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "注册失败")
                    }
                })
    }

    // 注册成功后自动登陆
    private fun loginApp(userPhone: String, userPassword: String) {
        showLoadingDialog()
        // The empty first argument and "1" are sent as they stand. On success, loginType is set to
        // 1, the login data is saved only if present, the main route is opened, and this screen
        // finishes so Back does not return to registration.
        RetrofitClientProxy.post(null,
                ReqData.LoginBean("", userPassword, userPhone, "1"), object : WebDataObserver<RevData.Login>() {
            override fun onSuccess(result: ResponseBean<RevData.Login>?) {
                dismissLoading()
                SpManager.getInstance().userPreferences.loginType = 1
                result?.data?.let { SaveData.saveLoginData(it) }

                ARouter.getInstance().build("/agent/MainActivity").navigation()
                finish()
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "登录失败")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops any remaining ticks from updating the code button after the
        // activity is destroyed.
        timer.cancel()
    }
}
