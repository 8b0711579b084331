/*
 * Shows a paged list of results summaries, with one row per day or per month depending on the type
 * passed in the arguments. onCreate reads that argument and wraps the adapter in a PageListHelper.
 * onViewCreated attaches the load-more listener and requests the first page. Each page is posted
 * through RetrofitClientProxy and its outcome is handed back to the helper. Every row has two
 * toggles that open a detail panel below it, and both toggles share one container.
 */
package com.wb.app.agent.profit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ArgumentsData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentMyResultsBinding
import com.wb.base.BaseFragment
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class ResultsFragment : BaseFragment<FragmentMyResultsBinding>() , PageListHelper.PageHelperInterface{

    /**
     * The argument is stored under the key "data", which onCreate reads back, so the two keys must
     * stay equal.
     */
    companion object {
        @JvmStatic
        fun newInstance(data:ArgumentsData.ResultsData) = ResultsFragment().apply {
            arguments = Bundle().apply {
                putSerializable("data", data)
            }
        }
    }

    /**
     * This is null when the arguments are missing or are not a ResultsData. In that case convert
     * writes no date and onLoadMore sends no request.
     */
    var argData: ArgumentsData.ResultsData? = null

    /**
     * The anonymous adapter reads argData from the fragment each time it binds a row. Implementing
     * LoadMoreModule is what makes loadMoreModule available to initView.
     */
    private var mAdapter: BaseQuickAdapter<RevData.ResultsItemBean, BaseViewHolder>? = object :
        BaseQuickAdapter<RevData.ResultsItemBean, BaseViewHolder>(R.layout.my_results_rc_item), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RevData.ResultsItemBean) {
            // For type "1", day 5 of month 3 in 2024 shows "5日" and "2024年3月". For "2" the same
            // item shows "3月" and "2024年". Any other type leaves both TextViews with whatever text
            // they already had.
            when(argData?.type){
                "1" ->{
                    holder.setText(R.id.timeDayTv, "${item.day}日")
                    holder.setText(R.id.timeMonthYearTv, "${item.year}年${item.month}月")
                }

                "2" ->{
                    holder.setText(R.id.timeDayTv, "${item.month}月")
                    holder.setText(R.id.timeMonthYearTv, "${item.year}年")
                }
            }

            holder.setText(R.id.totalAmtTv, item.amount)
            holder.setText(R.id.newMerNumTv, "新增商户:${item.newMer}")
            holder.setText(R.id.runDevNumTv, "激活机具:${item.activateMac}")
            holder.setText(R.id.reachMerNumTv, "达标商户:${item.standardsMer}")
            holder.setText(R.id.newAgentsNumTv, "新增伙伴:${item.newAgent}")
            holder.setText(R.id.vipLevel1NumTv, "优惠包(次):${item.discount_pack_all}")
            holder.setText(R.id.vipLevel2NumTv, "流量包(次):${item.data_pack_all}")
            holder.setText(R.id.activityTimesTv, "活动费(次):${item.activityTimes}")

            (holder.getView<ViewGroup>(R.id.vipCardsDetailContainer1)).run {
                // A recycled holder may still show a panel that was opened for another item, so
                // binding clears the container and resets both arrows to down.
                removeVipCardsDetailView(this)
            }
            holder.getView<TextView>(R.id.vipLevel1NumTv).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down, 0)
            holder.getView<TextView>(R.id.vipLevel2NumTv).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down, 0)

            // Both toggles share one detail container; opening one resets the other's arrow
            holder.getView<View>(R.id.vipLevel1NumTv).setOnClickListener {
                holder.getView<TextView>(R.id.vipLevel2NumTv).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down, 0)
                // A non-empty container closes whichever panel is open. So tapping this toggle
                // while the other panel is open only closes that panel, and a second tap opens
                // this one.
                if (holder.getView<ViewGroup>(R.id.vipCardsDetailContainer1).childCount > 0) {
                    holder.getView<TextView>(R.id.vipLevel1NumTv).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down, 0)
                    removeVipCardsDetailView(holder.getView<ViewGroup>(R.id.vipCardsDetailContainer1))
                } else {
                    holder.getView<TextView>(R.id.vipLevel1NumTv).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_up, 0)
                    // A new panel view is inflated on every open. The item's discount_pack_3,
                    // discount_pack_6 and discount_pack_12 values go, in that order, into the
                    // three card-level TextViews.
                    addVipCardsDetailView(
                        holder.getView<ViewGroup>(R.id.vipCardsDetailContainer1),
                        setVipCardsDetailData(
                            inflateVipCardsDetailView(),
                            item.discount_pack_3,
                            item.discount_pack_6,
                            item.discount_pack_12
                        )
                    )
                }
            }

            holder.getView<View>(R.id.vipLevel2NumTv).setOnClickListener {

                holder.getView<TextView>(R.id.vipLevel1NumTv).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down, 0)
                if (holder.getView<ViewGroup>(R.id.vipCardsDetailContainer1).childCount > 0) {
                    holder.getView<TextView>(R.id.vipLevel2NumTv).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down, 0)
                    removeVipCardsDetailView(holder.getView<ViewGroup>(R.id.vipCardsDetailContainer1))
                } else {
                    holder.getView<TextView>(R.id.vipLevel2NumTv).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_up, 0)
                    // Here data_pack_2G and data_pack_4G fill the two TextViews of the mobile-data
                    // panel.
                    addVipCardsDetailView(
                        holder.getView<ViewGroup>(R.id.vipCardsDetailContainer1),
                        setVipMobileData(
                            inflateMobileDataDetailView(),
                            item.data_pack_2G,
                            item.data_pack_4G
                        )
                    )
                }
            }
        }
    }
    /**
     * This runs before onViewCreated, so argData and pageListHelper are ready before the first
     * request is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.argData = (arguments?.getSerializable("data") as? ArgumentsData.ResultsData )
        this.pageListHelper = PageListHelper(getQuickAdapter(), this)
    }



    /**
     * Touching this before onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var pageListHelper: PageListHelper

    override fun getViewBind(): FragmentMyResultsBinding {
        return FragmentMyResultsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The first request uses the index that resetPage returns, so a re-created view starts
        // again from the first page.
        onLoadMore(pageListHelper.resetPage())
    }

    private fun initView() {
        // Each load-more trigger moves the helper forward with nextPage and requests that index.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = mAdapter
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>?  = mAdapter

    /**
     * Type "1" requests the day list and "2" the month list. Any other type sends nothing, so the
     * helper never gets a success or a failure for that page.
     */
    override fun onLoadMore(pageIndex: Int) {
        when(argData?.type){
            "1" ->{
                resultsList(pageIndex, ReqData.MyResultsDayList(pageIndex))
            }

            "2" ->{
                resultsList(pageIndex, ReqData.MyResultsMonthList(pageIndex))
            }
        }


    }

    /**
     * bindUntilEvent(DESTROY) ends the request stream when the fragment is destroyed. pageIndex is
     * passed back so the helper knows which page a result belongs to. A missing list becomes an
     * empty list, while pages is passed on even when it is null.
     */
    private fun resultsList(pageIndex: Int, bean: BaseRequestPhpBodyBean){
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY),
            bean,
            object : WebDataObserver<RevData.ResultsListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.ResultsListRespBean>?) {
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.pages,
                        result?.data?.list ?: ArrayList()
                    )
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    pageListHelper.notifyLoadMoreFail()
                }
            }
        )
    }


    private fun inflateVipCardsDetailView(): View {
        // Inflating with a null parent drops the layout params of the XML root. That is why full
        // width and wrap-content height are set here.
        return LayoutInflater.from(requireContext()).inflate(R.layout.agent_mer_vip_cards_views_layout, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun inflateMobileDataDetailView(): View {
        return LayoutInflater.from(requireContext()).inflate(R.layout.agent_mer_vip_mobile_data_views_layout, null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Each safe-call skips a TextView the layout lacks. A null count gives a null text, which a
     * TextView shows as empty.
     */
    private fun setVipCardsDetailData(view: View, cardNum1: String? = "", cardNum2: String? = "", cardNum3: String? = ""): View {
        view.findViewById<TextView>(R.id.cardLevel1Tv)?.let {
            it.text = cardNum1
        }
        view.findViewById<TextView>(R.id.cardLevel2Tv)?.let {
            it.text = cardNum2
        }
        view.findViewById<TextView>(R.id.cardLevel3Tv)?.let {
            it.text = cardNum3
        }
        return view
    }

    private fun setVipMobileData(view: View, num1: String? = "", num2: String? = ""): View {
        view.findViewById<TextView>(R.id.data2gTv)?.let {
            it.text = num1
        }
        view.findViewById<TextView>(R.id.data4gTv)?.let {
            it.text = num2
        }
        return view
    }

    private fun addVipCardsDetailView(parentView: ViewGroup, view: View) {
        // Clearing first keeps the container at one child at most. The childCount checks in both
        // toggles depend on this.
        parentView.removeAllViewsInLayout()
        parentView.addView(view)
    }

    /**
     * removeAllViewsInLayout does not request a layout by itself, so requestLayout follows.
     * addVipCardsDetailView needs no such call because addView already requests one.
     */
    fun removeVipCardsDetailView(view: ViewGroup){
        view.removeAllViewsInLayout()
        view.requestLayout()
    }


}
