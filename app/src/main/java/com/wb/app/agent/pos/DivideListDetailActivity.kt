/*
 * Shows, page by page, the devices under the agent of the divided item opened in this screen.
 * onCreate sets up the title bar and the list, then asks for the first page. onLoadMore posts an
 * AgentDevList request for that agent and page, and passes the reply to pageListHelper from the
 * base class, which holds the paging state across calls. Requests are tied to the activity
 * lifecycle until DESTROY.
 */
package com.wb.app.agent.pos

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityDivideListDetailBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

/**
 * This path must match the one DivideListActivity builds when a row is clicked.
 */
@Route(path = "/agent/DivideListDetailActivity")
class DivideListDetailActivity : BasePageQMUIActivity<ActivityDivideListDetailBinding>() {
    // Filled from the "data" extra by DivideListDetailActivity$$ARouter$$Autowired
    lateinit var dividedItemBean: RevData.DividedListRespBean.DividedItemBean

    /**
     * convert reads dividedItemBean, so every row shows the same transfer time, taken from the
     * item opened.
     */
    private var mAdapter: BaseQuickAdapter<RevData.AgentDevListRespBean.DevItemBean, BaseViewHolder> =
        object : BaseQuickAdapter<RevData.AgentDevListRespBean.DevItemBean, BaseViewHolder>(
            R.layout.dev_divide_rc_item_detail
        ), LoadMoreModule {
            // Binds one device row: serial number, state label and bind time come from the device
            // item, while transfer time comes from the opened item.
            override fun convert(holder: BaseViewHolder, item: RevData.AgentDevListRespBean.DevItemBean) {
                holder.setText(R.id.devSnTv, item.termphyno)
                holder.setText(R.id.transTimeTv, dividedItemBean.createTime)
                holder.setText(R.id.statusTv, item.getStateLabel())
                holder.setText(R.id.bindTimeTv, item.mdDate)
                // The bind time row is hidden when state is "1" or mdDate is empty; either
                // condition alone hides it.
                if ("1" == item.state || TextUtils.isEmpty(item.mdDate)) {
                    holder.setGone(R.id.bindTimeLayout, true)
                } else {
                    holder.setGone(R.id.bindTimeLayout, false)
                }
            }
        }

    override fun getViewBind(): ActivityDivideListDetailBinding =
        ActivityDivideListDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "已划拨机具"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }


        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
        // onLoadMore needs dividedItemBean.agentId, so the "data" extra must already be injected.
        // Without it, the lateinit access throws.
        onLoadMore(pageListHelper.resetPage())
    }

    /**
     * Returns the same adapter the RecyclerView uses, so the base paging code and the list work on
     * one instance.
     */
    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? = mAdapter

    /**
     * pageIndex comes either from pageListHelper.resetPage() in onCreate or from the base class
     * when more rows are needed, and is echoed back to pageListHelper with the result.
     */
    override fun onLoadMore(pageIndex: Int) {
        // bindUntilEvent(DESTROY) drops the request once the activity is destroyed, so neither
        // callback runs against a finished screen.
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.AgentDevList(underAgentId = dividedItemBean.agentId, pageNum = pageIndex),
            object : WebDataObserver<RevData.AgentDevInfoRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentDevInfoRespBean>?) {
                    // A missing total page count is passed on as null, and a missing record list
                    // becomes an empty list, so a reply without data still counts as a loaded
                    // page.
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.macInfoList?.pages,
                        result?.data?.macInfoList?.records ?: arrayListOf()
                    )
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    // Only tells the paging helper the load failed; rows already shown stay as
                    // they are.
                    pageListHelper.notifyLoadMoreFail()
                }
            }
        )
    }
}
