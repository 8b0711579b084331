/*
 * Shows a paged list of profit records, either daily or monthly, chosen by the type in the
 * serialized ProfitData argument. newInstance stores that argument, and onCreate reads it back and
 * builds a PageListHelper around the adapter. onViewCreated sets up the RecyclerView and requests
 * the first page. Every page request goes through onLoadMore, which posts the day or month
 * request, and the result or failure is handed to the same PageListHelper that the adapter's
 * load-more listener uses. A type other than "1" or "2" sends no request.
 */
package com.wb.app.agent.profit.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ArgumentsData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentMyProfitBinding
import com.wb.base.BaseFragment
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class ProfitFragment : BaseFragment<FragmentMyProfitBinding>(), PageListHelper.PageHelperInterface {
    var argData: ArgumentsData.ProfitData? = null
    lateinit var pageListHelper: PageListHelper
    /**
     * The adapter is built during construction, before onCreate, so getQuickAdapter already
     * returns it when PageListHelper is created; implementing LoadMoreModule is what gives it a
     * loadMoreModule.
     */
    private var mAdapter: BaseQuickAdapter<RevData.ProfitItemBean, BaseViewHolder>? =
        object : BaseQuickAdapter<RevData.ProfitItemBean, BaseViewHolder>(
            R.layout.my_profit_rc_item,
            null
        ), LoadMoreModule {
            // argData is read when each row is bound, so it reflects the value set in onCreate.
            // For any other type the label and date views are left unset, but the amount texts are
            // still filled.
            override fun convert(holder: BaseViewHolder, item: RevData.ProfitItemBean) {
                when (argData?.type) {
                    "1" -> {
                        holder.setText(R.id.profitLabelTv, "日收益(元)")
                        holder.setText(R.id.timeDayTv, "${item.day}日")
                        holder.setText(R.id.timeMonthYearTv, "${item.year}年${item.month}月")
                    }
                    "2" -> {
                        holder.setText(R.id.profitLabelTv, "月收益(元)")
                        holder.setText(R.id.timeDayTv, "${item.month}月")
                        holder.setText(R.id.timeMonthYearTv, "${item.year}年")
                    }
                }
                holder.setText(R.id.totalAmtTv, item.total)
                holder.setText(R.id.tradeAmtTv, "交易收益:${item.trade}")
                holder.setText(R.id.vipAmtTv, "优惠包收益:${item.vip}")
                holder.setText(R.id.otherAmtTv, "流量包收益:${item.other}")
                holder.setText(R.id.activitiesAmtTv, "活动费收益:${item.activitiesAmt}")
            }
        }

    companion object {
        @JvmStatic
        fun newInstance(data: ArgumentsData.ProfitData) =
            ProfitFragment().apply {
                arguments = Bundle().apply {
                    // The "data" key must match the one read back in onCreate.
                    putSerializable("data", data)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed argument gives null here, which makes onLoadMore skip every
        // request.
        argData = arguments?.getSerializable("data") as? ArgumentsData.ProfitData
        pageListHelper =
            PageListHelper(getQuickAdapter(), this)
    }

    override fun getViewBind(): FragmentMyProfitBinding {
        return FragmentMyProfitBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The first page's index comes from resetPage, while later pages come from nextPage in the
        // load-more listener.
        onLoadMore(pageListHelper.resetPage())
    }

    private fun initView() {
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = mAdapter
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? {
        return mAdapter
    }

    override fun onLoadMore(pageIndex: Int) {
        when (argData?.type) {
            "1" -> profitList(pageIndex, ReqData.MyProfitDayList(pageIndex))
            "2" -> profitList(pageIndex, ReqData.MyProfitMonthList(pageIndex))
        }
    }

    private fun profitList(pageIndex: Int, bean: BaseRequestPhpBodyBean) {
        // bindUntilEvent(DESTROY) stops delivery to the observer once the fragment is destroyed.
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY), bean,
            object : WebDataObserver<RevData.ProfitListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.ProfitListRespBean>?) {
                    // A null list is replaced with an empty one, while pages is passed through
                    // even when null, together with the pageIndex that was requested.
                    pageListHelper.notifyItemChanged(
                        pageIndex, result?.data?.pages, result?.data?.list ?: arrayListOf()
                    )
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    pageListHelper.notifyLoadMoreFail()
                }
            })
    }
}
