/*
 * Settings screen with four rows: change password, log out, check for updates and set a gesture.
 * Log out and update check go through SettingPresenter, which answers on the SettingIView
 * callbacks. onLogOut clears login state and reopens the login screen in a fresh task.
 * onUpdateInfo picks one of three outcomes: a "latest version" toast, a forced upgrade dialog, or
 * an optional one. The presenter is created and attached to the lifecycle in initData; until then
 * the click handlers' safe calls do nothing.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.ixvaza.traditionposxs.Appli
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.component.util.downdialog.UpdateAppDownloadDialog
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.util.LoginManager
import com.ixvaza.traditionposxs.main.repository.bean.response.UpdateInfoResponse
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.mine.presenter.SettingPresenter
import com.ixvaza.traditionposxs.mine.view.SettingIView
import com.ixvaza.traditionposxs.uikit.widget.ButtonOnClickListener
import com.ixvaza.traditionposxs.uikit.widget.OverallDiglog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.lang.ref.WeakReference

/**
 * 设置
 */
class SettingActivity : BaseActivity(), SettingIView {

    private var mPresenter: SettingPresenter? = null // 设置

    override fun initView() {
        setCenterTitle(R.string.text_setting)
        setLeftImageView(R.drawable.icon_nav_back)
    }

    override fun initListener() {
        findViewById<RelativeLayout>(R.id.id_activity_setting_modify_pass)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openActivity(UpdatePwdActivity::class.java)
            }
        })
        findViewById<RelativeLayout>(R.id.id_activity_setting_exit_login)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Logout runs only after the user confirms with "是"; "否" closes the prompt with no
                // action.
                CenterDialog.promptDialog(this@SettingActivity,"是否退出登录","是","否",object : ButtonOnClickListener{
                    override fun onYesOnClick() {
                        mPresenter?.logout()
                    }
                    override fun onNoOnClick() {

                    }

                })
            }
        })

        findViewById<RelativeLayout>(R.id.id_activity_setting_check_update)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mPresenter?.getUpdateInfo()
            }
        })

        findViewById<RelativeLayout>(R.id.id_activity_setting_setting_gesture)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val params = Bundle()
                // This row always opens GestureActivity with validateType set to 0.
                params.putInt("validateType", 0)
                this@SettingActivity.openActivity(GestureActivity::class.java, params)
            }
        })
    }

    override fun initData() {
        mPresenter = SettingPresenter(this, WeakReference<SettingIView>(this))
        lifecycle.addObserver(mPresenter!!)
    }

    /**
     * Called back by the presenter once logout has gone through.
     */
    override fun onLogOut() {
        UserPreference.putAuthFaceNumber(0)
        ToastUtils.makeText(AppContext.get(), com.ixvaza.traditionposxs.R.string.text_exit_success, 1).show()
        LoginManager.getInstance().loginOut()
        val intent = Intent()
        // NEW_TASK is required because the start comes from the application context rather than an
        // activity. CLEAR_TASK removes the existing task, so Back cannot return to this settings
        // screen after logout.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The target is named by an action string, not a class, so it is whichever activity
        // declares this action.
        intent.action = "com.ixvaza.traditionposxs.intent.action.LoginActivity"
        AppContext.get().applicationContext.startActivity(intent)
    }

    override fun onUpdateInfo(updateInfoResponse: UpdateInfoResponse) {
        // An update is offered only when a download path exists and the server version is strictly
        // higher than the installed one. For example, server 12 with installed 12 gives the toast,
        // and so does server 13 with an empty path.
        if (VerifyUtils.isNullOrEmpty(updateInfoResponse.updatePath) || updateInfoResponse.getVersion() <= Appli.getVersionCode()) {
            ToastUtils.longToast(AppContext.get(), R.string.text_you_are_the_latest_version)
            return
        }
        // A force value of exactly 1 gives a mandatory dialog: it cannot be cancelled and has no
        // left button. Any other value gives the optional dialog below.
        if (updateInfoResponse.getForce() == 1) {
            OverallDiglog(this@SettingActivity, 2).setTitle("版本升级")
                    .setContent(updateInfoResponse.getRemark())
                    .setCancel(false)
                    .setRightButtonText("立即更新")
                    .setLeftButtonVisibility(false)
                    .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                        override fun onRightClick(tDialog: OverallDiglog) {
                            // In the forced branch this handler never calls dismiss itself, and
                            // the download dialog is shown with cancel disabled.
                            super.onRightClick(tDialog)
                            UpdateAppDownloadDialog(this@SettingActivity, updateInfoResponse.getUpdatePath())
                                    .setCancel(false).setDownErrorListener(object : UpdateAppDownloadDialog.OnDownErrorListener {
                                        // Download errors are only reported as a toast; the
                                        // upgrade dialog is not shown again.
                                        override fun onError(msg: String) {
                                            ToastUtils.makeText(this@SettingActivity, msg, 1).show()
                                        }
                                    }).show()
                        }
                    }).show()
        } else {
            OverallDiglog(this@SettingActivity, 2).setTitle("版本升级")
                    .setContent(updateInfoResponse.getRemark())
                    .setCancel(true)
                    .setRightButtonText("立即更新")
                    .setLeftButtonText("暂不更新")
                    .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                        override fun onRightClick(tDialog: OverallDiglog) {
                            super.onRightClick(tDialog)
                            // In the optional branch the prompt is closed first, then a
                            // cancellable download dialog is shown.
                            tDialog.dismiss()
                            UpdateAppDownloadDialog(this@SettingActivity, updateInfoResponse.getUpdatePath())
                                    .setCancel(true).setDownErrorListener(object : UpdateAppDownloadDialog.OnDownErrorListener {
                                        override fun onError(msg: String) {
                                            ToastUtils.makeText(this@SettingActivity, msg, 1).show()
                                        }
                                    }).show()
                        }

                        // "暂不更新" only closes the prompt; nothing is recorded, so the next check
                        // offers the update again.
                        override fun onLeftClick(tDialog: OverallDiglog) {
                            super.onLeftClick(tDialog)
                            tDialog.dismiss()
                        }
                    }).show()
        }
    }

    override fun layoutID(): Int = R.layout.activity_setting

}
