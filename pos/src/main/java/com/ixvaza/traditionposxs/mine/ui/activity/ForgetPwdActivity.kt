/*
 * Lets a user reset a forgotten password with a phone number, an SMS code and a new password typed
 * twice. initData creates a UserPresenter tied to the activity lifecycle. The send-code and submit
 * listeners call into that presenter. The presenter answers through the RegisterIView callbacks,
 * which run the send-code countdown and, on success, hand the phone and password back to the
 * caller. Every presenter call uses a safe call, so nothing is sent while mPresenter is still
 * null.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.network.LoadListener
import com.ixvaza.traditionposxs.main.ui.activity.UrlActivity
import com.ixvaza.traditionposxs.mine.presenter.UserPresenter
import com.ixvaza.traditionposxs.mine.view.RegisterIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.lang.ref.WeakReference
import java.util.regex.Pattern

class ForgetPwdActivity : BaseActivity(),RegisterIView {

    override fun onVerifySuccess() {

    }

    /**
     * Picks between the reset and register paths in the send-code and submit handlers; while it
     * holds "resetPwd", the reset path is taken.
     */
    private var tag = "resetPwd"
    private var confirmPwd: String ?= null

    private var mPresenter: UserPresenter ?= null

    override fun layoutID(): Int {
        return R.layout.activity_forget_pwd
    }

    override fun initView() {

        setCenterTitle(R.string.forget_pwd_name)
        setLeftImageView(R.drawable.icon_nav_back)

    }

    override fun initListener() {
        // Checks only that the phone number is non-blank and exactly 11 characters before asking
        // for an SMS code; the presenter's tick and finish callbacks later disable and re-enable
        // this same view.
        findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                val etMobile = findViewById<EditText>(R.id.id_activity_forget_edit_phone)?.text.toString()
                if (VerifyUtils.isNullOrEmpty(etMobile) || etMobile.length != 11) {
                    ToastUtils.longToast(AppContext.get(),resources.getString(R.string.text_please_input_phone_hint))
                    return
                }
                // The reset path passes 2 as the second sendSms argument, and the other path
                // passes 1.
                if ("resetPwd" == tag) {
                    mPresenter?.sendSms(etMobile, 2)
                } else {
                    mPresenter?.sendSms(etMobile, 1)

                }
            }
        })

        findViewById<Button>(R.id.id_activity_forget_button)?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(view: View) {
                 requestBefore()
            }
        })

        // Opens the agreement page only when SettingPreference holds a non-empty registrationUrl;
        // with none stored, the tap does nothing.
        findViewById<TextView>(R.id.tv_protocol1)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                var url = SettingPreference.get("registrationUrl", "").toString()
                if (VerifyUtils.isNullOrEmpty(url)) return
                val intent = Intent(this@ForgetPwdActivity,UrlActivity::class.java)
                intent.putExtra("url", SettingPreference.get("registrationUrl", "").toString())
                intent.putExtra("titleName",resources.getString(R.string.text_agree_protocol))
                startActivity(intent)
            }

        })


    }

    override fun initData() {

        // The activity is passed both directly and through a WeakReference, and the presenter is
        // added as a lifecycle observer.
        mPresenter = UserPresenter(this,WeakReference(this))
        lifecycle.addObserver(mPresenter!!)

    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: phone of 11
     * characters, SMS code, password, confirmation, both at least 8 characters, the
     * letter-and-digit pattern, then equality. Only when all checks pass is a request sent. For
     * example, "abcdefgh" with a matching confirmation passes the length check but fails
     * isContainAll because it has no digit.
     */
    private fun requestBefore(){
        val etMobile  = findViewById<EditText>(R.id.id_activity_forget_edit_phone)?.text.toString()
        val etPass1  = findViewById<EditText>(R.id.id_activity_forget_edit_password)?.text.toString()
        val etSmsCode  = findViewById<EditText>(R.id.id_activity_forget_edit_code)?.text.toString()
        confirmPwd  = findViewById<EditText>(R.id.id_activity_confirm_forget_edit_password)?.text.toString()
        if (VerifyUtils.isNullOrEmpty(etMobile) || etMobile.length != 11) {
            ToastUtils.longToast(AppContext.get(),resources.getString(R.string.text_please_input_phone_hint))
            return
        }
        if (VerifyUtils.isNullOrEmpty(etSmsCode)) {
            ToastUtils.longToast(AppContext.get(),resources.getString(R.string.text_please_input_sms_code))
            return
        }
        if (VerifyUtils.isNullOrEmpty(etPass1)) {
            ToastUtils.longToast(AppContext.get(),resources.getString(R.string.text_please_input_pwd))
            return
        }

        if (VerifyUtils.isNullOrEmpty(confirmPwd)) {
            ToastUtils.longToast(AppContext.get(),resources.getString(R.string.text_please_input_affirm_pwd))
            return
        }
        // Only the 8-character minimum is checked here; the 16-character maximum comes from the
        // isContainAll pattern, so a 20-character password reaches that check and gets its message
        // instead.
        if (etPass1.length < 8 || confirmPwd!!.length < 8){
            ToastUtils.longToast(AppContext.get(),resources.getString(R.string.text_pwd_min_length))
            return
        }
        if (!isContainAll(etPass1)){
            ToastUtils.longToast(AppContext.get(),"密码由8-16位数字和字母组成")
            return
        }

        if (etPass1 != confirmPwd){
            ToastUtils.longToast(AppContext.get(),"两次密码不一致")
            return
        }

        if ("resetPwd" == tag) {
            // On success the phone and password are read again from the fields and returned with
            // RESULT_OK in the "phone" and "pwd" extras, and then the activity closes.
            mPresenter?.resetPass(etMobile, etPass1, etSmsCode, object :LoadListener{
                override fun onLoadFinish(baseResult: Any?) {
                    ToastUtils.makeText(AppContext.get(),resources.getString(R.string.text_reset_success),1).show()
                    var intent = Intent()
                    var phone = findViewById<EditText>(R.id.id_activity_forget_edit_phone)?.text.toString()
                    var pwd = findViewById<EditText>(R.id.id_activity_forget_edit_password)?.text.toString()
                    setResult(Activity.RESULT_OK, intent.putExtra("phone",phone).putExtra("pwd",pwd))
                    finish()

                }
            })
        } else{
            mPresenter?.register(etMobile,etPass1, etSmsCode)
        }
    }

   /**
    * Returns the same RESULT_OK extras as the reset success path, but shows the register-success
    * message.
    */
   override fun onRegisterSuccess() {
       ToastUtils.makeText(AppContext.get(),resources.getString(R.string.text_register_success),1).show()
       var intent = Intent()
       var phone = findViewById<EditText>(R.id.id_activity_forget_edit_phone)?.text.toString()
       var pwd = findViewById<EditText>(R.id.id_activity_forget_edit_password)?.text.toString()
       setResult(Activity.RESULT_OK, intent.putExtra("phone",phone).putExtra("pwd",pwd))
       finish()
   }

    /**
     * Called by the presenter during the countdown: puts the remaining time in the label and
     * disables the view, so no new code can be requested until onSendSmsFinish.
     */
    override fun onSendSMSTick(time: Long) {

        findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code)?.setTextColor(ContextCompat.getColor(this,R.color.color_147bdf))
        findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code)?.text = this@ForgetPwdActivity.getString(R.string.text_get_verify_code_count,time.toString() + "")
        findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code)?.isEnabled = false
        findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code)?.isClickable = false
    }

    /**
     * Restores the send-code label and makes the view clickable again when the countdown ends.
     */
    override fun onSendSmsFinish() {

        findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code)?.setTextColor(ContextCompat.getColor(this,R.color.color_147bdf))
        findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code)?.text = this@ForgetPwdActivity.getString(R.string.text_send_sms)
        findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code)?.isEnabled = true
        findViewById<TextView>(R.id.id_activity_forget_btn_send_verify_code)?.isClickable = true
    }

    /**
     * Requires a full match: the two lookaheads reject strings made only of digits or only of
     * letters, and the character class allows 8 to 16 ASCII letters or digits. "abc12345" matches,
     * but "12345678", "abcdefgh" and "abc_12345" do not.
     */
    fun isContainAll(str: String):Boolean {
        var expr = "^(?![0-9]+\$)(?![a-zA-Z]+\$)[0-9A-Za-z]{8,16}\$"
        //创建一个pattern java.util.regex进行方便查找的包，这里有提供模式
        var pattern = Pattern.compile(expr)
        //创建一个matcher来进行查找
        var matcher = pattern.matcher(str)
        //将布尔值判断结果返回，matches（）方法是进行完全匹配
        return matcher.matches()
    }
}
