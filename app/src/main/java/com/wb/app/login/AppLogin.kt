/*
 * Runs the login screen for two account kinds, chosen by two radio buttons, using a phone number
 * plus either an SMS code or a password. Tapping the code button first asks the server whether the
 * number exists for the chosen kind, then sends the SMS and starts a 60-second countdown that
 * keeps the button disabled. Typing an 11th character runs the same existence check quietly.
 * Submitting validates the fields, builds a login bean and posts it; success stores the returned
 * data and the login type, opens the main screen and finishes. A consent dialog appears on entry
 * until its agree button stores a flag, and onResume prefills the saved login id.
 */
package com.wb.app.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.SaveData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityAppLoginBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.TbsWebViewActivity
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

import de.greenrobot.event.EventBus

/**
 * Views come from viewBinding, inflated by getViewBind, and every handler reads field values from
 * it at the moment it runs rather than caching them.
 */
class AppLogin : BaseQMUIActivity<ActivityAppLoginBinding>() {
    override fun getViewBind(): ActivityAppLoginBinding =
        ActivityAppLoginBinding.inflate(layoutInflater)

    /**
     * One shared countdown of 60 s in 1 s steps. sendSms starts it, its failure path and onDestroy
     * cancel it, and onFinish re-enables the code button. Being an inner class lets it reach
     * viewBinding.
     */
    var timer = TimeCount(60 * 1000L, 1 * 1000L)


    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is drawn under the status bar, since fitting is turned off here and on the
        // root view. The close bar therefore gets match-parent width, wrap-content height and a
        // top margin equal to the status bar height, which keeps it below the bar.
        setFitsSystem(false)
        super.onCreate(savedInstanceState)
        viewBinding.rootView.fitsSystemWindows = false
        viewBinding.closeLayout.layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
            topMargin = QMUIStatusBarHelper.getStatusbarHeight(this@AppLogin)
        }

        // The consent dialog is shown while the stored isFirst flag is false. Its agree button
        // sets the flag to true, so after one agreement the dialog no longer appears.
        if (!SpManager.getInstance().configPreferences.isFirst) {
            showPrivateDialog()
        }

        // Validates the number, then checks that it exists before sending. An isExists of 0 stops
        // with a toast; any other value, a missing one, or a failed check all go on to sendSms.
        // sendSms validates the field again because it reads the text anew after the request.
        viewBinding.reqVerCodeTv?.setOnClickListener {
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
                    // True only when isExists is present and converts to 0; a null result or null
                    // field gives false, and the SMS is sent.
                    var output = result?.data?.isExists?.toInt() == 0
                    if (output) {
                        toast("用户不存在")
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

        // Flips the switcher to its other child and sets the label by the index now displayed.
        // loginApp picks code or password mode from verCodeLayout visibility, not from this index.
        viewBinding.switchPwdCodeTv?.setOnClickListener {
            viewBinding.vSwitcher?.showNext()
            if (viewBinding.vSwitcher.displayedChild == 0) {
                viewBinding.switchPwdCodeTv.text = "验证码登录"
            } else {
                viewBinding.switchPwdCodeTv.text = "密码登录"
            }
        }

        // Passes the current login type as a string (0 or 1) and whatever the phone field holds,
        // possibly empty, to the forgot-password screen.
        viewBinding.forgetPwdTv?.setOnClickListener {

            ARouter.getInstance().build("/agent/ForgetPwdActivity")
                .withString("loginType", "" + getLoginType())
                .withString("phone", viewBinding.loginIdEdt.text.toString())
                .navigation(this)

        }

        viewBinding.regBtn?.setOnClickListener {
            ARouter.getInstance().build("/agent/AppReg")
                .navigation(this)
        }

        viewBinding.submitBtn?.setOnClickListener {
            loginApp()
        }

        viewBinding.closeIv?.setOnClickListener {
            finish()
        }

        // A checked button gets the larger dark text of setCheckedStyle; an unchecked one gets the
        // smaller grey text of setDefaultStyle.
        viewBinding.radioAgent?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setCheckedStyle(buttonView)
            } else {
                setDefaultStyle(buttonView)
            }
        }

        // Same styling, and the register button is hidden while radioMer is checked and shown
        // again when it is unchecked.
        viewBinding.radioMer?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setCheckedStyle(buttonView)
                viewBinding.regBtn?.visibility = View.GONE
            } else {
                setDefaultStyle(buttonView)
                viewBinding.regBtn?.visibility = View.VISIBLE
            }
        }

        // The initial choice is set through post, so it runs after onCreate returns. The listeners
        // above are already attached, so the change applies the checked style and, for radioMer,
        // hides the register button.
        if (LoginHelper.isAgentType()) {
            viewBinding.radioAgent.post {
                viewBinding.radioAgent.isChecked = true
            }
        } else {
            viewBinding.radioMer.post {
                viewBinding.radioMer.isChecked = true
            }
        }

        // The watcher is attached only when this posted runnable runs, so text put in the field
        // before that triggers no existence check.
        viewBinding.radioAgent.post {
            viewBinding.loginIdEdt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    s?.toString()?.let {
                        // Only text of exactly 11 characters triggers the check, for example
                        // typing the 11th digit or pasting a full number; going from 11 to 12 or
                        // to 10 does not. This check shows no loading dialog and ignores failures;
                        // it only warns when isExists is 0.
                        if (it.length == 11) {
                            checkUserIsExists(it, object : WebDataObserver<RevData.UserIsExistsRespBean>() {
                                override fun onSuccess(result: ResponseBean<RevData.UserIsExistsRespBean>?) {
                                    var output = result?.data?.isExists?.toInt() == 0
                                    if (output) {
                                        toast("用户不存在")
                                    }
                                }

                                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {

                                }

                            })

                        }
                    }
                }

            })
        }
    }

    /**
     * Builds a custom dialog that back and outside taps cannot close, so only the agree button
     * dismisses it.
     */
    private fun showPrivateDialog() {
        object : QMUIDialog.CustomDialogBuilder(this) {
            override fun onCreateContent(
                dialog: QMUIDialog,
                parent: QMUIDialogView,
                context: Context
            ): View {
                var root =
                    LayoutInflater.from(context).inflate(
                        R.layout.user_private_dialog_layout,
                        parent,
                        false
                    )
                root?.findViewById<TextView>(R.id.contentTv)?.apply {
                    // LinkMovementMethod is needed for the ClickableSpan parts appended below to
                    // receive taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    append("欢迎您使用${this@AppLogin.getString(R.string.app_name)}！当您开始使用本软件时，我们可能会对您的部分个人信息进行收集、使用、存储和共享。为了让您更好地了解我们对您的信息的使用和保护，请您在使用示例应用产品或服务前，仔细阅读")
                    // Each agreement link is a clickableSpan with underlining turned off; a tap
                    // opens its page in TbsWebViewActivity under the given title.
                    append(clickableSpan("《用户协议》", object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint?) {
                            ds?.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            TbsWebViewActivity.startTbsWebViewActivity(
                                this@AppLogin,
                                "用户协议",
                                "https://merchant-app.example/html/protocol/useragreement.html"
                            )
                        }
                    }))
                    append(
                        "和"
                    )
                    append(clickableSpan("《示例应用隐私政策》", object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint?) {
                            ds?.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            TbsWebViewActivity.startTbsWebViewActivity(
                                this@AppLogin,
                                "示例应用隐私政策",
                                "https://merchant-app.example/html/protocol/secretagreement.html"
                            )
                        }
                    }))
                    append("。\n如您同意，请点击“同意”开始使用我们的产品和服务。")
                    append("\u200B")
                }
                // Agreeing stores isFirst = true before dismissing, which stops onCreate from
                // showing this dialog again.
                var agreeBtn = root.findViewById<View>(R.id.agreeBtn)
                agreeBtn?.setOnClickListener {
                    SpManager.getInstance().configPreferences.isFirst = true
                    dialog.dismiss()
                }
                // Disagreeing leaves the dialog open and shows a text-only tip, which a runnable
                // posted on the tapped view dismisses 1500 ms later.
                root.findViewById<View>(R.id.disagreeTv)?.setOnClickListener {
                    QMUITipDialog.Builder(this@AppLogin).run {
                        setIconType(QMUITipDialog.Builder.ICON_TYPE_NOTHING)
                        setTipWord("需要您同意后才可继续\n使用示例应用提供的服务")
                        var create = create()
                        create?.show()
                        it.postDelayed({
                            create?.dismiss()
                        }, 1500)
                        Unit
                    }
                }
                return root
            }
        }.setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show()
    }

    /**
     * Wraps txt in one string that carries both the click handler and a blue color over its whole
     * length, from 0 to length, so the appended link text is both tappable and colored.
     */
    fun clickableSpan(txt: String, cSpan: ClickableSpan): SpannableString {
        return SpannableString(txt).apply {
            setSpan(cSpan, 0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#335EC2")),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setCheckedStyle(buttonView: CompoundButton?) {
        buttonView?.textSize = 22f
        buttonView?.setTextColor(Color.parseColor("#333333"))
    }

    private fun setDefaultStyle(buttonView: CompoundButton?) {
        buttonView?.textSize = 16f
        buttonView?.setTextColor(Color.parseColor("#7A8599"))
    }

    /**
     * Runs on each return to the screen. Focus moves to the password field only if the number
     * already in the field is valid. The saved loginId is filled in after that check, so a number
     * prefilled in this call does not move focus until a later resume.
     */
    override fun onResume() {
        super.onResume()

        val phone = viewBinding.loginIdEdt?.text?.toString()
        if (Util.isPhone(phone)) {
            viewBinding.pwdEdt?.requestFocus()
        }

        if (TextUtils.isEmpty(viewBinding.loginIdEdt.text.toString())) {
            viewBinding.loginIdEdt.setText(SpManager.getInstance().userPreferences.loginId)
        }

        // Puts the cursor at the end of non-empty fields; the null-or-empty check guards the !! on
        // the length.
        if (viewBinding.loginIdEdt?.text?.toString().isNullOrEmpty() == false) {
            viewBinding.loginIdEdt?.setSelection(viewBinding.loginIdEdt?.text?.toString()?.length!!)
        }

        if (viewBinding.pwdEdt?.text?.toString().isNullOrEmpty() == false) {
            viewBinding.pwdEdt?.setSelection(viewBinding.pwdEdt?.text?.toString()?.length!!)
        }
    }

    /**
     * Validates the number again and disables the code button. It then posts the SMS request, tied
     * to the DESTROY event, and starts the countdown at once without waiting for the reply.
     */
    fun sendSms() {
        var phone = viewBinding.loginIdEdt.text.toString()
        if (TextUtils.isEmpty(viewBinding.loginIdEdt.text.toString())) {
            toast("手机号不能为空")
            return
        }
        if (!Util.isPhone(phone)) {
            toast("手机号不合法")
            return
        }

        viewBinding.reqVerCodeTv?.isEnabled = false

        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.SendSms(viewBinding.loginIdEdt.text.toString(), "login"),
            object : WebDataObserver<Any>() {
                override fun onSuccess(result: ResponseBean<Any>?) {
                    toast("验证码已发送")
                }

                // On failure the countdown is stopped and the button is restored to its idle
                // label, so the user can request a code again right away.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    toast(e?.errorMessage ?: "短信发送失败")
                    timer.cancel()
                    viewBinding.reqVerCodeTv?.isEnabled = true
                    viewBinding.reqVerCodeTv?.text = "获取验证码"
                }

            })

        timer.start()
    }

    /**
     * Chooses the request bean by login type: 0 builds the merchant check, while 1 and any other
     * value build the agent check. The request is tied to the DESTROY event, and the observer
     * passed in decides how to react.
     */
    fun checkUserIsExists(
        phone: String, observer: WebDataObserver<RevData.UserIsExistsRespBean>
    ) {
        var bean: BaseRequestPhpBodyBean? = null

        when (getLoginType()) {
            0 -> {
                bean = ReqData.CheckMerIsExistBean(phone)
            }

            1 -> {
                bean = ReqData.CheckAgentIsExistBean(phone)
            }
            else -> {
                bean = ReqData.CheckAgentIsExistBean(phone)
            }
        }

        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY), bean, observer
        )
    }

    /**
     * Each tick shows the whole seconds left by integer division; for example, 59400 ms gives 59S.
     * Finishing restores the enabled button and its label.
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            viewBinding.reqVerCodeTv?.isEnabled = true
            viewBinding.reqVerCodeTv?.text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {
            viewBinding.reqVerCodeTv?.isEnabled = false
            viewBinding.reqVerCodeTv?.text = "${millisUntilFinished / 1000}S"
        }
    }

    /**
     * Validates the number, then reads either the code or the password depending on whether
     * verCodeLayout is visible. The other value stays an empty string in the bean.
     */
    private fun loginApp() {
        var loginId = viewBinding.loginIdEdt.text.toString()

        if (TextUtils.isEmpty(viewBinding.loginIdEdt.text.toString())) {
            toast("手机号不能为空")
            return
        }
        if (!Util.isPhone(viewBinding.loginIdEdt.text.toString())) {
            toast("手机号不合法")
            return
        }

        var code = ""
        var pwd = ""
        if (viewBinding.verCodeLayout?.visibility == View.VISIBLE) {
            // A code shorter than 6 characters is rejected; longer ones pass unchanged.
            if (TextUtils.isEmpty(viewBinding.verCodeEdt.text.toString())
                || viewBinding.verCodeEdt.text.toString().length < 6
            ) {
                toast("验证码格式不对")
                return
            }
            code = viewBinding.verCodeEdt.text.toString()
        } else {
            if (TextUtils.isEmpty(viewBinding.pwdEdt.text.toString())) {
                toast("密码不能是空")
                return
            }
            // The password goes through Util.MD5_BASE64 here, so the bean carries that result
            // rather than the typed text.
            pwd = Util.MD5_BASE64(viewBinding.pwdEdt.text.toString())
        }
        val loginBean = ReqData.LoginBean(code, pwd, loginId, "" + getLoginType())
        postLogin(loginBean)
    }

    /**
     * Asks whether the merchant may log in. Only status "2" with a download value that
     * Util.isWebUrl accepts shows the notice dialog, and that path does not continue to postLogin.
     * A failed request, any other status, or an exception while building the dialog falls through
     * to postLogin with the same bean.
     */
    private fun checkMerLogin(reqData: ReqData.LoginBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(
            null,
            ReqData.CheckMerLoginBean(reqData.userPhone),
            object : WebDataObserver<RevData.CheckMerLoginResBean>() {
                override fun onSuccess(result: ResponseBean<RevData.CheckMerLoginResBean>?) {
                    dismissLoading()
                    var status = result?.data?.status
                    var download = false
                    if (status == "2") {
                        download = Util.isWebUrl(result?.data?.download)
                    }

                    if (download) {
                        try {
                            val dialog: QMUIDialog? = dialogHelper?.showOneActionDialog(
                                this@AppLogin,
                                "公告",
                                "${result?.data?.content ?: ""}",
                                "去下载"
                            ) { actionDialog, index ->
                                actionDialog.dismiss()

                                var uri: Uri = Uri.parse(result?.data?.download)
                                var intent = Intent(Intent.ACTION_VIEW, uri)
                                // Opens the link only if some activity handles ACTION_VIEW for it.
                                // Otherwise the link is copied to the clipboard when that service
                                // is available, and the user is told to download it manually.
                                if (intent.resolveActivity(packageManager) != null) {
                                    startActivity(intent)
                                } else {
                                    val clipboard: ClipboardManager? =
                                        application?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                                    clipboard?.let {
                                        it.setPrimaryClip(
                                            ClipData.newPlainText(
                                                null, result?.data?.download
                                            )
                                        )
                                    }
                                    toast("没有找到对应的程序打开链接，已复制下载链接，请手动下载")
                                }
                            }?.apply {
                                // Back and outside taps cannot dismiss the notice dialog; only its
                                // action button can.
                                setCancelable(false)
                                setCanceledOnTouchOutside(false)
                            }

                            dialog?.show()
                        } catch (e: Exception) {
                            postLogin(reqData)
                        }
                    } else {
                        postLogin(reqData)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    postLogin(reqData)
                }
            })
    }

    /**
     * Posts the login bean behind a loading dialog. On success the returned data and the chosen
     * login type are saved before navigation, a MainActivityFinishEvent is posted on EventBus, the
     * main screen opens and this screen finishes. On failure the server message, or a default, is
     * toasted and the form stays.
     */
    private fun postLogin(reqData: ReqData.LoginBean) {
        showLoadingDialog()

        RetrofitClientProxy.post(
            null,
            reqData,
            object : WebDataObserver<RevData.Login>() {
                override fun onSuccess(result: ResponseBean<RevData.Login>?) {
                    dismissLoading()
                    result?.data?.let { SaveData.saveLoginData(it) }
                    SpManager.getInstance().userPreferences.loginType = getLoginType()
                    removeAllActivityExclude("")
                    EventBus.getDefault().post(EventData.MainActivityFinishEvent())
                    ARouter.getInstance().build("/agent/MainActivity").navigation(this@AppLogin)
                    finish()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "登录失败")
                }

            })
    }

    /**
     * 0 商户
     * 1 代理
     */
    private fun getLoginType(): Int {
        // Derived only from radioAgent, so any state where it is unchecked, including neither
        // button checked, gives 0.
        return if (viewBinding.radioAgent.isChecked) 1 else 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from touching the views of this destroyed activity.
        timer.cancel()
    }
}
