/*
 * Lists cash-out bill records page by page and opens a detail screen for a tapped record. The
 * fragment keeps one request object, filter, and sets its pageNum before each post. onCreate
 * builds PageListHelper around the adapter, with this fragment as its page callback. onLoadMore
 * sends the request and hands the result back to the helper. setFilterBean swaps the filter and
 * reloads from the page that resetPage returns, so it relies on onCreate having run first.
 */
package com.wb.app.agent.bill.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.agent.bill.WalletBillRecordsDetailActivity
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentCashOutRecordsBinding
import com.wb.base.BaseFragment
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class CashOutRecordsFragment : BaseFragment<FragmentCashOutRecordsBinding>(), PageListHelper.PageHelperInterface {
    companion object {
        @JvmStatic
        fun newInstance(): CashOutRecordsFragment {
            return CashOutRecordsFragment().apply {
                val bundle = Bundle()
                arguments = bundle
            }
        }
    }

    /**
     * Set in onCreate. Calling setFilterBean or onLoadMore before then throws, because a lateinit
     * property is read before it is initialized.
     */
    lateinit var pageListHelper: PageListHelper

       /**
        * One request body is shared by all loads. onLoadMore overwrites its pageNum, so
        * getFilterBean returns the last requested page along with the filter fields.
        */
       private var filter = ReqData.AgentCashOutList()


    /**
     * Mixing in LoadMoreModule gives the adapter the library's load-more module. Every row uses
     * the same cash-out icon.
     */
    private val mAdapter: BaseQuickAdapter<RevData.CashOutListResp.BillItem, BaseViewHolder> = object : BaseQuickAdapter<RevData.CashOutListResp.BillItem, BaseViewHolder>(R.layout.wallet_cash_out_bill_item), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RevData.CashOutListResp.BillItem) {
            holder.setText(R.id.tradeTypeTv, item.title)
            holder.setText(R.id.tradeAmtTv, item.amount)
            holder.setText(R.id.tradeTimeTv, item.time)
            holder.setText(R.id.statusTv, item.statusLabel)
            holder.setImageResource(R.id.itemIconIv, R.mipmap.ic_wallet_o_cash_out)

        }
    }

    fun getFilterBean(): ReqData.AgentCashOutList {
        return filter
    }

    /**
     * The new filter replaces the old one along with its pageNum. The reload starts at whatever
     * page index resetPage returns.
     */
    fun setFilterBean(filter: ReqData.AgentCashOutList) {
        this.filter = filter
        onLoadMore(pageListHelper.resetPage())
    }

    override fun getViewBind(): FragmentCashOutRecordsBinding {
        return FragmentCashOutRecordsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageListHelper = PageListHelper(getQuickAdapter(), this)
        arguments?.let {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter.setOnItemClickListener { adapter, _, i ->
            (adapter.data[i] as? RevData.CashOutListResp.BillItem)?.let {
                ARouter.getInstance().build("/agent/WalletBillRecordsDetailActivity")
                    .withSerializable("data",WalletBillRecordsDetailActivity.DetailParams(WalletBillRecordsDetailActivity.Type.OUT_TYPE_CASH_OUT, it))
                    .navigation(requireContext())
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = mAdapter
        // The first page is requested only after the layout manager and adapter are attached.
        onLoadMore(pageListHelper.resetPage())
    }

    override fun getQuickAdapter() = mAdapter
    override fun onLoadMore(pageIndex: Int) {
        filter.pageNum = pageIndex
        // bindUntilEvent ends the subscription at the fragment's DESTROY event, so responses
        // arriving later are not delivered to this observer.
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY), filter,
            object : WebDataObserver<RevData.CashOutListResp>() {
                override fun onSuccess(result: ResponseBean<RevData.CashOutListResp>?) {
                    // A null response or null list becomes an empty list. The helper is still
                    // called with the requested page index and whatever page count the server
                    // reported.
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, result?.data?.list
                        ?: ArrayList())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    // Failure is only passed to the helper; this fragment shows no error text
                    // itself.
                    pageListHelper.notifyLoadMoreFail()
                }
            })
    }
}
