/*
 * Shows one mobile-data package offer, buys it through a pay-way dialog and Alipay, then polls the
 * new order's status. getMobileDataList fills mobileDataBean, and the create-order button reads
 * it. buyMobileData stores the returned order id in queryOrderId and starts runnable, which calls
 * queryVipOrder through pollHandler every 4000 ms while the status is "0" or the request fails.
 * isFirstRun makes sure only one poll chain runs at a time. A paged order list, loaded through
 * onLoadMore and PageListHelper, is reset after a purchase and when a poll returns a status from
 * "1" to "4".
 */
package com.wb.app.merchant.tariff

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMyDevMobileDataBinding
import com.wb.app.merchant.vip.PayWayDialogListener
import com.wb.base.BasePageQMUIActivity
import com.wb.base.H5WebActivity
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.AlipayUtil
import de.greenrobot.event.EventBus

class MyDevMobileDataActivity: BasePageQMUIActivity<ActivityMyDevMobileDataBinding>() {

    /**
     * Stays null until getMobileDataList succeeds, so until then the create-order click does
     * nothing, not even a toast.
     */
    private var mobileDataBean:RevData.MobileDataResBean?=null
    /**
     * True means no poll chain is running. buyMobileData sets it to false when it starts a chain,
     * and queryVipOrder sets it back to true on any answer whose status is not "0".
     */
    private var isFirstRun=true
    /**
     * Each successful purchase overwrites this, so a chain that is already running polls the
     * newest order on its next tick.
     */
    private var queryOrderId:String=""
    /**
     * Delayed poll runnables are posted here on the main looper, so onDestroy can remove them in
     * one call.
     */
    private val pollHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text="流量包"
        viewBinding.titleBar.rightIconIv.setImageResource(R.mipmap.ic_vip_order)
        viewBinding.titleBar.rightIconIv.visibility= View.VISIBLE
        viewBinding.titleBar.rightIconIv.setOnClickListener {
           ARouter.getInstance().build("/merchant/VipOrderListActivity").navigation(this)
        }

        // Only the first list entry is offered. Its price is shown in the dialog, and its id goes
        // into the buy request together with the chosen tradeType. A negative position means no
        // pay way was picked.
        viewBinding.createOrderTv.setOnClickListener {
                mobileDataBean?.list?.let {
            if (it.isNotEmpty()) {
                dialogHelper?.createPayOrderWayDialog(
                    this,
                    "流量包支付订单",
                    it[0].price ?: "",
                    object : PayWayDialogListener {
                        override fun onPayWayClick(
                            position: Int,
                            itemBean: RecyclerViewItem.MerFilterTradeItem?
                        ) {
                            if (position < 0) {
                                toast("请选择支付方式")
                                return
                            }
                            buyMobileData(ReqData.BuyMobileDataBean(it[0].id, itemBean?.tradeType))
                        }
                    }
                )?.show()
            } else {
                toast("流量包数据缺失")
            }
                }
        }
        viewBinding.noticeCloseIv.setOnClickListener {
            viewBinding.noticeLayout.visibility=View.GONE
        }

        viewBinding.noticeTxtTv.setOnClickListener {
            ARouter.getInstance().build("/merchant/VipCardsListActivity").navigation(this)
        }

        initOrderListAdapter()

