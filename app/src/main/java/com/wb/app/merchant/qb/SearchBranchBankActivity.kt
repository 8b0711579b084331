package com.wb.app.merchant.qb

import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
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
 * 搜索开户支行: the keyboard's search action looks the typed name up; the tapped branch is returned
 * with RESULT_OK as "branchCode" (bankid) and "branchName" (bankname).
 */
class SearchBranchBankActivity : BasePageQMUIActivity<ActivitySearchBranchBankBinding>() {

    private val filter = ReqData.BranchBankList()

    override fun getViewBind(): ActivitySearchBranchBankBinding = ActivitySearchBranchBankBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.cancelTv.setOnClickListener { finish() }
        viewBinding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            filter.name = viewBinding.searchEt.text.toString().trim()
            hideSoftInput()
            onLoadMore(pageListHelper.resetPage())
            true
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RevData.MerBranchListRespBean.BranchItem
            setResult(RESULT_OK, Intent().putExtra("branchCode", item.bankid).putExtra("branchName", item.bankname))
            finish()
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
    }

    private val mAdapter: BaseQuickAdapter<RevData.MerBranchListRespBean.BranchItem, BaseViewHolder> =
        object : BaseQuickAdapter<RevData.MerBranchListRespBean.BranchItem, BaseViewHolder>(R.layout.mer_serach_branch_bank_list_item),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.MerBranchListRespBean.BranchItem) {
                holder.setText(R.id.branchNameTv, item.bankname)
            }
        }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> = mAdapter

    override fun onLoadMore(pageIndex: Int) {
        filter.current = pageIndex
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), filter,
            object : WebDataObserver<RevData.MerBranchListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.MerBranchListRespBean>?) {
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages,
                        result?.data?.list ?: arrayListOf<RevData.MerBranchListRespBean.BranchItem>())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    pageListHelper.notifyLoadMoreFail()
                    toast(e?.errorMessage ?: "")
                }
            })
    }
}
