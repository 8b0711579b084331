/*
 * Sends the settings screen's logout and update-check requests, with a loading dialog shown while
 * each request runs. Each method subscribes to a repository Observable. On success it dismisses
 * the dialog and forwards the result to the view held by weak reference. On failure it goes to
 * onError, which dismisses the dialog and shows a toast with the server's message or a generic
 * failure text.
 */
package com.ixvaza.traditionposxs.mine.presenter

import android.app.Activity
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter
import com.ixvaza.traditionposxs.kernel.network.ResponseException
import com.ixvaza.traditionposxs.main.repository.HomeRepository
import com.ixvaza.traditionposxs.main.repository.impl.HomeRepositoryImpl
import com.ixvaza.traditionposxs.mine.repository.UserRepository
import com.ixvaza.traditionposxs.mine.repository.impl.UserRepositoryImpl
import com.ixvaza.traditionposxs.mine.view.SettingIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog

import java.lang.ref.WeakReference

/**
 * 设置、关于：退出登录、检查更新
 */
class SettingPresenter(private val mActivity: Activity, private val mView: WeakReference<SettingIView>) : BasePresenter<Any>() {

    private val mUserRepository: UserRepository = UserRepositoryImpl()
    private val mHomeRepository: HomeRepository = HomeRepositoryImpl()

    /** 退出登录：SettingIView.onLogOut */
    fun logout() {
        LoadDialog.show(mActivity)
        mUserRepository.logout().subscribe({
            LoadDialog.dismiss(mActivity)
            // The view is read from the weak reference at delivery time, so if it has already been
            // collected the result is silently dropped.
            mView.get()?.onLogOut()
        }, { onError(it) })
    }

    /** 升级信息：SettingIView.onUpdateInfo */
    fun getUpdateInfo() {
        LoadDialog.show(mActivity)
        mHomeRepository.getUpdateInfo().subscribe({
            LoadDialog.dismiss(mActivity)
            mView.get()?.onUpdateInfo(it)
        }, { onError(it) })
    }

    private fun onError(throwable: Throwable) {
        LoadDialog.dismiss(mActivity)
        // ResponseException carries the server's BaseResult, so its msg is shown. Any other
        // throwable gets the fixed failure string from resources.
        if (throwable is ResponseException) {
            ToastUtils.makeText(AppContext.get(), throwable.baseResult.msg, Toast.LENGTH_LONG).show()
        } else {
            ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
        }
    }
}
