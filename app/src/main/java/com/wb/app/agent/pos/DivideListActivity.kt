/*
 * Shows a paged list of DividedItemBean records and opens a detail screen for a tapped row. Each
 * row shows an agent with its total, bound and unbound counts. onCreate wires the adapter and
 * requests the first page. Each page is fetched by onLoadMore, which hands the response or the
 * failure to the base class's pageListHelper. getQuickAdapter exposes this same adapter to the
 * base class.
 */
package com.wb.app.agent.pos

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityDivideListBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

class DivideListActivity : BasePageQMUIActivity<ActivityDivideListBinding>() {
    /**
     * Mixing in LoadMoreModule turns on the adapter's load-more support, which the paging relies
     * on.
     */
    private var mAdapter: BaseQuickAdapter<RevData.DividedListRespBean.DividedItemBean, BaseViewHolder>? =
        object : BaseQuickAdapter<RevData.DividedListRespBean.DividedItemBean, BaseViewHolder>(
            R.layout.dev_divide_rc_item
        ), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.DividedListRespBean.DividedItemBean) {
                // The total is wrapped in a fixed label, so a total of 5 shows 共计5台.
                holder.setText(R.id.totalDevTv, "共计${item.total}台")
                holder.setText(R.id.agentNameTv, item.agentName)
                holder.setText(R.id.agentPhoneTv, Util.hidePhoneNum(item.agentPhone))
                holder.setText(R.id.bindDevNumTv, item.bind)
                holder.setText(R.id.unbindDevNumTv, item.unbind)
            }
        }

    override fun getViewBind(): ActivityDivideListBinding = ActivityDivideListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "已划拨机具"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }

        // The tapped record travels under the key "data", which DivideListDetailActivity's
        // injector reads back. The cast assumes the adapter holds only DividedItemBean items.
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            ARouter.getInstance().build("/agent/DivideListDetailActivity")
                .withSerializable("data", adapter.data[i] as RevData.DividedListRespBean.DividedItemBean)
                .navigation(this@DivideListActivity)
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
        // Loads the first page, using the index that resetPage returns.
        onLoadMore(pageListHelper.resetPage())
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? = mAdapter

    override fun onLoadMore(pageIndex: Int) {
        // The request is bound until DESTROY, so a response that arrives after the activity is
        // destroyed is not delivered.
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.DividedList(pageIndex),
            object : WebDataObserver<RevData.DividedListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.DividedListRespBean>?) {
                    // Null data yields null pages and an empty record list, so the helper still
                    // receives the page index it asked for.
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.pages,
                        result?.data?.records ?: arrayListOf()
                    )
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    pageListHelper.notifyLoadMoreFail()
                }
            }
        )
    }
}
