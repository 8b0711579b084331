/*
 * Presenter for the trade record list and a trade detail. getTradeRecordList builds a
 * TradeQueryRequest and passes the result to the query view. getTradeDetailed posts the serial and
 * passes the result to the detail view. Views are held by weak references, and each constructor
 * sets only one of them, so an instance serves only one of the two calls. Failures show a toast
 * through onError, with the server's message for a ResponseException.
 */
package com.ixvaza.traditionposxs.bill.presenter

import android.app.Activity
import android.support.v4.app.Fragment
import android.widget.Toast

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.bill.repository.bean.request.TradeQueryRequest
import com.ixvaza.traditionposxs.bill.repository.bean.response.TradeDetailedResult
import com.ixvaza.traditionposxs.bill.view.TradeDetailedIView
import com.ixvaza.traditionposxs.bill.view.TradeQueryIView
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.base.presenter.BasePresenter
import com.ixvaza.traditionposxs.kernel.network.RepositoryUtils
import com.ixvaza.traditionposxs.kernel.network.ResponseException
import com.ixvaza.traditionposxs.main.repository.HomeRepository
import com.ixvaza.traditionposxs.main.repository.impl.HomeRepositoryImpl
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.lang.ref.WeakReference

/**
 * 交易查询：交易记录（分页、按日期与状态筛选）、交易详情
 */
class TradeQueryPresenter : BasePresenter<Any> {

    /**
     * Set only by the fragment constructor; otherwise it stays null and the callbacks do nothing.
     */
    private var mQueryView: WeakReference<TradeQueryIView>? = null
    private var mDetailedView: WeakReference<TradeDetailedIView>? = null
    private val mRepository: HomeRepository = HomeRepositoryImpl()

    constructor(fragment: Fragment, weakReference: WeakReference<TradeQueryIView>) {
        mQueryView = weakReference
    }

    constructor(activity: Activity, weakReference: WeakReference<TradeDetailedIView>) {
        mDetailedView = weakReference
    }

    /**
     * pageNo 从 0 起；startTime/endTime 为 yyyy-MM-dd，空为不限；tradeStatus 10 为全部
     */
    fun getTradeRecordList(pageNo: Int, startTime: String?, endTime: String?, isRefresh: Boolean, tradeStatus: Int = 10) {
        val request = TradeQueryRequest()
        request.pageNo = pageNo
        request.startTime = startTime
        request.endTime = endTime
        request.tradeStatus = tradeStatus
        // On success the view gets two callbacks: the rows with a flag that is true when the list
        // is null or empty, then the sum and count; a collected view makes the handler return
        // early.
        mRepository.getTradeRecordData(request).subscribe({
            val view = mQueryView?.get() ?: return@subscribe
            view.onTradeRecordData(it.getDataList, isRefresh, it.getDataList.isNullOrEmpty())
            view.onTradeRecordData(it.sumAmount, it.counts)
        }, {
            // The toast is shown even when the view is gone; only the view callback needs it
            // alive.
            onError(it)
            mQueryView?.get()?.onTradeRecordFailure()
        })
    }

    fun getTradeDetailed(serial: String?) {
        // The result is passed on only if a detail view is still held.
        RepositoryUtils.post("/customer/customerMerInfo.do", mapOf("serial" to serial), TradeDetailedResult::class.java).subscribe({
            mDetailedView?.get()?.onTradeDetailed(it)
        }, { onError(it) })
    }

    private fun onError(throwable: Throwable) {
        // A ResponseException carries the server's message; any other error shows the generic
        // failure string.
        if (throwable is ResponseException) {
            ToastUtils.makeText(AppContext.get(), throwable.baseResult.msg, Toast.LENGTH_LONG).show()
        } else {
            ToastUtils.makeText(AppContext.get(), AppContext.get().getString(R.string.text_please_request_failure), Toast.LENGTH_LONG).show()
        }
    }
}
