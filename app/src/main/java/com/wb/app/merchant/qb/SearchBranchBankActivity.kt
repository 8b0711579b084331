/*
 * Pages branch banks into a list. onCreate, each search action and each load-more call all go
 * through onLoadMore, which posts the shared reqBean. Replies go to pageListHelper: a success
 * passes the page count and the items, and a failure marks the load as failed. Because name
 * persists in reqBean, every later page queries the last searched name.
 */
package com.wb.app.merchant.qb

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivitySearchBranchBankBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

/**
 * 搜索支行: pages of /bank/bankNoList for the typed name; a picked branch goes back to the opener as RESULT_OK with
 * "branchCode" (bankid) and "branchName" (bankname).
 */
@Route(path = "/merchant/SearchBranchBankActivity")
class SearchBranchBankActivity : BasePageQMUIActivity<ActivitySearchBranchBankBinding>() {

    /**
     * This object is reused for every request. current is overwritten per page, while name keeps
     * its value until the next search.
     */
    private val reqBean = ReqData.BranchBankList()

    /**
     * LoadMoreModule adds the adapter's load-more support. Each row shows only bankname.
     */
    private val adapter = object : BaseQuickAdapter<RevData.MerBranchListRespBean.BranchItem, BaseViewHolder>(R.layout.mer_serach_branch_bank_list_item), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RevData.MerBranchListRespBean.BranchItem) {
            holder.setText(R.id.branchNameTv, item.bankname)
        }
    }

    override fun getViewBind(): ActivitySearchBranchBankBinding = ActivitySearchBranchBankBinding.inflate(layoutInflater)

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.cancelTv.setOnClickListener { finish() }
        viewBinding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reqBean.name = viewBinding.searchEt.text.toString().trim()
                // Starts a fresh load at the index resetPage returns, using the name that was just
                // set.
                onLoadMore(pageListHelper.resetPage())
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            setResult(Activity.RESULT_OK, Intent().putExtra("branchCode", item.bankid).putExtra("branchName", item.bankname))
            finish()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        // Loads the first page as soon as the screen opens, before anything is typed, with
        // whatever name reqBean starts with.
        onLoadMore(pageListHelper.resetPage())
    }

    override fun onLoadMore(pageIndex: Int) {
        // The observer also captures pageIndex, so the reply is reported against the page it asked
        // for.
        reqBean.current = pageIndex
        // bindUntilEvent(DESTROY) ends the request stream when the activity is destroyed, so a
        // late reply is not delivered to a dead screen.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), reqBean, object : WebDataObserver<RevData.MerBranchListRespBean>() {
            override fun onSuccess(result: ResponseBean<RevData.MerBranchListRespBean>?) {
                // A null result or null data falls back to a null page count and an empty list, so
                // the helper still receives a page.
                pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, result?.data?.list ?: arrayListOf<RevData.MerBranchListRespBean.BranchItem>())
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                pageListHelper.notifyLoadMoreFail()
                // Falls back to a fixed message when the error or its message is null.
                toast(e?.errorMessage ?: "查询支行失败")
            }
        })
    }
}
