/*
 * Handles both account registration and password reset on one screen; the "tag" intent extra picks
 * the mode, and only "resetPwd" selects reset. onCreate reads the tag, sets the window full
 * screen, attaches listeners and only then creates the UserPresenter and registers it as a
 * lifecycle observer. The send-code button checks the phone and password fields, then asks the
 * presenter for an SMS of type 2 (reset) or 1 (registration). The submit button runs
 * requestBefore, which checks every field and calls resetPass or register. The RegisterIView
 * callbacks lock and unlock the send button during the countdown, and onRegisterSuccess hands the
 * credentials back to the caller.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.Toast

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.main.ui.activity.UrlActivity
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.view.RegisterIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import kotlinx.android.synthetic.main.activity_register.*

import java.lang.ref.WeakReference
import java.util.regex.Pattern

/**
 *  注册的界面
 */
class RegisterActivity : RxAppCompatActivity(), RegisterIView {
    /**
     * Overwritten from the confirm field on every send or submit click, so it always holds the
     * latest input rather than a saved value.
     */
    var confirm_pwd: String? = null
    /**
     * Mirrors the agreement checkbox and starts false, so registration is refused until the box is
     * ticked; reset mode never reads it.
     */
    var isSelect: Boolean = false
    private var mPresenter: UserPresenter? = null
    /**
     * Becomes null when the extra is absent, and that falls into the registration branch because
     * "resetPwd" == null is false.
     */
    private var tag: String? = "" //重置密码界面的标识

