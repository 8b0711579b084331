package com.ixvaza.traditionposxs.life.presenter

import android.app.Activity
import android.support.v4.app.Fragment
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter
import com.ixvaza.traditionposxs.kernel.network.ResponseException
import com.ixvaza.traditionposxs.life.repository.LifeRepository
import com.ixvaza.traditionposxs.life.repository.bean.request.LifeListRequest
import com.ixvaza.traditionposxs.life.repository.bean.request.LifeMccRequest
import com.ixvaza.traditionposxs.life.repository.bean.request.LifeMccTypeRequest
import com.ixvaza.traditionposxs.life.repository.bean.request.LifeOperateRequest
import com.ixvaza.traditionposxs.life.repository.impl.LifeRepositoryImpl
import com.ixvaza.traditionposxs.life.view.LifeIView
import com.ixvaza.traditionposxs.life.view.LifeListChildIView
import com.ixvaza.traditionposxs.life.view.LifeOperateIView
import com.ixvaza.traditionposxs.life.view.MccTypeIView
import com.ixvaza.traditionposxs.life.view.MerchantMccTypeIView
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils
import com.ixvaza.traditionposxs.uikit.widget.dialog.LoadDialog

import rx.Subscription
import rx.subscriptions.CompositeSubscription

import java.lang.ref.WeakReference

/**
 * 生活服务：菜单、优惠券列表、领取/转出（operateType 0 领取，其他转出）、MCC 类别与查询
 */
class LifePresenter : BasePresenter<Any> {

    private val mActivity: Activity?
    private val mView: WeakReference<out Any>
    private val mRepository: LifeRepository = LifeRepositoryImpl()
    private val mSubscriptions = CompositeSubscription()

    constructor(fragment: Fragment, weakReference: WeakReference<out Any>) {
        mActivity = fragment.activity
        mView = weakReference
    }

    constructor(activity: Activity, weakReference: WeakReference<out Any>) {
        mActivity = activity
        mView = weakReference
    }

    fun getLifeMenuData() {
        add(mRepository.getLifeMenuData().subscribe({
            (mView.get() as? LifeIView)?.setLifeMenuData(it.getDataList)
            (mView.get() as? LifeIView)?.setLifeItemData(it.lifeCircle)
        }, { onError(it) }))
    }

    fun getLifeListData(pageNo: Int, fineClass: String?, area: String?, areas: String?, isRefresh: Boolean) {
        if (isRefresh) LoadDialog.show(mActivity)
        add(mRepository.getLifeListData(LifeListRequest(pageNo, fineClass, area, areas)).subscribe({
            LoadDialog.dismiss(mActivity)
            (mView.get() as? LifeListChildIView)?.setLifeData(it.getDataList)
        }, { onError(it) }))
    }

    fun operateLifeMcc(bid: String?, operateType: Int) {
        LoadDialog.show(mActivity)
        val request = LifeOperateRequest(bid)
        val observable = if (operateType == 0) mRepository.bindLifeListData(request) else mRepository.deleteLifeListData(request)
        add(observable.subscribe({
            LoadDialog.dismiss(mActivity)
            (mView.get() as? LifeOperateIView)?.onSuccess(operateType)
        }, { onError(it) }))
    }

    fun getLifeMccType() {
        add(mRepository.getLifeMccType().subscribe({
            (mView.get() as? MccTypeIView)?.onMccTypeData(it.getDataList)
        }, { onError(it) }))
    }

    fun getLifeMccTypeZW(request: LifeMccRequest) {
        add(mRepository.getLifeMccTypeZW(request).subscribe({
            (mView.get() as? MccTypeIView)?.onMccTypeData(it.getDataList)
        }, { onError(it) }))
    }

    fun getLifeMccType(belongNum: String?, keyword: String?) {
        add(mRepository.getLifeMccType(LifeMccTypeRequest(belongNum, keyword)).subscribe({
            (mView.get() as? MerchantMccTypeIView)?.onMccTypeData(it.getDataList)
        }, { onError(it) }))
    }

    /** 取消未完成的请求 */
    fun unObservable() {
        mSubscriptions.clear()
    }

    private fun add(subscription: Subscription) {
        mSubscriptions.add(subscription)
    }

    private fun onError(throwable: Throwable) {
        LoadDialog.dismiss(mActivity)
        if (throwable is ResponseException) {
            ToastUtils.makeText(AppContext.get(), throwable.baseResult.msg, Toast.LENGTH_LONG).show()
        } else {
            ToastUtils.makeText(AppContext.get(), AppContext.get().getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
        }
    }
}
