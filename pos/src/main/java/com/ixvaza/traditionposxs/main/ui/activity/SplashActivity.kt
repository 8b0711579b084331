/*
 * Drives the launch screen: it goes full screen, checks the storage permission off the main
 * thread, asks SplashPresenter for basic configuration and then opens the next screen. The check's
 * result is posted to the main thread's queue, so it runs only after onCreate returns, and by then
 * initData has created mPresenter. getConfig asks the presenter for basics info. The presenter
 * answers through setBasicsInfo, which copies the values into NetConfig.H5, stores the non-empty
 * ones in SettingPreference and then calls goToNextPage. goToNextPage opens exactly one of the
 * guide, gesture, main or login screens and finishes the splash.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.WindowManager

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.Constant
import com.ixvaza.traditionposxs.component.common.NetConfig
import com.ixvaza.traditionposxs.component.util.Utils
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.SettingPreference
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.presenter.SplashPresenter
import com.ixvaza.traditionposxs.main.repository.bean.response.BasicsInfoResponse
import com.ixvaza.traditionposxs.main.ui.MainActivity
import com.ixvaza.traditionposxs.main.view.SplashIView
import com.ixvaza.traditionposxs.mine.ui.activity.GestureActivity
import com.ixvaza.traditionposxs.mine.ui.activity.LoginActivity

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

class SplashActivity : AppCompatActivity(),SplashIView {

    private var mPresenter: SplashPresenter? = null
    private var mDisposablePermissions: Disposable? = null
    private val mHandler: Handler = Handler()
    /**
     * The only permission checked is external storage write access.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        fullScreen(this)

        checkPermissions()

        initData()
    }

    private fun initData() {
        this.mPresenter = SplashPresenter(this, WeakReference<SplashIView>(this))
        lifecycle.addObserver(mPresenter!!)
    }

    /**
     * From Lollipop on, content is laid out under a transparent status bar. On KitKat the status
     * bar is only made translucent. Below KitKat nothing changes.
     */
    private fun fullScreen(activity: Activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                val decorView = window.decorView
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the layout extend under the status bar
                // while the bar stays visible.
                val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                decorView.systemUiVisibility = option
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                window.attributes = attributes
            }
        }
    }

    private fun checkPermissions() {
        Observable.create(object : ObservableOnSubscribe<Boolean> {
            override fun subscribe(e: ObservableEmitter<Boolean>) {
                // Utils.needPermissions runs on the io scheduler, and its single result is emitted
                // before completion.
                e.onNext(Utils.needPermissions(*PERMISSIONS))
                e.onComplete()
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Boolean> {
                    override fun onSubscribe(d: Disposable) {
                        // Kept so onDestroy can dispose the subscription if the result is still
                        // pending.
                        mDisposablePermissions = d
                    }

                    // Whatever the API level or check result, the next step is a request for
                    // basics info.
                    override fun onNext(needsPermission: Boolean) {
                        //若API版本不高于17
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            getConfig()
                            return
                        }
                        if (needsPermission) {
                            getConfig()
                        } else {
                            getConfig()
                        }
                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either outcome leads to a request for basics info.
        if (requestCode == Constant.REQUEST_CODE_ASK_PERMISSIONS && resultCode == 1) {
            getConfig()
        } else {
            getConfig()
        }
    }

    fun getConfig(){
        mPresenter?.getBasicsInfo()
    }

    fun goToNextPage() {
        // The checks run in priority order. A version change wins over everything else and clears
        // the stored user info before the guide opens.
        if (UserPreference.isVersionChanged()) {
            UserPreference.clearUserInfo()
            //第一次登陆
            startActivity(Intent(this, GuideActivity::class.java))
        } else if (UserPreference.getSettingGesture()) {
            val intent = Intent(this, GestureActivity::class.java)
            intent.putExtra("validateType", 1)
            startActivity(intent)
        } else if (UserPreference.isLogin()&&"psw".equals(UserPreference.getPsw())){
            startActivity(Intent(this, MainActivity::class.java))
        }else{
            startActivity(Intent(this, LoginActivity::class.java))
        }
        // Finishing the splash keeps the back button from returning to it.
        finish()
    }

    override fun setBasicsInfo(bean: BasicsInfoResponse?){
        // A null bean skips all configuration but still leads to navigation.
        if (null != bean){
            NetConfig.H5.WEB_URL_CUSTOMER = bean.phoneNum
            NetConfig.H5.WEB_URL_REGISTER_AGREEN = bean.registrationUrl
            NetConfig.H5.WEB_URL_REGISTER_POLICY = bean.policy
            NetConfig.H5.WEB_URL_COOPERATION_POLICY = bean.cooperation
            NetConfig.H5.WEB_URL_CUSTOMER_Z = bean.phoneZNum

            // Each NetConfig field is always overwritten, but only non-empty values are stored.
            // For example, if the server sends an empty phoneNum, the previously saved
            // "customerUrl" preference is kept.
            if (!VerifyUtils.isNullOrEmpty(NetConfig.H5.WEB_URL_CUSTOMER)){
                /** 客服电话（动态）  */
                SettingPreference.put(
                        "customerUrl",
                        NetConfig.H5.WEB_URL_CUSTOMER)
            }

            if (!VerifyUtils.isNullOrEmpty(NetConfig.H5.WEB_URL_REGISTER_POLICY)){
                //注冊協議(政策協議)
                SettingPreference.put(
                        "registrationPOLICY",
                        NetConfig.H5.WEB_URL_REGISTER_POLICY)
            }

            if (!VerifyUtils.isNullOrEmpty(NetConfig.H5.WEB_URL_REGISTER_AGREEN)){
                /**用戶協議（注冊）（動態） */
                SettingPreference.put(
                        "registrationUrl",
                        NetConfig.H5.WEB_URL_REGISTER_AGREEN)
            }

            if (!VerifyUtils.isNullOrEmpty(NetConfig.H5.WEB_URL_COOPERATION_POLICY)){
                /**合作協議 */
                SettingPreference.put(
                        "cooperation",
                        NetConfig.H5.WEB_URL_COOPERATION_POLICY)
            }

            if (!VerifyUtils.isNullOrEmpty(NetConfig.H5.WEB_URL_CUSTOMER_Z)){
                SettingPreference.put(
                        "phoneZNum",
                        NetConfig.H5.WEB_URL_CUSTOMER_Z)
            }
        }

        goToNextPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a pending permission result from calling getConfig after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        if (null != mDisposablePermissions){
            if (!mDisposablePermissions!!.isDisposed)
                mDisposablePermissions!!.dispose()
        }
    }

}