        getMobileDataList()
    }

    /**
     * The subscription is bound to the DESTROY event, so a response that arrives after the screen
     * is destroyed is not delivered.
     */
    private fun getMobileDataList() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.GetMobileDataBean(), object : WebDataObserver<RevData.MobileDataResBean>(){
            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage?:"获取流量包失败")
            }

            override fun onSuccess(result: ResponseBean<RevData.MobileDataResBean>?) {
                dismissLoading()
                mobileDataBean=result?.data
                mobileDataBean?.list
                    ?.let {
                        if (it.isNotEmpty()){
                            viewBinding.mobileDataNameTv.text=it[0].name
                            viewBinding.priceTv.text="${getString(R.string.rmb_symbol)}${it[0].price}/年"
                        }
                    }
                // The button is shown on every success and hidden again only when endTime is
                // exactly "9999-12-31". When endTime is empty, the label text is still set, but
                // the view becomes INVISIBLE and keeps its space.
                viewBinding.createOrderTv.visibility= View.VISIBLE
                viewBinding.endTimeTv.text="到期日：${mobileDataBean?.endTimeLabel()}"
                if (!TextUtils.isEmpty(mobileDataBean?.endTime)) {
                    viewBinding.endTimeTv.visibility = View.VISIBLE
                    if ((if (mobileDataBean != null) mobileDataBean!!.endTime else null) == "9999-12-31"){
                        viewBinding.createOrderTv.visibility= View.GONE
                    }
                } else {
                    viewBinding.endTimeTv.visibility = View.INVISIBLE
                }
            }

        })
    }

     /**
      * Payment goes ahead only when both pay_url and orderId are non-empty. Otherwise the order
      * counts as created but unpaid, and only a toast appears.
      */
     fun buyMobileData(req: ReqData.BuyMobileDataBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(null, req, object : WebDataObserver<RevData.BuyVipRespBean>() {
            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "购买流量包失败")
            }

            override fun onSuccess(result: ResponseBean<RevData.BuyVipRespBean>?) {
                dismissLoading()
                if (!TextUtils.isEmpty(result?.data?.pay_url) && !TextUtils.isEmpty(
                        result?.data?.orderId
                    )
                ) {
                    // If Alipay is missing, the method returns before queryOrderId changes, so no
                    // polling starts and the list is not refreshed.
                    if (!AlipayUtil.checkAliPayInstalled(this@MyDevMobileDataActivity)) {
                        toast("检测到未安装支付宝应用，请您先安装")
                        return
                    }
                    H5WebActivity.startH5WebActivity(
                        this@MyDevMobileDataActivity,
                        "支付宝支付",
                        result?.data?.pay_url?:"",
                        result?.data?.orderId?:""
                    )
                    //手动开始自动轮询
                    queryOrderId = result?.data?.orderId?:""
                    // Reloads the list from the reset page so the new pending order shows before
                    // the payment finishes.
                    onLoadMore(pageListHelper.resetPage())
                    // Only one polling chain runs at a time. Later purchases only update
                    // queryOrderId; they start a new chain only if the previous one has already
                    // stopped.
                    if (isFirstRun){
                        isFirstRun=false
                        runnable.run()
                    }
                } else {
                    toast("订单已生成，请尽快完成支付")
                }

            }

        })
    }

    /**
     * queryOrderId is read each time the runnable runs, not when it is created, so every tick
     * polls the latest id.
     */
    val runnable: Runnable = Runnable { queryVipOrder(queryOrderId?:"") }

    /**
     * Each call is one poll step. Status "0" or a failed request posts the runnable again after
     * 4000 ms. Any other status, or a null result, ends the chain. For example: a poll at 0 s
     * returns "0", the next poll at 4 s returns "1", so the event is posted, a toast shows, the
     * list reloads, and isFirstRun becomes true for the next purchase.
     */
    private fun queryVipOrder(orderId: String) {
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.QueryVipOrderBean(orderId),object : WebDataObserver<RecyclerViewItem.VipOrderItem>(){
                override fun onSuccess(result: ResponseBean<RecyclerViewItem.VipOrderItem>?) {
                    // This runs before the when so that a null result or an unknown status, which
                    // match no branch, still let the next purchase start a new chain.
                    if (result?.data?.orderStatus != "0") isFirstRun = true
                    when (result?.data?.orderStatus) {
                        "0" -> {//待支付(此时允许继续轮询)
                            // Checked before posting, because the removeCallbacks in onDestroy
                            // only clears runnables that were posted before it ran.
                            if (!isDestroyed){
                                val handler = pollHandler
                                handler.postDelayed(runnable, 4000)
                            }
                        }
                        "1" -> {  //已支付
                            // Lets other EventBus subscribers reload their VIP card data after the
                            // payment.
                            EventBus.getDefault().post(EventData.RefreshVipCardEvent())
                            toast("支付成功")
                            onLoadMore(pageListHelper.resetPage())
                        }
                        "2" -> {
                            onLoadMore(pageListHelper.resetPage())
                        }
                        "3" -> {
                            onLoadMore(pageListHelper.resetPage())
                        }
                        "4" -> {  //停止轮询
                            onLoadMore(pageListHelper.resetPage())
                        }
                    }
                }

                // Failures retry on the same 4000 ms schedule. isFirstRun stays false, so a
                // purchase made meanwhile updates queryOrderId instead of starting a second chain.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    if (!isDestroyed){
                        val handler = pollHandler
                        handler.postDelayed(runnable, 4000)
                    }
                }
            })
    }

    override fun onDestroy() {
        // Drops any pending poll before the activity finishes, so no poll step runs later.
        pollHandler.removeCallbacks(runnable)
        super.onDestroy()
    }

    override fun getViewBind(): ActivityMyDevMobileDataBinding {
        return ActivityMyDevMobileDataBinding.inflate(layoutInflater)
    }


    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return quickAdapter
    }

    /**
     * Only totalPages is written here, from the response's pages, or 0 when that is missing.
     */
    private val pageBean= PageListHelper.PageInfo()
    /**
     * type "1" asks for the mobile-data orders, orderType "1", the only branch convert() fills in.
     * Rows of other types keep the layout's default text.
     */
    private val reqOrderList=ReqData.VipOrderListBean(type = "1")

    /**
     * Single-layout adapter. LoadMoreModule provides the loadMoreModule that initOrderListAdapter
     * attaches the listener to.
     */
    private var quickAdapter: BaseQuickAdapter<RecyclerViewItem.VipOrderItem,BaseViewHolder> =
        object : BaseQuickAdapter<RecyclerViewItem.VipOrderItem, BaseViewHolder>(
            R.layout.buy_mobile_data_item_layout
        ),LoadMoreModule{
        override fun convert(holder: BaseViewHolder, item: RecyclerViewItem.VipOrderItem) {
            when (item.orderType) {
               "1" -> {
                   holder.setText(R.id.orderNameTv,item.orderName)
                   holder.setText(R.id.orderAmtTv,"${getString(R.string.rmb_symbol)}${item.orderAmt}")
                   holder.setText(R.id.startTimeTv,"生效日期：${item.payTime}")
                   holder.setText(R.id.endTimeTv,"截止日期：${item.expTimeLabel}")
                }
            }
        }
    }

    private fun initOrderListAdapter() {
        // Reaching the end of the list asks PageListHelper for the next page index and loads it
        // through onLoadMore.
        quickAdapter.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }
        quickAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    /**
     * The initial reload, the resets and load-more all come through here. Each call rewrites
     * reqOrderList.current on the same shared request object before posting it.
     */
    override fun onLoadMore(pageIndex: Int) {
        reqOrderList.current = pageIndex
        RetrofitClientProxy.post(
            null,
            reqOrderList,
            object : WebDataObserver<RevData.VipCardOrderListRespBean>() {
                // Only reports the failure to PageListHelper; pageIndex is not changed here.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    pageListHelper.notifyLoadMoreFail()
                }

                override fun onSuccess(result: ResponseBean<RevData.VipCardOrderListRespBean>?) {
                    pageBean.totalPages = result?.data?.pages ?: 0
                    result?.data?.list?.forEach {
                        // Maps orderStatus to itemType: "1" becomes 1, "2", "3" and "4" become 2,
                        // and anything else, including "0" or null, becomes 0. For example,
                        // statuses ["0","1","3"] become [0,1,2].
                        it.itemType = when (it.orderStatus) {
                            "1" -> {
                                1
                            }
                            "2" -> {
                                2
                            }
                            "3" -> {
                                2
                            }
                            "4" -> {
                                2
                            }
                            else -> {
                                0
                            }
                        }
                    }
                    // A missing list is passed as an empty list, so PageListHelper always gets a
                    // non-null list together with the page index and page count.
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.pages,
                        result?.data?.list ?: arrayListOf<RecyclerViewItem.VipOrderItem>()
                    )
                }

            })
    }

}
