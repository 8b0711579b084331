/*
 * Runs the SMS-code password reset screen: the phone field is prefilled from the injected phone,
 * and the code button first checks that the account exists and then sends the SMS. The submit
 * button checks the three fields and posts the new password. The TimeCount field drives the code
 * button's countdown and turns the button back on. Every request is bound to the DESTROY event, so
 * its callbacks stop when the screen is destroyed. When userType is injected, it picks which
 * existence check runs and is sent with the reset.
 */
package com.wb.app.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityForgetPwdBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

/**
 * Resets the login password with an SMS code. userType and phone come from the route extras
 * injected by ForgetPwdActivity$$ARouter$$Autowired.
 */
class ForgetPwdActivity : BaseQMUIActivity<ActivityForgetPwdBinding>() {
    @Autowired(name = "loginType")
    lateinit var userType: String

    @Autowired(name = "phone")
    lateinit var phone: String

    /**
     * A single countdown of 60,000 ms that ticks every 1,000 ms; sendSms starts it, and it is
     * cancelled on SMS failure and in onDestroy.
     */
    var timer: TimeCount = TimeCount(60000, 1000)

    override fun getViewBind(): ActivityForgetPwdBinding {
        return ActivityForgetPwdBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)

        viewBinding.titleBar.quiTopBar.setTitle("忘记登录密码")
        viewBinding.titleBar.quiTopBar.addLeftBackImageButton()?.setOnClickListener{onBackPressed()}
        // The route extra may be absent, and reading an uninitialized lateinit property would
        // throw, so the field is filled only when phone was injected.
        if (::phone.isInitialized) {
            viewBinding.loginIdEdt.setText(phone)
            if (!TextUtils.isEmpty(viewBinding.loginIdEdt.text.toString())) {
                // Moves the cursor to the end of the prefilled number, e.g. an 11-digit number
                // puts it at index 11.
                viewBinding.loginIdEdt.setSelection(viewBinding.loginIdEdt.text.toString().length)
            }
        }

        viewBinding.reqVerCodeTv?.setOnClickListener {
            val phoneStr = viewBinding.loginIdEdt.text.toString()
            if (TextUtils.isEmpty(phoneStr)) {
                toast("手机号不能为空")
                return@setOnClickListener
            }
            if (!Util.isPhone(phoneStr)) {
                toast("手机号不合法")
                return@setOnClickListener
            }
            showLoadingDialog()
            checkUserIsExists(phoneStr, object : WebDataObserver<RevData.UserIsExistsRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.UserIsExistsRespBean>?) {
                    dismissLoading()
                    // Only an explicit isExists of 0 stops here; a null result, null data or any
                    // other value goes on to send the code.
                    if (result?.data?.isExists == 0) {
                        toast("用户不存在")
                    } else {
                        sendSms()
                    }
                }

                // A failed existence check does not block the flow; the code is still requested.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    sendSms()
                }
            })
        }

        viewBinding.submitBtn.setOnClickListener { forgetLoginPwd() }

    }

    private fun forgetLoginPwd() {
        val loginId: String = viewBinding.loginIdEdt.text.toString()
        val verCode: String = viewBinding.verCodeEdt.text.toString()
        val newPwd: String = viewBinding.pwdEdt.text.toString()

        if (TextUtils.isEmpty(loginId)) {
            toast("手机号不能是空")
            return
        }
        if (TextUtils.isEmpty(verCode)) {
            toast("验证码不能是空")
            return
        }
        // The password gets a format check through Util.isLoginPwd, while the phone field here is
        // only checked for emptiness and not for format.
        if(!Util.isLoginPwd(newPwd)) {
            toast(getString(R.string.information_new_pwd_type))
            return
        }
        showLoadingDialog()
        // The password is sent as Util.MD5_BASE64 of what was typed, and userType is null when the
        // extra was not injected.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
                ReqData.ForgetLoginPwdBean(
                        captcha = verCode,
                        password = Util.MD5_BASE64(newPwd),
                        userPhone = loginId,
                        userType = if (::userType.isInitialized) userType else null
                ),
                object : WebDataObserver<Any>() {
                    override fun onSuccess(result: ResponseBean<Any>?) {
                        dismissLoading()
                        toast("修改成功")
                        delayedFinish()
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "")
                    }
                })
    }

    private fun checkUserIsExists(
        phone: String,
        observer: WebDataObserver<RevData.UserIsExistsRespBean>
    ) {
        // Only userType "0" uses CheckMerIsExistBean; "1", any other value and a missing extra all
        // use CheckAgentIsExistBean, and the caller's observer receives the result.
        when(if (::userType.isInitialized) userType else null){
            "1" ->{
                RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
                        ReqData.CheckAgentIsExistBean(phone),
                        observer)
            }
            "0" ->{
                RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
                        ReqData.CheckMerIsExistBean(phone),
                        observer)
            }
            else ->{
                RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
                        ReqData.CheckAgentIsExistBean(phone),
                        observer)
            }
        }

    }

    /**
     * Reads and checks the phone field again because it runs from the existence-check callbacks,
     * after the user may have edited the field.
     */
    internal fun sendSms() {
        if ( TextUtils.isEmpty(viewBinding.loginIdEdt.text.toString())) {
            toast("手机号不能为空")
        } else if ( !Util.isPhone(viewBinding.loginIdEdt.text.toString())) {
            toast("手机号不合法")
        } else {
            // Turned off before the request so repeated taps cannot send again before the first
            // countdown tick.
            viewBinding.reqVerCodeTv?.isEnabled = false
            RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
                    ReqData.SendSms(viewBinding.loginIdEdt.text.toString(), "changPwd"),
                    object : WebDataObserver<Any>() {
                        override fun onSuccess(result: ResponseBean<Any>?) {
                            toast("验证码已发送")
                        }

                        override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                            toast("短信发送失败")
                            timer.cancel()
                            viewBinding.reqVerCodeTv?.isEnabled = true
                            viewBinding.reqVerCodeTv?.text = "获取验证码"
                        }
                    })

            // The countdown starts as soon as the request is posted, not on success; the failure
            // callback undoes it by cancelling the timer and restoring the button.
            timer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from updating the views after the screen is destroyed.
        timer.cancel()
    }

    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {//参数依次为总时长,和计时的时间间隔

        override fun onFinish() {//计时完毕时触发
            viewBinding.reqVerCodeTv?.isEnabled = true
            viewBinding.reqVerCodeTv?.text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {//计时过程显示
            viewBinding.reqVerCodeTv?.isEnabled = false
            // Shows whole seconds left, rounded down: 59,400 ms remaining shows 59S.
            viewBinding.reqVerCodeTv?.text = (millisUntilFinished / 1000).toString() + "S"
        }
    }
}
