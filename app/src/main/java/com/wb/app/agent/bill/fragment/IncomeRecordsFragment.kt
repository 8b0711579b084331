/*
 * Shows the agent's income bill records as a paged list, where every page is a POST of the shared
 * filter with its page number filled in. onCreate builds the PageListHelper around the adapter,
 * and onViewCreated attaches the adapter and asks for the page index from resetPage. Each response
 * is handed to the helper with the page index that was requested. Assigning filterBean swaps the
 * filter and reloads from the reset page. Tapping a row opens the detail screen.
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
import com.wb.app.databinding.FragmentIncomeRecordsBinding
import com.wb.base.BaseFragment
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.AnyBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

class IncomeRecordsFragment : BaseFragment<FragmentIncomeRecordsBinding>(),PageListHelper.PageHelperInterface {
    companion object {
        @JvmStatic
        fun newInstance(): IncomeRecordsFragment {
            val fragment = IncomeRecordsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBind(): FragmentIncomeRecordsBinding {
        return FragmentIncomeRecordsBinding.inflate(layoutInflater)
    }

    lateinit var pageListHelper: PageListHelper // 分页逻辑辅助类

    private var filter = ReqData.AgentIncomeList() //筛选项条件

    /**
     * Setting this before onCreate has run throws, because pageListHelper is still uninitialized.
     */
    var filterBean: ReqData.AgentIncomeList
        get() = filter
        set(value) {
            filter = value
            onLoadMore(pageListHelper.resetPage())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mAdapter is a property initializer, so it already exists when this runs even though it
        // is declared lower down.
        pageListHelper = PageListHelper(getQuickAdapter(),this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter.setOnItemClickListener { adapter, _, i ->
            val item = adapter.data[i] as? RevData.BillListRespBean2.BillItem
            item?.let {
                // Only rows whose type passes Util.isValidDouble open the detail screen. Other
                // rows ignore the tap.
                if (Util.isValidDouble(it.type )) {
                    ARouter.getInstance().build("/agent/WalletBillRecordsDetailActivity")
                        .withSerializable("data", WalletBillRecordsDetailActivity.DetailParams(it.type!!.toInt(), item as AnyBodyBean))
                        .navigation(requireContext())
                }
            }
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = mAdapter
        // The first load starts only after the adapter is attached, so the helper's results reach
        // the visible list.
        this.onLoadMore(pageListHelper.resetPage())
    }

    //获取adapter
    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }

    //加载更多
    override fun onLoadMore(pageIndex: Int) {
        // The same filter object is mutated for every page, so the request always carries both the
        // current filter fields and the page being asked for.
        filter.pageNum =  pageIndex
        // bindUntilEvent(DESTROY) ties the request to the fragment's lifecycle, so a response
        // arriving after destroy is not delivered.
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY),filter,object :
            WebDataObserver<RevData.BillListRespBean2>(){
            override fun onSuccess(result: ResponseBean<RevData.BillListRespBean2>?) {
                // A missing body passes a null page count and an empty list rather than skipping
                // the callback.
                pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages,result?.data?.list?:ArrayList())
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                pageListHelper.notifyLoadMoreFail()
            }

        })
    }

    /**
     * Mixing in LoadMoreModule gives the adapter the load-more support the paging helper uses.
     */
    private val mAdapter : BaseQuickAdapter<RevData.BillListRespBean2.BillItem,BaseViewHolder> = object :
        BaseQuickAdapter<RevData.BillListRespBean2.BillItem,BaseViewHolder>(
            R.layout.wallet_bill_item2
        ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RevData.BillListRespBean2.BillItem) {
            holder.setText(R.id.tradeTypeTv,item.title)
            holder.setText(R.id.tradeAmtTv,item.amount)
            holder.setText(R.id.tradeTimeTv,item.time)
            holder.setText(R.id.statusTv,item.statusLabel)
            holder.setImageResource(R.id.itemIconIv,item.findIcon())
        }
    }

}
