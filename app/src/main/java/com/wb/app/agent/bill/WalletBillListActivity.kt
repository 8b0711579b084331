/*
 * Shows the balance bill list as a paged RecyclerView and loads each page by posting the shared
 * filter request through RetrofitClientProxy. The filter object is both the request body and the
 * state exchanged with the filter screen. The title bar's right icon sends it out with request
 * code 1120, and onActivityResult copies the returned start time, end time and type into it, then
 * reloads from the reset page. Each load writes its page number into filter first. The base
 * class's pageListHelper then takes either the result or the failure.
 */
package com.wb.app.agent.bill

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
import com.wb.app.databinding.ActivityWalletBillListBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

class WalletBillListActivity :
    BasePageQMUIActivity<ActivityWalletBillListBinding>() {
    /**
     * This object is changed in place and never replaced, so the object sent to the filter screen
     * and the one used for every request stay the same instance.
     */
    private val filter = ReqData.BillList()

    private val mAdapter =
        object : BaseQuickAdapter<RevData.BillListRespBean.BillItem, BaseViewHolder>(
            R.layout.wallet_bill_item,
            null
        ), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.BillListRespBean.BillItem) {
                // When bonusFlow is "I", the amount gets a plus sign and one color. When it is
                // "O", the amount gets a minus sign and a darker color. For any other value,
                // neither the type view nor the amount view is set here.
                if ("I" == item.bonusFlow) {
                    holder.setText(R.id.tradeTypeTv, "收入")
                    holder.setTextColor(R.id.tradeAmtTv, Color.parseColor("#FF5C00"))
                    holder.setText(R.id.tradeAmtTv, "+" + Util.formatFen2Yuan(item.amount))
                }
                if ("O" == item.bonusFlow) {
                    holder.setText(R.id.tradeTypeTv, "支出")
                    holder.setTextColor(R.id.tradeAmtTv, Color.parseColor("#222831"))
                    holder.setText(R.id.tradeAmtTv, "-" + Util.formatFen2Yuan(item.amount))
                }
                holder.setText(R.id.tradeTimeTv, item.time)
            }
        }

    override fun getViewBind(): ActivityWalletBillListBinding {
        return ActivityWalletBillListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.setText("余额明细")
        viewBinding.titleBar.rightIconIv.visibility = View.VISIBLE
        viewBinding.titleBar.rightIconIv.setOnClickListener {
            ARouter.getInstance()
                .build("/agent/BillListFilterActivity")
                .withSerializable("data", filter)
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_right)
                .navigation(this, 1120)
        }
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }

        // Each load-more event asks for pageListHelper.nextPage(). The notify calls inside
        // onLoadMore then settle the adapter's load-more state.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }
        viewBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        viewBinding.recyclerView.setAdapter(mAdapter)

        // The first load starts from the page number that resetPage returns.
        onLoadMore(pageListHelper.resetPage())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1120 -> {
                    val obj = data?.getSerializableExtra("data")
                    val filterBean = if (obj is ReqData.BillList) obj else null
                    // If the result is missing or of the wrong type, both times fall back to empty
                    // strings and type falls back to "0" before the reload.
                    filter.startTime = filterBean?.startTime ?: ""
                    filter.endTime = filterBean?.endTime ?: ""
                    filter.type = filterBean?.type ?: "0"
                    onLoadMore(pageListHelper.resetPage())
                }
            }
        }
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }

    override fun onLoadMore(pageIndex: Int) {
        // pageNum is written into the shared filter just before posting, so the request carries
        // the page this call was asked to load.
        filter.pageNum = pageIndex
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            filter,
            object : WebDataObserver<RevData.BillListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.BillListRespBean>?) {
                    // Passes the requested pageIndex together with the total page count, which may
                    // be null, and the records. The records default to an empty list when the
                    // response, its data or its records are null.
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.pages,
                        result?.data?.records ?: arrayListOf()
                    )
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    // A failure is reported to the helper, which decides how the load-more state
                    // shows it.
                    pageListHelper.notifyLoadMoreFail()
                }

            }
        )

    }
}
