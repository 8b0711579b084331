/*
 * Shows a paged list of bank card records fetched from the server, with pull-to-refresh and
 * load-more on scroll. onCreate sets the title, empty view, refresh layout, load-more listener and
 * recycler view, then requests the first page. Every load goes through onLoadMore, which posts
 * reqBean with the page index and hands the result to pageListHelper. The response callbacks then
 * update pageBean, show the empty view when no rows are present and stop the refresh spinner for
 * first-page loads.
 */
package com.wb.app.merchant.qb

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityCardAuthListBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import android.view.View

class CardAuthListActivity : BasePageQMUIActivity<ActivityCardAuthListBinding>() {
    /**
     * One request object is reused for every page; each call only overwrites its current field.
     */
    private val reqBean = ReqData.CardAuthListQbBean()
    /**
     * Only totalPages is written here, taken from each successful response and falling back to 0
     * when the response or its data is null.
     */
    private val pageBean = PageListHelper.PageInfo()
    /**
     * Inflated in onCreate before any request is sent, so the response callbacks can always use
     * it.
     */
    private lateinit var emptyLayout: View

    override fun getViewBind(): ActivityCardAuthListBinding {
        return ActivityCardAuthListBinding.inflate(layoutInflater)
    }

    /**
     * Returns the same adapter instance that onCreate attaches to the recycler view.
     */
    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> = adapter

    /**
     * Starts with an empty list; LoadMoreModule supplies the loadMoreModule that onCreate hooks
     * the next-page request to.
     */
    private val adapter = object :
        BaseQuickAdapter<RevData.CardAuthListResp.BankCardBean, BaseViewHolder>(
            R.layout.mer_bank_card_list_item2, ArrayList()
        ), LoadMoreModule {
        // A null card number counts as length 0 and is shown as null; for example "123" stays
        // "123", while "6222001234" shows "1234".
        override fun convert(holder: BaseViewHolder, item: RevData.CardAuthListResp.BankCardBean) {
            holder.setText(R.id.bankNameTv, item.bankName)
            holder.setText(R.id.userNameTv, Util.hideUserName(item.idName))
            // Show only the last four digits of the card number
            holder.setText(
                R.id.bankCardNumTv,
                if ((item.bankCardNum ?: "").length < 4) item.bankCardNum
                else item.bankCardNum?.takeLast(4)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.run {
            titleTv.setText("磁卡认证记录")
            backIv.setOnClickListener { onBackPressed() }
        }
        // Inflated without a parent so the adapter can attach it as its empty view later.
        emptyLayout = layoutInflater.inflate(R.layout.empty_no_data_layout, null)
        initRefreshLayout()
        // Scrolling to the end asks pageListHelper for the next page index, while the first load
        // and pull-to-refresh start over from pageListHelper.resetPage().
        adapter.loadMoreModule?.setOnLoadMoreListener { onLoadMore(pageListHelper.nextPage()) }
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@CardAuthListActivity)
            adapter = this@CardAuthListActivity.adapter
        }
        // Runs after the adapter and listeners are wired, so the first page has somewhere to land.
        onLoadMore(pageListHelper.resetPage())
    }

    private fun initRefreshLayout() {
        viewBinding.mPullRefreshLayout.run {
            setRefreshOffsetCalculator(QMUIDefaultRefreshOffsetCalculator())
            setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {}
                override fun onMoveRefreshView(offset: Int) {}
                // Pull-to-refresh reloads from the reset page index rather than the next one.
                override fun onRefresh() = onLoadMore(pageListHelper.resetPage())
            })
        }
    }

    override fun onLoadMore(pageIndex: Int) {
        // apply changes the shared reqBean in place and returns it as the request.
        val req = reqBean.apply { current = pageIndex }
        // Binding to DESTROY stops the request from delivering results once the activity is
        // destroyed.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            req,
            object : WebDataObserver<RevData.CardAuthListResp>() {
                override fun onSuccess(result: ResponseBean<RevData.CardAuthListResp>?) {
                    pageBean.totalPages = result?.data?.pages ?: 0
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.pages,
                        result?.data?.list ?: ArrayList<RevData.CardAuthListResp.BankCardBean>()
                    )
                }

                override fun onComplete() {
                    super.onComplete()
                    // Checked after every load, so a refresh that returns no rows shows the empty
                    // view.
                    if (adapter.data.isEmpty())
                        adapter.setEmptyView(emptyLayout)
                    // Only page indexes of 1 or below count as refresh loads, so the spinner is
                    // stopped just for those.
                    if (pageIndex <= 1)
                        viewBinding.mPullRefreshLayout?.finishRefresh()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    pageListHelper.notifyLoadMoreFail()
                    adapter.setEmptyView(emptyLayout)
                }
            })
    }
}
