/*
 * Shows a merchant's data-package details: a header filled once from a request keyed by
 * merchantId, and a paged list of orders below it. onCreate wires the adapter, sends the header
 * request and then asks for the first page through onLoadMore, and the load-more listener asks for
 * later pages the same way. Each list response sets `unlimited`, which the row binder reads to
 * choose between showing a transaction date or an effective date with a deadline. Both requests
 * are bound to the activity's DESTROY event, and their responses arrive in no fixed order.
 */
package com.wb.app.agent.mymer

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMerMobileDataDetailBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class MerMobileDataDetailActivity : BasePageQMUIActivity<ActivityMerMobileDataDetailBinding>() {

    @JvmField
    var merchantId: String? = ""

    /**
     * Keeps totalPages from each list response; reset() supplies the page index for the first
     * request.
     */
    private val pageBean = PageListHelper.PageInfo()

    /**
     * One request object is reused for every page, with type and status fixed at "1"; onLoadMore
     * overwrites current and merchantId before each send.
     */
    private var reqOrderList = ReqData.VipOrderListBean(type = "1", status = "1")

    /**
     * Inflated with no parent in onCreate and handed to the adapter as its empty view after a
     * failure or an empty first result.
     */
    private lateinit var emptyLayout: View

    /**
     * The last header response, kept so endTime and endTimeLabel are read from the same object.
     */
    private var mobileDataBean: RevData.MobileDataResBean? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.setText("流量包")
        emptyLayout = layoutInflater.inflate(R.layout.empty_no_data_layout, null)
        initOrderListAdapter()
        getMobileDataList()
        onLoadMore(pageBean.reset())
    }

    @SuppressLint("SetTextI18n")
    private fun getMobileDataList() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.GetMobileDataBean(merchantId), object : WebDataObserver<RevData.MobileDataResBean>() {
            override fun onSuccess(result: ResponseBean<RevData.MobileDataResBean>?) {
                dismissLoading()
                mobileDataBean = result?.data
                // Only the first entry drives the header, so a null or empty list leaves the name
                // and price views untouched; price 30 shows as the rmb_symbol string, then "30/年".
                mobileDataBean?.list?.let {
                    if (it.isNotEmpty()) {
                        viewBinding.mobileDataNameTv.text = it[0].name
                        viewBinding.priceTv.text = "" + getString(R.string.rmb_symbol) + it[0].price + "/年"
                    }
                }
                // The label is always written, and then endTime decides visibility: with no
                // response data the text reads "到期日：null" but endTime is null, so the view is
                // INVISIBLE and keeps its space in the layout.
                viewBinding.endTimeTv.text = "到期日：" + mobileDataBean?.endTimeLabel()
                if (mobileDataBean?.endTime.isNullOrEmpty()) {
                    viewBinding.endTimeTv.visibility = View.INVISIBLE
                } else {
                    viewBinding.endTimeTv.visibility = View.VISIBLE
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                // Falls back to the fixed message when the error or its message is null.
                toast(e?.errorMessage ?: "获取流量包失败")
            }
        })
    }

    override fun getViewBind(): ActivityMerMobileDataDetailBinding {
        return ActivityMerMobileDataDetailBinding.inflate(layoutInflater)
    }

    /**
     * Per the adapter's comment, "1" means no expiry; each list response overwrites it, so rows
     * bound before the first response see the empty default.
     */
    var unlimited: String? = ""

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return quickAdapter
    }

    @SuppressLint("SetTextI18n")
    private var quickAdapter = object : BaseQuickAdapter<RecyclerViewItem.VipOrderItem, BaseViewHolder>(R.layout.buy_mobile_data_item_layout), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RecyclerViewItem.VipOrderItem) {
            // Only rows with orderType "1" have their views written here.
            if (item.orderType == "1") {
                holder.setText(R.id.orderNameTv, item.orderName)
                holder.setText(R.id.orderAmtTv, getString(R.string.rmb_symbol) + item.orderAmt)
                if (unlimited == "1") { //0-有到期时间 1-无到期时间
                    // A payTime of 10 or more characters is cut to its first 10, so a 19-character
                    // timestamp keeps only its date part; a shorter value is shown whole.
                    if (!TextUtils.isEmpty(item.payTime) && item.payTime!!.length >= 10) {
                        holder.setText(R.id.startTimeTv, "交易日期：" + item.payTime?.subSequence(0, 10))
                    } else {
                        holder.setText(R.id.startTimeTv, "交易日期：" + item.payTime)
                    }
                    // With no expiry the deadline row is hidden for every item.
                    holder.setGone(R.id.endTimeTv, true)
                } else {
                    if (!TextUtils.isEmpty(item.payTime) && item.payTime!!.length >= 10) {
                        holder.setText(R.id.startTimeTv, "生效日期：" + item.payTime?.subSequence(0, 10))
                    } else {
                        holder.setText(R.id.startTimeTv, "生效日期：" + item.payTime)
                    }
                    // Otherwise the deadline row is hidden only when expTimeLabel is empty.
                    holder.setGone(R.id.endTimeTv, TextUtils.isEmpty(item.expTimeLabel))
                }
                // The deadline text is written in both branches, even when the view is hidden.
                holder.setText(R.id.endTimeTv, "截止日期：" + item.expTimeLabel)
            }
        }
    }

    private fun initOrderListAdapter() {
        // Later pages reuse onLoadMore, with the next index taken from pageListHelper.
        quickAdapter.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }
        quickAdapter.setOnItemClickListener { _, _, _ ->
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = quickAdapter
    }

    override fun onLoadMore(pageIndex: Int) {
        // Because the request object is shared, page index and merchant are rewritten before every
        // send.
        reqOrderList.current = pageIndex
        reqOrderList.merchantId = merchantId

        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), reqOrderList, object : WebDataObserver<RevData.VipCardOrderListRespBean>() {
            override fun onSuccess(result: ResponseBean<RevData.VipCardOrderListRespBean>?) {
                // A missing page count is stored as 0.
                pageBean.totalPages = result?.data?.pages ?: 0
                unlimited = result?.data?.unlimited
                // Maps orderStatus to itemType: "1" gives 1, "2", "3" and "4" give 2, and anything
                // else, null included, gives 0.
                result?.data?.list?.forEach {
                    when (it.orderStatus) {
                        "1" -> it.itemType = 1
                        "2" -> it.itemType = 2
                        "3" -> it.itemType = 2
                        "4" -> it.itemType = 2
                        else -> it.itemType = 0
                    }
                }

                // Passes the page index, the page count and the rows (an empty list when none came
                // back) to pageListHelper.
                pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, result?.data?.list ?: arrayListOf())
                // The empty view is set only when the adapter still holds no rows after this page.
                if (quickAdapter.data.isEmpty()) { //判断是空界面时
                    quickAdapter.setEmptyView(emptyLayout)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                // On failure the helper is told the load failed and the empty view is set, whether
                // or not rows are already shown.
                pageListHelper.notifyLoadMoreFail()
                quickAdapter.setEmptyView(emptyLayout)
            }
        })
    }

}
