/*
 * Shows the merchant's VIP orders as a paged list, filters it by trade type and lets the user
 * cancel or pay pending orders. onLoadMore fetches each page with the shared request bean, sets
 * each item's row type from its order status and hands the page to pageListHelper;
 * pull-to-refresh, the filter buttons, onStart and every order action reload from the first page.
 * Paying through Alipay opens a web page and starts a polling chain: the runnable calls
 * queryVipOrder, which reposts itself every 4000 ms while the order is still pending or the query
 * fails. isFirstRun, queryOrderId and mainHandler are shared by continueBuyVip, cancelOrder and
 * queryVipOrder to make sure only one chain runs, and to stop it.
 */
package com.wb.app.merchant.vip

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityVipOrderListBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.H5WebActivity
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.AlipayUtil
import de.greenrobot.event.EventBus

class VipOrderListActivity : BasePageQMUIActivity<ActivityVipOrderListBinding>() {

    /**
     * Takes the total page count from each list response.
     */
    private val pageBean: PageListHelper.PageInfo = PageListHelper.PageInfo()
    /**
     * Reused for every page request: onLoadMore overwrites current, setFilterBean sets type, and
     * resetFilter resets it.
     */
    private var reqOrderList: ReqData.VipOrderListBean = ReqData.VipOrderListBean()
    /**
     * Order the polling checks; set by continueBuyVip and cleared by cancelOrder.
     */
    private var queryOrderId: String = ""
    /**
     * True while no polling chain is running; continueBuyVip starts a chain only when it is true,
     * and queryVipOrder or cancelOrder set it back when the chain ends.
     */
    private var isFirstRun: Boolean = true
    /**
     * Reads queryOrderId when it runs, not when it is created, so a later purchase changes which
     * order the next poll checks.
     */
    val runnable: Runnable = Runnable { queryVipOrder(queryOrderId) }
    // One handler for posting and removing the order polling, so removal actually cancels it
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Row types 0, 1 and 2 pick the pending, success and fail layouts; onLoadMore assigns itemType
     * from orderStatus before the rows are bound.
     */
    private val orderAdapter: BaseMultiItemQuickAdapter<RecyclerViewItem.VipOrderItem, BaseViewHolder> =
        object : BaseMultiItemQuickAdapter<RecyclerViewItem.VipOrderItem, BaseViewHolder>(),
            LoadMoreModule {
            init {
                addItemType(0, R.layout.mer_vip_order_record_rc_item)
                addItemType(1, R.layout.mer_vip_order_record_success_rc_item)
                addItemType(2, R.layout.mer_vip_order_record_fail_rc_item)
            }

            // Each row type is handled by its own if block; a type other than 0, 1 or 2 binds
            // nothing.
            override fun convert(holder: BaseViewHolder, item: RecyclerViewItem.VipOrderItem) {
                if (item.itemType == 0) {
                    holder.apply {
                        setText(R.id.cardNameTv, "订单类型:  ${item.orderTypeLabel}")
                        setText(R.id.orderStatusTv, item.orderStatusLabel)
                        setText(R.id.orderTypeTv,"类型:  ${item.orderName}")
                        setText(R.id.orderAmtTv, "订单金额:  ${item.orderAmt}元")
                        // The pay-type line is hidden when there is no label, but its text is
                        // still set below.
                        if (TextUtils.isEmpty(item.orderPayTypeLabel)) {
                            setGone(R.id.payTypeTv, true)
                        } else {
                            setGone(R.id.payTypeTv, false)
                        }
                        setText(R.id.payTypeTv, "支付方式:  ${item.orderPayTypeLabel}")
                        setText(R.id.rateTv, "优惠费率:  ${item.rate}")
                        setText(R.id.createTimeTv, "申请时间:  ${item.createTime}")
                        // Rows are recycled, so rate and cancel button are shown again first;
                        // otherwise a row once bound to an order of type "1" or "3" would keep
                        // them hidden.
                        setGone(R.id.rateTv, false)
                        setGone(R.id.cancelOrderBtn, false)
                        // Order type "1" hides only the rate line; type "3" also hides the cancel
                        // button. Other types show both.
                        when (item.orderType) {
                            "1" -> {
                                setGone(R.id.rateTv, true)
                            }
                            "3" -> {
                                setGone(R.id.rateTv, true)
                                setGone(R.id.cancelOrderBtn, true)
                            }
                        }

                        // The listener is set again on each bind, so it always captures the item
                        // now shown in this row.
                        val cancelOrderBtn = getView<View>(R.id.cancelOrderBtn)
                        cancelOrderBtn?.run {
                            setOnClickListener {
                                // The cancel request is sent only after the user confirms; the
                                // dialog can't be dismissed by tapping outside or pressing back.
                                dialogHelper?.builderMessageDialog(
                                    this@VipOrderListActivity,
                                    "",
                                    "确认取消该订单吗？",
                                    "取消", { dialog: QMUIDialog?, which: Int -> dialog?.dismiss() },
                                    "确认", { dialog: QMUIDialog?, which: Int ->
                                        dialog?.dismiss()
                                        cancelOrder(ReqData.CancelVipOrderBean(item.orderId))
                                    }
                                )?.run {
                                    setCancelable(false)
                                    show()
                                }
                            }
                        }

                        val payOrderBtn = getView<View>(R.id.payOrderBtn)
                        payOrderBtn?.run {
                            setOnClickListener {
                                //设置支付订单事件
                                if (item.orderPayType == "1") {
                                    toast("请前往pos机上完成订单支付")
                                    return@setOnClickListener
                                }
                                if (item.orderPayType == "2") {
                                    continueBuyVip(ReqData.ContinueBuyVipBean(item.orderId,"2"))
                                    return@setOnClickListener
                                }

                                // For any other pay type the user picks a way in a dialog showing
                                // the order's type label and amount, with an empty amount when it
                                // is null.
                                val dialog = dialogHelper?.createPayOrderWayDialog(this@VipOrderListActivity,"${item.orderTypeLabel}支付订单", item.orderAmt?:"", object : PayWayDialogListener {

                                    override fun onPayWayClick(position: Int, itemBean: RecyclerViewItem.MerFilterTradeItem?) {
                                        // A negative position means nothing was chosen. Trade type
                                        // "1" only shows the POS hint, "2" restarts payment, and
                                        // any other choice does nothing.
                                        if (position<0) {
                                            toast("请选择支付方式")
                                            return
                                        }
                                        if (itemBean?.tradeType == "1") {
                                            toast("请前往pos机上完成订单支付")
                                            return
                                        }
                                        if (itemBean?.tradeType == "2") {
                                            continueBuyVip(ReqData.ContinueBuyVipBean(item.orderId, itemBean?.tradeType?:"2"))
                                        }
                                    }
                                })
                                dialog?.show()
                            }
                        }
                    }
                }
                // Successful orders also show expiry and pay time; the expiry line is shown again
                // first and hidden only for order type "3", for the same recycling reason as
                // above.
                if (item.itemType == 1) {
                    holder.apply {
                        setText(R.id.cardNameTv, "订单类型:  ${item.orderTypeLabel}")
                        setText(R.id.orderStatusTv, item.orderStatusLabel)
                        setText(R.id.orderTypeTv,"类型:  ${item.orderName}")
                        setText(R.id.orderAmtTv, "订单金额:  ${item.orderAmt}元")
                        setText(R.id.cardExpTv, "到期日期:  ${item.expTimeLabel}")
                        if (TextUtils.isEmpty(item.orderPayTypeLabel)) {
                            setGone(R.id.payTypeTv, true)
                        } else {
                            setGone(R.id.payTypeTv, false)
                        }
                        setText(R.id.payTypeTv, "支付方式:  ${item.orderPayTypeLabel}")
                        setText(R.id.createTimeTv, "申请时间:  ${item.createTime}")
                        setText(R.id.payTimeTv, "支付时间:  ${item.payTime}")
                        setGone(R.id.cardExpTv, false)
                        when (item.orderType) {
                            "3" -> {
                                setGone(R.id.cardExpTv, true)
                            }
                        }
                    }
                }
                // Failed-type rows hide the whole pay-type block, label included, when the label
                // is empty.
                if (item.itemType == 2) {
                    holder.apply {
                        setText(R.id.cardNameTv, "订单类型:  ${item.orderTypeLabel}")
                        setText(R.id.orderStatusTv,item.orderStatusLabel)
                        setText(R.id.payTypeTv, "  ${item.orderPayTypeLabel}")
                        setText(R.id.orderAmtTv, "${item.orderAmt}元")
                        setText(R.id.createTimeTv, item.createTime)
                        if (TextUtils.isEmpty(item.orderPayTypeLabel)) {
                            setGone(R.id.payTypeLayout, true)
                        } else {
                            setGone(R.id.payTypeLayout, false)
                        }
                    }
                }
            }

        }
    /**
     * Inflated once in onCreate and reused as the list's empty view.
     */
    private lateinit var emptyLayout: View



    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return orderAdapter
    }

    override fun getViewBind(): ActivityVipOrderListBinding {
        return ActivityVipOrderListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The right title icon only opens the filter panel; the blank area, submit and reset close
        // it.
        viewBinding.titleBar.titleTv.text = "我的订单"
        viewBinding.titleBar.rightIconIv.visibility = View.VISIBLE
        viewBinding.titleBar.rightIconIv.setOnClickListener {
            viewBinding.filterLayout.visibility = View.VISIBLE
        }

        // Inflated with no parent, so the layout's root layout params are not applied.
        emptyLayout = layoutInflater.inflate(R.layout.empty_no_data_layout,null)
        initOrderListAdapter()
        initFilterAdapter()
        viewBinding.blankView.setOnClickListener {
            viewBinding.filterLayout.visibility = View.GONE
        }
        viewBinding.submitBtn.setOnClickListener {
            // The checked option is copied into the request before the reload, so page one is
            // fetched with the new type.
            setFilterBean()
            viewBinding.filterLayout.visibility = View.GONE
            onLoadMore(pageListHelper.resetPage())
        }
        viewBinding.resetBtn.setOnClickListener {
            // Clears the selection and the request's filter fields, then reloads unfiltered.
            resetFilter()
            viewBinding.filterLayout.visibility = View.GONE
            onLoadMore(pageListHelper.resetPage())
        }
        viewBinding.mPullRefreshLayout.setRefreshOffsetCalculator(QMUIDefaultRefreshOffsetCalculator())
        viewBinding.mPullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener{
            override fun onMoveTarget(offset: Int) {
            }

            override fun onMoveRefreshView(offset: Int) {
            }

            // Pull-to-refresh reloads page one; the spinner is stopped in onComplete of the list
            // request.
            override fun onRefresh() {
                onLoadMore(pageListHelper.resetPage())
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on first show and on every return to the screen, such as coming back from the
        // payment web page, so the list always starts fresh.
        onLoadMore(pageListHelper.resetPage())
    }

    private fun initOrderListAdapter() {
        //上拉加载更多
        orderAdapter.loadMoreModule?.setOnLoadMoreListener {
            // Scrolling to the end asks pageListHelper for the next page index and fetches it.
            onLoadMore(pageListHelper.nextPage())
        }
        // Row taps do nothing; actions live on the row buttons.
        orderAdapter.setOnItemClickListener { adapter, view, position ->

        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = orderAdapter
    }

    override fun onLoadMore(pageIndex: Int) {
        // The same request object serves every page, so only the page index changes between calls
        // unless the filter was applied or reset.
        reqOrderList.current = pageIndex
        RetrofitClientProxy.post(this.bindUntilEvent(ActivityEvent.DESTROY),
            reqOrderList,
            object :
                WebDataObserver<RevData.VipCardOrderListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.VipCardOrderListRespBean>?) {
                    // A missing page count is stored as 0.
                    pageBean.totalPages = result?.data?.pages ?: 0
                    result?.data?.list?.forEach {
                        // Example: orders with status "1", "3" and "0" get item types 1, 2 and 0,
                        // so they bind the success, fail and pending layouts.
                        when (it.orderStatus) {
                            "2","3","4" -> it.itemType = 2
                            "1" -> it.itemType = 1
                            else -> it.itemType = 0
                        }
                    }
                    // A null list is passed as an empty list so pageListHelper always gets a page.
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages,result?.data?.list ?: arrayListOf<RecyclerViewItem.VipOrderItem>())
                }

                override fun onComplete() {
                    super.onComplete()
                    viewBinding.mPullRefreshLayout?.finishRefresh()
                    // The empty view is set only when the list holds no rows after the request
                    // ends.
                    if (orderAdapter.data.isEmpty()) {
                        orderAdapter.setEmptyView(emptyLayout)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    // Reports the failed page to pageListHelper and sets the empty view.
                    pageListHelper.notifyLoadMoreFail()
                    orderAdapter.setEmptyView(emptyLayout)
                }
            })
    }

    fun continueBuyVip(buyVipBean: ReqData.ContinueBuyVipBean) {
        // The loading dialog is dismissed in both onSuccess and onFailure.
        showLoadingDialog()
        RetrofitClientProxy.post(this.bindUntilEvent(ActivityEvent.DESTROY),
            buyVipBean,
            object : WebDataObserver<RevData.BuyVipRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.BuyVipRespBean>?) {
                    dismissLoading()
                    // Both an order id and a pay URL are needed; if either is missing only a hint
                    // is shown and no polling starts.
                    if (!TextUtils.isEmpty(result?.data?.orderId) && !TextUtils.isEmpty(result?.data?.pay_url)) {
                        // Without Alipay installed the payment page is not opened, and neither
                        // polling nor a list refresh happens.
                        if (AlipayUtil.checkAliPayInstalled(this@VipOrderListActivity)) {
                            H5WebActivity.startH5WebActivity(
                                this@VipOrderListActivity,
                                "支付宝支付",
                                result?.data?.pay_url?:"",
                                result?.data?.orderId?:"")
                            // Stored before the chain may start, because the first run of the
                            // runnable reads it right away.
                            queryOrderId = result?.data?.orderId ?: ""
                            //刷新订单列表
                            onLoadMore(pageListHelper.resetPage())
                            // Only one polling chain runs at a time. Later purchases just replace
                            // queryOrderId, which the runnable reads each time it runs; once the
                            // chain has ended, the next purchase starts a new one.
                            if (isFirstRun) {
                                isFirstRun = false
                                // Run directly, so the first query is sent now and only the
                                // following ones are delayed.
                                runnable.run()
                            }
                        } else {
                            toast("检测到未安装支付宝应用，请您先安装")
                        }
                    } else {
                        toast("订单信息不全，请稍后重试")
                    }
                }

                // Uses the server's message when there is one, else a generic purchase-failed
                // text.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "购买优惠包失败")
                }
            })
    }

    private fun cancelOrder(bean: ReqData.CancelVipOrderBean) {
        showLoadingDialog()
        // This request passes no lifecycle binding, unlike the list, purchase and query requests.
        RetrofitClientProxy.post(null, bean, object :
            WebDataObserver<ArrayList<String>>() {
            override fun onSuccess(result: ResponseBean<ArrayList<String>>?) {
                dismissLoading()
                // Posts a RefreshVipCardEvent on the default EventBus so subscribers refresh their
                // card data.
                EventBus.getDefault().post(EventData.RefreshVipCardEvent())
                dialogHelper?.tipDialog(this@VipOrderListActivity, "订单取消成功", 2)
                onLoadMore(pageListHelper.resetPage())
                // A cancel also ends any polling: queued runs are removed from the same handler
                // they were posted on, and isFirstRun lets the next purchase start a new chain.
                queryOrderId = ""
                mainHandler.removeCallbacks(runnable)
                isFirstRun = true
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "操作失败")
            }
        })
    }

    /**
     * One step of the polling chain; the next step is scheduled only by the "0" branch or by a
     * failure.
     */
    private fun queryVipOrder(orderId: String) {
        RetrofitClientProxy.post(this.bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.QueryVipOrderBean(orderId),
            object : WebDataObserver<RecyclerViewItem.VipOrderItem>() {
                override fun onSuccess(result: ResponseBean<RecyclerViewItem.VipOrderItem>?) {
                    // Any status other than "0", null included, ends the chain; a null status
                    // matches no branch below, so nothing is scheduled.
                    if (result?.data?.orderStatus != "0") isFirstRun = true
                    when (result?.data?.orderStatus) {
                        //0：待支付
                        "0" -> {
                            // Stops rescheduling once the activity is destroyed.
                            if (isDestroyed) return
                            // Still pending: check again after 4000 ms with whatever queryOrderId
                            // holds then.
                            mainHandler.postDelayed(runnable, 4000)
                        }
                        //1：已支付
                        "1" -> {
                            // Paid: subscribers refresh their cards, a success toast shows and the
                            // list reloads so the row moves to the success layout.
                            EventBus.getDefault().post(EventData.RefreshVipCardEvent())
                            toast("支付成功")
                            onLoadMore(pageListHelper.resetPage())
                        }
                        "2","3","4" -> {
                            // Statuses "2", "3" and "4" only reload the list, where those orders
                            // use the fail layout.
                            onLoadMore(pageListHelper.resetPage())
                        }
                    }
                }
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    if (!isDestroyed) {
                        // A failed query retries after 4000 ms, so the chain goes on through
                        // network errors until the activity is destroyed.
                        mainHandler.postDelayed(runnable, 4000)
                    }
                }
            })
    }

    //筛选框

    private val filterTradeTypeData = arrayListOf(
        RecyclerViewItem.MerFilterTradeItem("全部", tradeType = "", checked = true),
        RecyclerViewItem.MerFilterTradeItem("优惠包", tradeType = "2"),
        RecyclerViewItem.MerFilterTradeItem("流量包", tradeType = "1")
    )
    /**
     * The label view is a checkbox whose checked state is drawn from the item's checked flag on
     * each bind.
     */
    private val mAdapterTradeType =
        object : BaseQuickAdapter<RecyclerViewItem.MerFilterTradeItem, BaseViewHolder>(R.layout.mer_filter_trade_item, filterTradeTypeData){
            override fun convert(helper: BaseViewHolder, item: RecyclerViewItem.MerFilterTradeItem) {
                helper.setText(R.id.labelTv, item.label)
                helper.getView<AppCompatCheckBox>(R.id.labelTv).isChecked = item.checked
            }
        }
    private fun initFilterAdapter() {
        // Single choice: every option is unchecked, then the tapped one is checked and the grid
        // redrawn.
        mAdapterTradeType.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEach {
                if (it is RecyclerViewItem.MerFilterTradeItem) {
                    it.checked = false
                }
            }
            if (adapter.data[position] is RecyclerViewItem.MerFilterTradeItem) {
                (adapter.data[position] as RecyclerViewItem.MerFilterTradeItem).checked = true
            }
            adapter.notifyDataSetChanged()
        }
        // Three columns hold the three options in one row.
        viewBinding.tradeTypeRecyclerView.layoutManager = GridLayoutManager(this,3)
        viewBinding.tradeTypeRecyclerView.adapter = mAdapterTradeType
        // Called once here so the first option starts checked and the request starts with no
        // filter.
        resetFilter()
    }
    private fun resetFilter() {
        // Only index 0, the first entry, stays checked.
        mAdapterTradeType.data.forEachIndexed { index, any -> any.checked = index == 0 }
        reqOrderList.reset()
        mAdapterTradeType.notifyDataSetChanged()
    }
    private fun setFilterBean() {
        // Copies the checked option's trade type into the request, a null type becoming ""; if
        // nothing is checked the type is left unchanged.
        for (data in filterTradeTypeData) {
            if (data.checked) {
                reqOrderList.type = data.tradeType?:""
            }
        }
    }


    /**
     * Back first closes an open filter panel; only when it is hidden does the base class handle
     * back.
     */
    override fun doOnBackPressed() {
        //如果筛选框控件可见，拦截跳出页面事件
        if (viewBinding.filterLayout.visibility == View.VISIBLE) {
            viewBinding.filterLayout.visibility = View.GONE
        } else {
            super.doOnBackPressed()
        }

    }
}
