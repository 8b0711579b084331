/*
 * Shows the agent's bound devices as a paged, searchable list. onCreate sets up the adapter and a
 * search TextWatcher. Both the watcher and the first load call onLoadMore with the page from
 * pageListHelper.resetPage(). onLoadMore writes that page into the shared reqBindList and posts
 * it, and the observer passes the records and page count back to pageListHelper. The search key in
 * force when a request is sent is captured with it, so a reply that arrives after the key has
 * changed is dropped rather than mixed into the new results.
 */
package com.wb.app.agent.pos

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityBindListBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

/**
 * 已绑定机具: the agent's devices bound to merchants, paged and searchable by key.
 */
class BindListActivity : BasePageQMUIActivity<ActivityBindListBinding>() {

    /**
     * One request object is reused for every page and every search, and pageNum and searchKey are
     * overwritten in place before each post. Its current searchKey is also the value the response
     * callbacks compare against.
     */
    private val reqBindList = ReqData.BindDevList()

    override fun getViewBind(): ActivityBindListBinding = ActivityBindListBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "已绑定机具"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
        viewBinding.searchKeyEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Null text becomes an empty key, so clearing the box lists all bound devices
                // again.
                reqBindList.searchKey = s?.toString() ?: ""
                onLoadMore(pageListHelper.resetPage())
            }
        })
        // The first load runs with the empty default key.
        onLoadMore(pageListHelper.resetPage())
    }

    private val mAdapter: BaseQuickAdapter<RevData.BindDevRespBean.BindDevItemBean, BaseViewHolder> =
        object : BaseQuickAdapter<RevData.BindDevRespBean.BindDevItemBean, BaseViewHolder>(R.layout.agent_dev_rc_item), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.BindDevRespBean.BindDevItemBean) {
                holder.setText(R.id.titleLabelTv, item.termphyno)
                holder.setText(R.id.statusTv, item.merName)
                holder.setText(R.id.timeTv, item.bindDate)
                // The shared row layout has a check icon, but this list has no selection, so the
                // icon is always hidden.
                holder.setVisible(R.id.checkIv, false)
            }
        }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? = mAdapter

    override fun onLoadMore(pageIndex: Int) {
        reqBindList.pageNum = pageIndex
        // The key is captured before posting. For example, typing "12" and then "123" sends two
        // requests, and the reply for "12" sees that reqBindList.searchKey is now "123" and
        // returns without touching the list.
        val searchKey = reqBindList.searchKey
        // bindUntilEvent ties the request to the activity lifecycle, so it is disposed when the
        // activity is destroyed.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), reqBindList,
            object : WebDataObserver<RevData.BindDevRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.BindDevRespBean>?) {
                    if (searchKey != reqBindList.searchKey) return
                    // If data or records is missing, an empty list is passed instead, and the
                    // nullable page count is passed as it is.
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, result?.data?.records ?: arrayListOf())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    if (searchKey != reqBindList.searchKey) return
                    pageListHelper.notifyLoadMoreFail()
                }
            })
    }
}
