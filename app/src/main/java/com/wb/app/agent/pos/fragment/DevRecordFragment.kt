/*
 * Shows a paged list of device records whose query type comes from the fragment arguments, and
 * opens a detail screen when a record is tapped. newInstance stores the argument under the "data"
 * key. onCreate reads it back and wraps the adapter in a PageListHelper, with this fragment as the
 * callback. onViewCreated sets up the list and asks for the first page. Each onLoadMore posts a
 * request for one page and reports the page index, the total page count and the records to the
 * helper, or reports a failure.
 */
package com.wb.app.agent.pos.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ArgumentsData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentDevRecordBinding
import com.wb.base.BaseFragment
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

class DevRecordFragment : BaseFragment<FragmentDevRecordBinding>(), PageListHelper.PageHelperInterface {
    /**
     * Null when the arguments hold no DevRecordData under "data"; the list request then carries a
     * null type.
     */
    var param: ArgumentsData.DevRecordData? = null

    lateinit var pageListHelper: PageListHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        param = arguments?.getSerializable("data") as? ArgumentsData.DevRecordData

        // mAdapter already exists here because property initializers run at construction, before
        // onCreate; pageListHelper must be set before onViewCreated calls resetPage on it.
        pageListHelper = PageListHelper(mAdapter, this)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DevRecordFragment.
         */
        @JvmStatic
        fun newInstance(param: ArgumentsData.DevRecordData) =
            DevRecordFragment().apply {
                // The value goes into the arguments Bundle so it is restored along with the
                // fragment when the system recreates it.
                arguments = Bundle().apply {
                    putSerializable("data", param)
                }
            }
    }


    override fun getViewBind(): FragmentDevRecordBinding {
        return FragmentDevRecordBinding.inflate(layoutInflater)
    }

    /**
     * Binds each record to one dev_record_rc_item row; LoadMoreModule adds the library's load-more
     * support to this adapter.
     */
    private val mAdapter: BaseQuickAdapter<RevData.DevRecordRespBean.DevRecordItemBean, BaseViewHolder> =
        object :
            BaseQuickAdapter<RevData.DevRecordRespBean.DevRecordItemBean, BaseViewHolder>(R.layout.dev_record_rc_item),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.DevRecordRespBean.DevRecordItemBean) {
                holder.setText(R.id.titleLabelTv, item.description)
                holder.setText(R.id.nameTv, item.agentName)
                // TextUtils.isEmpty is true for both null and "", so the phone row is hidden in
                // either case, even though phoneTv is still filled below.
                if (TextUtils.isEmpty(item.agentPhone)) {
                    holder.setGone(R.id.phoneLayout, true)
                } else {
                    holder.setGone(R.id.phoneLayout, false)
                }
                holder.setText(R.id.phoneTv, Util.hidePhoneNum(item.agentPhone))
                holder.setText(R.id.orderIdTv, item.autoId)
                holder.setText(R.id.timeTv, item.updateTime)
                holder.setText(R.id.orderStatusTv, item.getStatusLabel())
                // Both fields are compared as strings: only type "2" with status "0" gets #FF5C00,
                // and every other pair, including nulls, gets #3355FF.
                if (item.type == "2" && item.status == "0") {
                    holder.setTextColor(R.id.orderStatusTv, Color.parseColor("#FF5C00"))
                } else {
                    holder.setTextColor(R.id.orderStatusTv, Color.parseColor("#3355FF"))

                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tapped record itself is passed on as a Serializable extra under "data", with the
        // hosting activity as the navigation context.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            ARouter.getInstance()
                .build("/agent/RecordDetailActivity")
                .withSerializable("data", adapter.data[position] as RevData.DevRecordRespBean.DevRecordItemBean)
                .navigation(this@DevRecordFragment.activity)
        }


        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = mAdapter
        // 加载数据
        onLoadMore(pageListHelper.resetPage())
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(pageIndex: Int) {
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY),
            ReqData.DevRecordList(
                param?.type,
                pageIndex
            ),
            object : WebDataObserver<RevData.DevRecordRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.DevRecordRespBean>?) {
                    // A missing body or record list becomes an empty list, so the helper always
                    // gets a non-null list, while pages may still be null.
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, result?.data?.records ?: ArrayList<RevData.DevRecordRespBean.DevRecordItemBean>())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    // The failure is only reported to the helper; the error itself is not shown to
                    // the user here.
                    pageListHelper.notifyLoadMoreFail()
                }

            })
    }
}