    /**
     * initView must run before initListener's handlers fire so that tag is known; the presenter is
     * created last, and the handlers reach it only through ?. at click time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        initView()
        fullScreen(this)//全屏显示
        initListener()
        initData()
    }

    fun initView() {
    //点击进入注册界面:2种进入方式1、 注册按钮，2、重置密码按钮
        tag = intent.getStringExtra("tag")
    }

    /**
     * 相关事件监听
     */
    fun initListener() {
         //发送短信
        id_activity_register_btn_send_verify_code?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {

                // If the view is null, the nullable toString() yields the text "null", which has
                // length 4 and fails the 11-character check. Only the length is tested, so
                // "13800000000" passes.
                val phone = id_activity_register_edit_phone?.text.toString()
                if (!VerifyUtils.isNullOrEmpty(phone) && phone.length == 11) {
                    val password = id_activity_register_edit_password?.text.toString()
                    confirm_pwd = id_activity_confirm_register_edit_password?.text.toString()
                    val smsCode = id_activity_register_edit_code?.text.toString()
                    // Reset mode only needs both password fields to be non-empty before a code is
                    // sent. Registration also requires the two to match and to satisfy
                    // isContainAll.
                    if ("resetPwd" == tag) {
                        if (VerifyUtils.isNullOrEmpty(password)) {
                            ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_pwd))
                            return
                        }
                        if (VerifyUtils.isNullOrEmpty(confirm_pwd)) {
                            ToastUtils.longToast(AppContext.get(), "请输入确认密码")
                            return
                        }
                    } else {
                        if (VerifyUtils.isNullOrEmpty(password)) {
                            ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_pwd))
                            return
                        }
                        if (VerifyUtils.isNullOrEmpty(confirm_pwd)) {
                            ToastUtils.longToast(AppContext.get(), "请输入确认密码")
                            return
                        }
                        if (password != confirm_pwd) {
                            ToastUtils.longToast(AppContext.get(), "两次密码输入不一致")
                            return
                        }
                        if (!isContainAll(password)) {
                            ToastUtils.longToast(AppContext.get(), "密码由8-16位数字和字母组成")
                            return
                        }
                    }
                    // The second argument tells the presenter which SMS purpose to request: 2 for
                    // reset, 1 for registration.
                    if ("resetPwd" == tag) {
                        mPresenter?.sendSms(phone, 2)
                    } else {
                        mPresenter?.sendSms(phone, 1)
                    }
                } else {
                    ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_phone_hint))
                }
            }
        })
        //注册按钮
        id_activity_register_button?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View) {
                requestBefore()
            }
        })
        //添加复选框的监听事件
        cb_checkbox?.setOnCheckedChangeListener(object:CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(compoundButton: CompoundButton?, b: Boolean) {
                  isSelect=b
            }
        })
        //点击用户协议
        tv_protocol1?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // The link opens only if a URL was stored under this key; with the default "" the
                // tap does nothing.
                if (VerifyUtils.isNullOrEmpty(SettingPreference.get("registrationUrl","").toString())){
                    return
                }
                val intent = Intent(this@RegisterActivity, UrlActivity::class.java)
                intent.putExtra("url", SettingPreference.get("registrationUrl","").toString())
                intent.putExtra("titleName", resources.getString(R.string.text_agree_protocol))
                startActivity(intent)
            }
        })

        //点击隐私协议
        tv_privacy_protocol1?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (VerifyUtils.isNullOrEmpty(SettingPreference.get("registrationPOLICY","").toString())){
                    return
                }
                val intent = Intent(this@RegisterActivity, UrlActivity::class.java)
                intent.putExtra("url", SettingPreference.get("registrationPOLICY","").toString())
                intent.putExtra("titleName", resources.getString(R.string.reg_privacy_protocol1))
                startActivity(intent)
            }
        })
        //点击协作协议
        tv_cooperation_protocol1?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (VerifyUtils.isNullOrEmpty(SettingPreference.get("cooperation","").toString())){
                    return
                }
                val intent = Intent(this@RegisterActivity, UrlActivity::class.java)
                intent.putExtra("url", SettingPreference.get("cooperation","").toString())
                intent.putExtra("titleName", resources.getString(R.string.reg_cooperation_protocol1))
                startActivity(intent)
            }
        })

        //返回
        back_white?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
               finish()
            }
        })
    }

    /**
     * 初始化数据
     */
    fun initData() {
        //注册生命周期
        mPresenter = UserPresenter(this, WeakReference<RegisterIView>(this))
        // Lets the presenter receive this activity's lifecycle events.
        lifecycle.addObserver(mPresenter!!)
    }

    /**
     * 全屏显示
     */
    private fun fullScreen(activity: Activity) {
        // Below API 19 the window is left unchanged. API 19–20 gets a translucent status bar, and
        // 21+ lays content under a transparent status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                val decorView = activity.window.decorView
                // Lays the content out behind the status bar while keeping the insets stable as
                // system bars show or hide.
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView.systemUiVisibility = option
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                attributes.flags = attributes.flags or flagTranslucentStatus
                window.attributes = attributes
            }
        }
    }
    /**
     * 注册相关验证
     */
    private fun requestBefore() {
        val phone = id_activity_register_edit_phone?.text.toString()
        val password = id_activity_register_edit_password?.text.toString()
        confirm_pwd = id_activity_confirm_register_edit_password?.text.toString()
        val smsCode = id_activity_register_edit_code?.text.toString()

        // Checks run in a fixed order and stop at the first failure, so the user sees exactly one
        // toast per tap.
        if (!VerifyUtils.isNullOrEmpty(phone) && phone.length == 11) {
            if ("resetPwd" == tag) {
                // Reset checks the SMS code before the passwords, while registration checks it
                // after them, so the same empty form shows a different first message in each mode.
                if (VerifyUtils.isNullOrEmpty(smsCode)) {
                    ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_sms_code))
                    return
                }
                if (VerifyUtils.isNullOrEmpty(password)) {
                    ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_pwd))
                    return
                }
                if (VerifyUtils.isNullOrEmpty(confirm_pwd)) {
                    ToastUtils.longToast(AppContext.get(), "请输入确认密码")
                    return
                }
            } else {
                if (VerifyUtils.isNullOrEmpty(password)) {
                    ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_pwd))
                    return
                }
                if (VerifyUtils.isNullOrEmpty(confirm_pwd)) {
                    ToastUtils.longToast(AppContext.get(), "请输入确认密码")
                    return
                }
                if (VerifyUtils.isNullOrEmpty(smsCode)) {
                    ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_sms_code))
                    return
                }
            }
            // This is applied in both modes, unlike in the send-code handler, where reset skips
            // the pattern check.
            if (!isContainAll(password)) {
                ToastUtils.longToast(AppContext.get(), "密码由8-16位数字和字母组成")
                return
            }
            // Catches a short confirm password even when the main one passes the pattern. For
            // example, "abc12345" with confirm "abc1234" gets the minimum-length toast here,
            // before the mismatch check.
            if (password.length < 8 || (confirm_pwd==null)||confirm_pwd!!.length < 8) {
                ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_pwd_min_length))
                return
            }
            if (password != confirm_pwd) {
                ToastUtils.longToast(AppContext.get(), "两次密码输入不一致")
                return
            }
            // Reset success is handled by this inline listener, which toasts and closes the
            // screen. Registration success instead comes back through onRegisterSuccess.
            if ("resetPwd" == tag) {
                mPresenter?.resetPass(phone, password, smsCode,object : LoadListener{
                    override fun onLoadFinish(baseResult: Any?) {
                        ToastUtils.makeText(AppContext.get(), resources.getString(R.string.text_reset_success), Toast.LENGTH_LONG).show()
                        finish()
                    }
                })

            } else {
                //同意用户协议和隐私策略协议
                if(isSelect){
                    mPresenter?.register(phone, password, smsCode)
                }else{
                    ToastUtils.longToast(AppContext.get(), "请同意服务协议")
                }

            }
        } else {
            ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_phone_hint))
        }
    }

    /**
     * Reads phone and password back from the fields at callback time and returns them with
     * RESULT_OK, so a caller that started this screen for a result can prefill its login.
     */
    override fun onRegisterSuccess() {
        ToastUtils.makeText(AppContext.get(), resources.getString(R.string.text_register_success), Toast.LENGTH_LONG).show()
        val phone = id_activity_register_edit_phone?.text.toString()
        val password = id_activity_register_edit_password?.text.toString()
        setResult(Activity.RESULT_OK, Intent().putExtra("phone", phone).putExtra("pwd", password))
        finish()
    }

    override fun onVerifySuccess() {

    }

    /**
     * 正在发送
     */
    override fun onSendSMSTick(time: Long) {
        // Shows the remaining time in the button text and disables it, so no further SMS request
        // can be made during the countdown.
        id_activity_register_btn_send_verify_code?.setTextColor(ContextCompat.getColor(this, R.color.color_3e6cff))
        id_activity_register_btn_send_verify_code?.setText(getString(R.string.text_get_verify_code_count, "" + time))
        id_activity_register_btn_send_verify_code?.isEnabled = false
        id_activity_register_btn_send_verify_code?.isClickable = false
    }

    /**
     * 发送完成
     */
    override fun onSendSmsFinish() {
        // Restores the original label and re-enables the button once the countdown ends.
        id_activity_register_btn_send_verify_code?.setTextColor(ContextCompat.getColor(this, R.color.color_3e6cff))
        id_activity_register_btn_send_verify_code?.setText(getString(R.string.text_send_sms))
        id_activity_register_btn_send_verify_code?.isEnabled = true
        id_activity_register_btn_send_verify_code?.isClickable = true
    }
    /**
     * The two lookaheads reject strings made only of digits or only of letters, and the class
     * allows just ASCII letters and digits, 8 to 16 of them. "12345678" and "abcdefgh" fail,
     * "abc_1234" fails on the underscore, a 17-character mix fails, and "abc12345" passes.
     */
    fun isContainAll( str:String):Boolean{
        var p = Pattern.compile("^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,16}$");
        var m = p.matcher(str);
        return m.matches();
    }
}
