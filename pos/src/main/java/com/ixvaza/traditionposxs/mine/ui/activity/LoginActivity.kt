/*
 * Drives the phone-and-password login screen. On creation it lays the window under a transparent
 * status bar, may show a policy dialog whose acceptance starts a background storage-permission
 * check, builds the LoginPresenter and wires the buttons. Input is checked locally before it goes
 * to the presenter, which answers through onLoginSucceed; that callback sets the phone as the push
 * alias, stores the user and opens MainActivity. Register and forgot-password screens share one
 * request code, and their result fills in the phone and password fields.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.text.InputType
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.Constant
import com.ixvaza.traditionposxs.component.util.NoDoubleClickListener
import com.ixvaza.traditionposxs.component.util.Utils
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.main.ui.MainActivity
import com.ixvaza.traditionposxs.main.ui.activity.PermissionsActivity
import com.ixvaza.traditionposxs.mine.presenter.LoginPresenter
import com.ixvaza.traditionposxs.mine.repository.bean.response.LoginResult
import com.ixvaza.traditionposxs.mine.view.LoginIView
import com.ixvaza.traditionposxs.uikit.widget.ButtonOnClickListener
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginActivity : RxAppCompatActivity(), LoginIView {


    /**
     * Created in initData and added as a lifecycle observer; loginBefore reaches it with a safe
     * call.
     */
    private var mPresenter: LoginPresenter? = null
    /**
     * State of the remember-password row: false, the start value, goes with the stored value "psw"
     * and the frame_select icon; true goes with an empty stored value and the frame icon.
     */
    private var isOpen = false
    /**
     * The same array feeds both the background check and the extra handed to PermissionsActivity.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private var mDisposablePermissions: Disposable? = null
    /**
     * Request code shared by the register and forgot-password screens, so onActivityResult handles
     * both results the same way.
     */
    val DISPLAY_ACCOUNT_CODE = 1
    /**
     * Set from the phone field on every login attempt, even one that then fails validation, and
     * later used as the push alias.
     */
    private var mPhone: String = ""
    /**
     * false means the password is masked; the eye icon flips it and switchPsw applies it.
     */
    private var isShowPsw:Boolean = false;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        initView()
        fullScreen(this)
        initData()
        initListener()
    }



    fun initData() {
        mPresenter = LoginPresenter(this)
        lifecycle.addObserver(mPresenter!!)
        // Stores "psw" on every creation, which matches the isOpen = false start state of the
        // remember-password row.
        UserPreference.putPsw("psw");
    }



    fun initView() {
        fullScreen(this)
        // The dialog appears only if it has not been accepted before, a policy text is stored
        // under "registrationPOLICY" and the network is reachable; otherwise neither the dialog
        // nor the permission check runs here.
        var isShowDialog = SettingPreference.isShowPolicyDialog();
        var policy = SettingPreference.get("registrationPOLICY","").toString();
        if (!isShowDialog&&!VerifyUtils.isNullOrEmpty(policy)){
            var isNetworkAvailable = Utils.networkIsAvailable(this);
            if(isNetworkAvailable) {
                CenterDialog.showPolicyProtocolDialog(this, policy,object : ButtonOnClickListener {
                    override fun onYesOnClick() {
                        // Acceptance is recorded first, so the dialog is not offered again, and
                        // then the storage-permission check starts.
                        SettingPreference.showPolicyDialog();
                        checkPermissions()
                    }

                    override fun onNoOnClick() {
                        // Declining exits the app through LoginManager and closes this screen.
                        LoginManager.getInstance().appExit()
                        finish()
                    }
                });
            }
        }

    }


    /**
     * Runs Utils.needPermissions on the io scheduler and handles its answer on the main thread; a
     * true answer opens PermissionsActivity for the result code
     * Constant.REQUEST_CODE_ASK_PERMISSIONS.
     */
    private fun checkPermissions() {
        Observable.create<Boolean> { e: ObservableEmitter<Boolean> ->
            e.onNext(Utils.needPermissions(*PERMISSIONS))
            e.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                mDisposablePermissions = d
            }

            override fun onNext(aBoolean: Boolean) {
                // On API 17 and below the answer is ignored and no permission screen opens.
                if (Build.VERSION.SDK_INT <= 17) {
                    return
                }
                if (aBoolean) {//需要开启权限
                    val intent = Intent(AppContext.get(), PermissionsActivity::class.java)
                    var mPermission = PERMISSIONS
                    // PermissionsActivity receives the permission array under this extra key.
                    intent.putExtra("com.ixvaza.traditionposxs.permission.extra_permission", mPermission)
                    ActivityCompat.startActivityForResult(this@LoginActivity, intent, Constant.REQUEST_CODE_ASK_PERMISSIONS, null)
                }

            }

            // Errors from the check are dropped and the login screen stays as it is.
            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })
    }


    /**
     * On API 21 and up the content is laid out behind the status bar, which the window draws
     * transparent. On API 19–20 the translucent-status flag is OR'd into the existing flags, so
     * the other flags stay set. Below 19 nothing changes.
     */
    private fun fullScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (Build.VERSION.SDK_INT >= 21) {
                val decorView = activity.window.decorView
                val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                decorView.systemUiVisibility = option
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity.window.statusBarColor = Color.TRANSPARENT
            } else {
                val localLayoutParams = activity.window.attributes
                localLayoutParams.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or localLayoutParams.flags
                activity.window.attributes = localLayoutParams
            }
        }
    }

    /**
     * Login, register and forgot-password go through NoDoubleClickListener to filter repeated
     * taps; the eye icon and the remember-password row use plain listeners.
     */
    fun initListener() {
        findViewById<Button>(R.id.id_activity_login_button)?.setOnClickListener(
                object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View?) {
                        super.onNoDoubleClick(v)
                        loginBefore()
                    }
                }
        )
        findViewById<TextView>(R.id.id_activity_login_register)?.setOnClickListener(
                object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View?) {
                        super.onNoDoubleClick(v)
                        val intent = Intent(this@LoginActivity, RegisterActivity::class.java)
                        intent.putExtra("tag","register")
                        // Sends the "tag" extra "register"; the screen's result comes back through
                        // onActivityResult.
                        startActivityForResult(intent,DISPLAY_ACCOUNT_CODE)
                    }
                }
        )
        findViewById<TextView>(R.id.id_activity_login_forget_password)?.setOnClickListener(
                object : NoDoubleClickListener(){
                    override fun onNoDoubleClick(v: View?) {
                        super.onNoDoubleClick(v)
                        val intent = Intent(this@LoginActivity, ForgetPwdActivity::class.java)
                        startActivityForResult(intent,DISPLAY_ACCOUNT_CODE)
                    }
                }
        )
        findViewById<ImageView>(R.id.id_activity_login_pwd_isshow)?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        isShowPsw = !isShowPsw;
                        switchPsw()
                    }
                }
        )
        findViewById<RelativeLayout>(R.id.id_activity_login_remember_pwd_ll)?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // From isOpen true it stores "psw" again and shows frame_select; from
                        // false it stores an empty string and shows frame.
                        if (isOpen){
                            UserPreference.putPsw("psw");
                            isOpen = false;
                            findViewById<ImageView>(R.id.id_activity_login_remember_pwd_iv).setImageResource(R.drawable.frame_select);
                        }
                        else{
                            UserPreference.putPsw("")
                            isOpen = true;
                            findViewById<ImageView>(R.id.id_activity_login_remember_pwd_iv).setImageResource(R.drawable.frame);
                        }
                    }
                }
        )
    }

    /**
     * Checks the input before calling the presenter: the phone must be exactly 11 characters, so a
     * 10-character entry gets a toast and stops here, and the password must not be empty.
     * mPresenter.login runs only when both checks pass.
     */
    private fun loginBefore() {
        // If the view is missing, the safe call yields null and toString gives "null", four
        // characters, which then fails the 11-character check.
        val mAccount = findViewById<EditText>(R.id.id_activity_login_edit_phone)?.text.toString()
        mPhone = mAccount
        val mPsw = findViewById<EditText>(R.id.id_activity_login_edit_password)?.text.toString()
        if (VerifyUtils.isNullOrEmpty(mAccount) || mAccount.length != 11) {
            ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_phone_hint))
            return
        }
        if (VerifyUtils.isNullOrEmpty(mPsw)) {
            ToastUtils.longToast(AppContext.get(), resources.getString(R.string.text_please_input_pwd))
            return
        }
        mPresenter?.login(mAccount, mPsw)
    }


    /**
     * A result without a user ends here, with no message and no navigation. Otherwise mPhone from
     * loginBefore becomes the JPush alias before the user is stored.
     */
    override fun onLoginSucceed(mLoginResult: LoginResult?) {
        if (mLoginResult?.user == null) {
            return
        }
        //调用设置Alias接口
        JPushInterface.setAlias(AppContext.get(), mPhone,
                object : TagAliasCallback {
                    // The alias result is not examined.
                    override fun gotResult(status: Int, alias: String?, tags: Set<String>?) {
                    }
                }
        )
        // User info is stored before MainActivity starts, and finish takes the login screen off
        // the back stack.
        LoginManager().putUserInfo(mLoginResult?.user)
        startActivity(Intent(AppContext.get(), MainActivity::class.java))
        finish()
    }

    /**
     * 输入 密码 显示或隐藏的切换，并将光标移至末尾
     * */
    private fun switchPsw() {
        // Both branches keep TYPE_CLASS_TEXT and change only the password variation; the icon
        // shows the new state.
        if(isShowPsw){
            findViewById<ImageView>(R.id.id_activity_login_pwd_isshow)?.setImageResource(R.drawable.icon_stats_show);
            findViewById<EditText>(R.id.id_activity_login_edit_password)?.run {
                inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
        }
        else {
            findViewById<ImageView>(R.id.id_activity_login_pwd_isshow)?.setImageResource(R.drawable.icon_stats_hide);
            findViewById<EditText>(R.id.id_activity_login_edit_password)?.run {
                inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }

        }

        findViewById<EditText>(R.id.id_activity_login_edit_password)?.run {
            // Puts the cursor after the last character, so a 6-character password gives position
            // 6; with no text the length falls back to 0.
            setSelection(findViewById<EditText>(R.id.id_activity_login_edit_password)?.text?.toString()?.length?:0)
        }
    }


    /**
     * Register or forgot-password returning RESULT_OK fills the phone and password fields from the
     * "phone" and "pwd" extras; any other code or a cancel leaves the fields unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == DISPLAY_ACCOUNT_CODE && resultCode == Activity.RESULT_OK ){
            val phone: String? = data?.getStringExtra("phone")
            val pwd: String? = data?.getStringExtra("pwd")
            findViewById<EditText>(R.id.id_activity_login_edit_phone)?.setText(phone)
            findViewById<EditText>(R.id.id_activity_login_edit_password)?.setText(pwd)
        }
    }
}
