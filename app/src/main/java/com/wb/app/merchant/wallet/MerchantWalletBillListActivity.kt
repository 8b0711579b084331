/*
 * Lists the merchant wallet's balance entries page by page, using the paging helper from
 * BasePageQMUIActivity and a quick adapter with load-more support. One filter object carries both
 * the page number and the search criteria; every load writes the page index into it and posts it.
 * The title bar's right icon opens a filter screen with the current filter under request code
 * 1120, and its result copies the time range and type back before paging restarts. Tapping an
 * entry opens the withdrawal detail for type "O" or the trade detail otherwise, passing its
 * tradeId as "data".
 */
package com.wb.app.merchant.wallet

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMerchantWalletBillListBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class MerchantWalletBillListActivity :BasePageQMUIActivity<ActivityMerchantWalletBillListBinding>() {
    override fun getViewBind(): ActivityMerchantWalletBillListBinding {
        return ActivityMerchantWalletBillListBinding.inflate(layoutInflater)
    }

    /**
     * Reused request body: onLoadMore overwrites pageNum and onActivityResult overwrites
     * startTime, endTime and type, so this one instance carries both page and criteria to every
     * request.
     */
    private var filter: ReqData.MerWalletBillList = ReqData.MerWalletBillList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "余额明细"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
        viewBinding.titleBar.rightIconIv.visibility = View.VISIBLE
        viewBinding.titleBar.rightIconIv.setOnClickListener {
            ARouter.getInstance().build("/merchant/MerWalletBillFilterActivity")
                .withSerializable("data", filter)
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_right)
                .navigation(this@MerchantWalletBillListActivity, 1120)
        }
        // Reaching the end of the list asks the helper for the next page index and loads that
        // page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = adapter.data[position]
            if (itemData is RevData.MerWalletBillListRespBean.BillItem) {
                // An entry without a tradeId opens nothing.
                if (itemData.tradeId != null) {
                    if (itemData.type == "O") {
                        //提现记录
                        ARouter.getInstance()
                            .build("/merchant/MerchantWalletWithdrawDetailActivity")
                            .withSerializable("data", itemData.tradeId)
                            .navigation(this@MerchantWalletBillListActivity)
                    } else {
                        //交易
                        ARouter.getInstance()
                            .build("/merchant/MerchantWalletBillDetailActivity")
                            .withSerializable("data", itemData.tradeId)
                            .navigation(this@MerchantWalletBillListActivity)
                    }
                }
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
        // The initial load starts from the index resetPage returns, the same entry point a new
        // filter result uses.
        onLoadMore(pageListHelper.resetPage())
    }

    /**
     * Hands the base class's paging helper the same adapter that the RecyclerView displays.
     */
    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }

    /**
     * The same pageIndex is handed back to the helper together with the server's page count, so
     * the helper knows which page the returned items belong to.
     */
    override fun onLoadMore(pageIndex: Int) {
        filter.pageNum = pageIndex
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            filter,
            object : WebDataObserver<RevData.MerWalletBillListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.MerWalletBillListRespBean>?) {
                    // A null body still reaches the helper: pages may be null and a missing list
                    // becomes an empty one.
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.pages,
                        result?.data?.list ?: arrayListOf<RevData.MerWalletBillListRespBean.BillItem>()
                    )
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    pageListHelper.notifyLoadMoreFail()
                }
            })
    }

    /**
     * Initialised with the instance, as property initialisers run during construction, so it is
     * ready before onCreate attaches it even though it is declared further down.
     */
    private var mAdapter: BaseQuickAdapter<RevData.MerWalletBillListRespBean.BillItem, BaseViewHolder>
        = object :
        BaseQuickAdapter<RevData.MerWalletBillListRespBean.BillItem, BaseViewHolder>(R.layout.wallet_bill_item),
        LoadMoreModule {
        // Type "I" shows income with a plus sign and an orange amount, and "O" shows expense with
        // a minus sign and a dark amount; for example, amount "12.50" with type "O" shows
        // "-12.50". Any other type sets only the time.
        override fun convert(holder: BaseViewHolder, item: RevData.MerWalletBillListRespBean.BillItem) {
            if (item.type == "I") {
                holder.setText(R.id.tradeTypeTv, "收入")
                holder.setTextColor(R.id.tradeAmtTv, Color.parseColor("#FF5C00"))
                holder.setText(R.id.tradeAmtTv, "+${item.amount}")
            }
            if (item.type == "O") {
                holder.setText(R.id.tradeTypeTv, "支出")
                holder.setTextColor(R.id.tradeAmtTv, Color.parseColor("#222831"))
                holder.setText(R.id.tradeAmtTv, "-${item.amount}")
            }
            holder.setText(R.id.tradeTimeTv, item.time)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the filter screen launched with 1120 changes the filter
        // and reloads.
        if (Activity.RESULT_OK == resultCode && requestCode == 1120) {
            (data?.getSerializableExtra("data") as? ReqData.MerWalletBillList).apply {
                filter.startTime = this?.startTime ?: ""
                filter.endTime = this?.endTime ?: ""
                filter.type = this?.type ?: "0"
            }
            // Restarts paging from the index resetPage returns, so the new criteria are fetched
            // from the start.
            onLoadMore(pageListHelper.resetPage())
        }
    }


}
