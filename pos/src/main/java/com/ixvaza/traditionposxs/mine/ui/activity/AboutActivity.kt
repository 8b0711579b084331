/*
 * Shows the installed version and lets the user check for an update through SettingPresenter,
 * which reports back into onUpdateInfo through the SettingIView interface. initData creates the
 * presenter and registers it as a lifecycle observer, and the check-update tap only reaches it
 * once that has happened. onUpdateInfo picks one of three outcomes: a latest-version toast, a
 * forced-upgrade dialog that cannot be cancelled, or an optional one. Either dialog opens
 * UpdateAppDownloadDialog with the server's download path and shows any download error message as
 * a toast.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.ixvaza.traditionposxs.Appli
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.component.util.downdialog.UpdateAppDownloadDialog
import com.ixvaza.traditionposxs.main.repository.bean.response.UpdateInfoResponse
import com.ixvaza.traditionposxs.mine.presenter.SettingPresenter
import com.ixvaza.traditionposxs.mine.view.SettingIView
import com.ixvaza.traditionposxs.uikit.widget.OverallDiglog
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import java.lang.ref.WeakReference

/**
 * 关于我们的界面
 */

class AboutActivity : BaseActivity(), SettingIView {
    /**
     * Required by SettingIView; this screen ignores a logout callback.
     */
    override fun onLogOut() {

    }

    /**
     * Null until initData runs; the presenter is given only a WeakReference to this view.
     */
    private var mPresenter: SettingPresenter? = null

    override fun initView() {
        setCenterTitle(R.string.text_about)
        setLeftImageView(R.drawable.icon_nav_back)

        (findViewById(R.id.id_activity_about_version_name_tv) as TextView?)?.text = "版本号：" + Appli.getVersionName()
    }

    override fun initListener() {
        (findViewById(R.id.id_activity_about_check_update) as RelativeLayout?)?.setOnClickListener {
            // If the presenter has not been created yet, the ?. call makes the tap do nothing.
            mPresenter?.getUpdateInfo()
        }

    }

    override fun initData() {
        mPresenter = SettingPresenter(this, WeakReference<SettingIView>(this))
        // Registered so the presenter follows this activity's lifecycle; the !! holds because the
        // line above has just assigned it.
        lifecycle.addObserver(mPresenter!!)
    }

    override fun layoutID(): Int {

        return R.layout.activity_about
    }


    override fun onUpdateInfo(updateInfoResponse: UpdateInfoResponse) {
        // An empty or missing download path counts as no update, whatever version number came
        // back.
        if (VerifyUtils.isNullOrEmpty(updateInfoResponse.updatePath)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_you_are_the_latest_version)
        } else {
            // Integer version codes are compared, not version names: a server version of 12
            // against an installed 11 offers the upgrade, while 11 or lower falls through to the
            // toast.
            if (updateInfoResponse.version > Appli.getVersionCode()) {
                // A force value of 1 means the user cannot skip, so there is no left button and
                // the dialog cannot be cancelled; any other value gets the optional dialog.
                if (updateInfoResponse.force == 1) {//强制更新
                    OverallDiglog(this, 2)
                            .setTitle("版本升级")
                            .setContent(updateInfoResponse.remark)
                            .setCancel(false)
                            .setRightButtonText("立即更新")
                            .setLeftButtonVisibility(false)
                            .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener(){
                                override fun onRightClick(dialog: OverallDiglog) {
                                    super.onRightClick(dialog)
                                    // The download dialog cannot be cancelled here either, so a
                                    // forced update cannot be backed out of during the download.
                                    UpdateAppDownloadDialog(this@AboutActivity, updateInfoResponse.updatePath)
                                            .setCancel(false)
                                            .setDownErrorListener(object : UpdateAppDownloadDialog.OnDownErrorListener {
                                                override fun onError(msg: String) {
                                                    ToastUtils.makeText(this@AboutActivity, msg, Toast.LENGTH_LONG).show()
                                                }
                                            })
                                            .show()
                                }
                            })
                            .show()
                } else {
                    OverallDiglog(this, 2)
                            .setTitle("版本升级")
                            .setContent(updateInfoResponse.remark)
                            .setCancel(true)
                            .setRightButtonText("立即更新")
                            .setLeftButtonText("暂不更新")
                            .setButtonOnClickListener(object : OverallDiglog.ButtonOnClickListener() {
                                override fun onRightClick(dialog: OverallDiglog) {
                                    super.onRightClick(dialog)
                                    // The prompt is dismissed first so that only the download
                                    // dialog stays on screen.
                                    dialog.dismiss()
                                    // In the optional path the download dialog can still be
                                    // cancelled.
                                    UpdateAppDownloadDialog(this@AboutActivity, updateInfoResponse.updatePath)
                                            .setCancel(true)
                                            .setDownErrorListener(object : UpdateAppDownloadDialog.OnDownErrorListener {
                                                override fun onError(msg: String) {
                                                    ToastUtils.makeText(this@AboutActivity, msg, Toast.LENGTH_LONG).show()
                                                }
                                            })
                                            .show()
                                }

                                override fun onLeftClick(dialog: OverallDiglog) {
                                    super.onLeftClick(dialog)
                                    // Declining only closes the prompt; the check runs again on
                                    // the next tap.
                                    dialog.dismiss()
                                }
                            })
                            .show()
                }
            } else {
                ToastUtils.longToast(AppContext.get(), R.string.text_you_are_the_latest_version)
            }
        }
    }
}
