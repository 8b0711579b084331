/*
 * Runs the device-list and device-binding requests for one screen and hands each result to
 * whichever view interface the weakly held screen implements. Both requests subscribe directly to
 * repository Observables. Every failure goes to one shared handler, which hides the loading dialog
 * and shows a toast with the server's message when there is one.
 */
package com.ixvaza.traditionposxs.main.presenter

import android.app.Activity
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter
import com.ixvaza.traditionposxs.kernel.network.ResponseException
import com.ixvaza.traditionposxs.main.repository.DevicesRepository
import com.ixvaza.traditionposxs.main.repository.bean.request.BindPosRequest
import com.ixvaza.traditionposxs.main.repository.impl.DevicesRepositoryImpl
import com.ixvaza.traditionposxs.main.view.BindPosIView
import com.ixvaza.traditionposxs.main.view.DevicesIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog

import java.lang.ref.WeakReference

/**
 * 设备：列表（DevicesIView）、绑定（BindPosIView）
 */
class DevicesPresenter(private val mActivity: Activity, private val mView: WeakReference<out Any>) : BasePresenter<Any>() {

    private val mRepository: DevicesRepository = DevicesRepositoryImpl()

    fun getDevicesList() {
        // The result reaches onDevicesData only while the screen is still alive and is a
        // DevicesIView. A null posList becomes an empty list, so the view always receives a list.
        mRepository.postList().subscribe({
            (mView.get() as? DevicesIView)?.onDevicesData(it.posList ?: ArrayList())
        }, { onError(it) })
    }

    fun bindPos(posNo: String) {
        // The dialog is shown before subscribing. On success it is hidden, the success text is
        // toasted, and onBindPosSuccess is called if the screen is a BindPosIView.
        LoadDialog.show(mActivity)
        mRepository.bindPos(BindPosRequest(posNo)).subscribe({
            LoadDialog.dismiss(mActivity)
            ToastUtils.longToast(AppContext.get(), R.string.text_bind_success)
            (mView.get() as? BindPosIView)?.onBindPosSuccess(it)
        }, { onError(it) })
    }

    private fun onError(throwable: Throwable) {
        // The dialog is dismissed even for getDevicesList, which never showed one. A
        // ResponseException carries the server's text in baseResult.msg; any other failure gets
        // the generic request-failed string.
        LoadDialog.dismiss(mActivity)
        if (throwable is ResponseException) {
            ToastUtils.makeText(AppContext.get(), throwable.baseResult.msg, Toast.LENGTH_LONG).show()
        } else {
            ToastUtils.makeText(AppContext.get(), mActivity.getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
        }
    }
}
