/*
 * Shows a merchant's trade statistics as a paged, pull-to-refresh list, with a header of totals
 * and device info above it and a drop-down panel that filters by month range or payment product.
 * Every request shares the mutable filter object. The panel's controls edit it, and the submit
 * button commits the chosen times and product, then reloads from the first page. Months are kept
 * as "year.month" text, and onLoadMore turns them into yyyyMMdd end-of-month strings with
 * formatTime just before each request. onCreate must inflate the empty and header views and build
 * the adapters before the first load and the device request, because both responses write into the
 * header view.
 */
package com.wb.app.agent.mymer

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMerTradeRecordBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import java.util.Calendar

class MerTradeRecordActivity : BasePageQMUIActivity<ActivityMerTradeRecordBinding>() {

    /**
     * ARouter fills this from the launching route's extras when injection runs.
     */
    @Autowired
    @JvmField
    var merchantId = ""


    override fun getViewBind(): ActivityMerTradeRecordBinding {
        return ActivityMerTradeRecordBinding.inflate(layoutInflater)
    }

    private val pageBean = PageListHelper.PageInfo()
    /**
     * This initializer runs at construction, while merchantId still holds its initializer value,
     * so onCreate copies merchantId into the filter again after super.onCreate. Requests start at
     * page 1 with status "1".
     */
    private var filter = ReqData.MerTradeList(1, merchantId = merchantId, status = "1")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "交易统计"
        filter.merchantId = merchantId
        // Makes the current month the default end month and the label text, so the first load is
        // limited to it.
        initTime()
        // Both lateinit views must exist before initTradeRecordAdapter adds the header and before
        // any response writes into them.
        emptyLayout = layoutInflater.inflate(R.layout.empty_no_data_layout, null)
        headLayout = layoutInflater.inflate(R.layout.rc_agent_look_mer_trade_list_head_layout, null)

        // If the panel is hidden, this shows it on the time page. If it is open on the time page,
        // it closes it. If it is open on the product page, it switches to the time page.
        viewBinding.timeTv.setOnClickListener {
            if (viewBinding.filterLayout.visibility != View.VISIBLE) {
                viewBinding.filterLayout.visibility = View.VISIBLE
            } else if (viewBinding.vSwitcher.displayedChild == 0) {
                // Closing goes through the blank view's handler, so panel hiding and arrow reset
                // happen in one place.
                viewBinding.blankView.callOnClick()
                return@setOnClickListener
            }
            viewBinding.vSwitcher.displayedChild = 0
            viewBinding.timeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_up_blue, 0)
            viewBinding.filterTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_gray, 0)
        }
        // Does the same as the time toggle, for the product page at index 1.
        viewBinding.filterTv.setOnClickListener {
            if (viewBinding.filterLayout.visibility != View.VISIBLE) {
                viewBinding.filterLayout.visibility = View.VISIBLE
            } else if (viewBinding.vSwitcher.displayedChild == 1) {
                viewBinding.blankView.callOnClick()
                return@setOnClickListener
            }
            viewBinding.vSwitcher.displayedChild = 1
            viewBinding.filterTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_up_blue, 0)
            viewBinding.timeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_gray, 0)
        }
        // Tapping outside the panel closes it without touching the filter, so unsubmitted picks
        // stay only in the views.
        viewBinding.blankView.setOnClickListener {
            viewBinding.filterLayout.visibility = View.GONE
            viewBinding.timeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_gray, 0)
            viewBinding.filterTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_down_gray, 0)
        }
        initFilterAdapter()
        viewBinding.startTimeTv.setOnClickListener {
            showYearMonthDay(viewBinding.startTimeTv)
        }
        viewBinding.endTimeTv.setOnClickListener {
            showYearMonthDay(viewBinding.endTimeTv)
        }
        viewBinding.resetBtn.setOnClickListener {
            resetFilter(viewBinding.vSwitcher.displayedChild)
        }
        viewBinding.submitBtn.setOnClickListener {
            // The check runs only when both months are set. For example, "2021.2" becomes
            // "20210228" and "2021.11" becomes "20211130", and the two are then compared as
            // numbers.
            val startMonth = formatTime(viewBinding.startTimeTv.text?.toString())
            val endMonth = formatTime(viewBinding.endTimeTv.text?.toString())
            if (!TextUtils.isEmpty(startMonth) && !TextUtils.isEmpty(endMonth)) {
                if (!Util.isValidDouble(startMonth) || !Util.isValidDouble(endMonth)) {
                    toast("时间格式不合法")
                    return@setOnClickListener
                }
                // The non-null assertions rely on the non-empty check above.
                if (startMonth!!.toLong() > endMonth!!.toLong()) {
                    toast("开始时间不能大于结束时间")
                    return@setOnClickListener
                }
            }
            viewBinding.blankView.callOnClick()

            // Raw "year.month" text is stored here. onLoadMore converts it just before sending.
            filter.startTime = viewBinding.startTimeTv.text?.toString()
            filter.endTime = viewBinding.endTimeTv.text?.toString()
            if (!TextUtils.isEmpty(filter.startTime) && !TextUtils.isEmpty(filter.endTime)) {
                viewBinding.timeTv.text = "${filter.startTime}-${filter.endTime}  "
            } else viewBinding.timeTv.text = "${filter.startTime}${filter.endTime}"
            setFilterBean()
            // Submitting commits both pages' choices at once, whichever page is showing.
            onLoadMore(pageBean.reset())
        }

        initTradeRecordAdapter()
        initRefreshLayout()


        onLoadMore(pageBean.reset())
        // The device request runs in parallel with the first page load. Its loading dialog is
        // independent of the refresh state.
        reqMerDevs()
    }

    fun initTime() {
        // Month is not zero-padded, for example "2021.3", which matches the format formatTime
        // parses.
        filter.endTime = "${endDay.year}.${endDay.month}"
        viewBinding.timeTv.text = "${endDay.year}.${endDay.month}   "
        viewBinding.endTimeTv.text = "${endDay.year}.${endDay.month}"
    }

    private fun initRefreshLayout() {
        viewBinding.mPullRefreshLayout.setRefreshOffsetCalculator(QMUIDefaultRefreshOffsetCalculator())
        viewBinding.mPullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
            override fun onMoveTarget(offset: Int) {}
            override fun onMoveRefreshView(offset: Int) {}
            // A pull restarts from the first page with the current filter.
            override fun onRefresh() {
                onLoadMore(pageBean.reset())
            }
        })
    }


    private fun initTradeRecordAdapter() {
        // Load-more pages come from the base class's pageListHelper, while first-page loads use
        // this class's pageBean.reset().
        quickAdapter.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }
        quickAdapter.addHeaderView(headLayout)
        // Only trade rows (type 1) open the detail screen, passing the whole item as "data". Date
        // label rows ignore taps.
        quickAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as? RecyclerViewItem.MerTradeItem
            item?.apply {
                if (item.itemType == 1) {
                    ARouter.getInstance().build("/merchant/TradeRecordDetailActivity")
                        .withSerializable("data", item)
                        .navigation(this@MerTradeRecordActivity)
                }

            }
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = quickAdapter
    }


    /**
     * Type 0 rows are date group labels built in onLoadMore. Type 1 rows are the trade records
     * returned by the server.
     */
    private val quickAdapter: BaseMultiItemQuickAdapter<RecyclerViewItem.MerTradeItem, BaseViewHolder> = object : BaseMultiItemQuickAdapter<RecyclerViewItem.MerTradeItem, BaseViewHolder>(), LoadMoreModule {
        init {
            addItemType(0, R.layout.mer_trade_record_time_label_rc_item)
            addItemType(1, R.layout.mer_trade_record_rc_item)
        }

        override fun convert(holder: BaseViewHolder, item: RecyclerViewItem.MerTradeItem) {
            if (item.itemType == 0) {
                holder.getView<TextView>(R.id.headerTimeLabelTv)?.text = item.date
                // The count is the size of that date group's trade list in the response.
                holder.getView<TextView>(R.id.detailTv)?.text = "共 ${item.times} 笔，${item.sum}元"
            }
            if (item.itemType == 1) {
                holder.getView<ImageView>(R.id.iconIv)
                holder.getView<TextView>(R.id.statusTv)?.text = item.status
                // A leading "+" selects the blue color. Any other amount, including null, gets the
                // dark color.
                if (item.amount?.startsWith("+") == true) {
                    holder.getView<TextView>(R.id.amtTv)?.setTextColor(Color.parseColor("#3764FF"))
                } else {
                    holder.getView<TextView>(R.id.amtTv)?.setTextColor(Color.parseColor("#0F213C"))
                }
                holder.getView<TextView>(R.id.amtTv)?.text = item.amount
                holder.getView<TextView>(R.id.tradeTimeTv)?.text = item.time
                // The icon codes match the product codes in the filter list. An unknown type falls
                // back to the bank-card icon.
                when (item.business_type) {
                    "8001" -> holder.setImageResource(R.id.iconIv, R.mipmap.ic_union_pay)
                    "1001" -> holder.setImageResource(R.id.iconIv, R.mipmap.ic_wx_pay)
                    "2001" -> holder.setImageResource(R.id.iconIv, R.mipmap.ic_zfb_pay)
                    else -> holder.setImageResource(R.id.iconIv, R.mipmap.ic_union_pay)
                }
            }
        }
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return quickAdapter
    }

    //  yyyy.M -> yyyyMMdd, dd being the last day of that month
    private fun formatTime(time: String?): String? {
        // An empty or null value is returned as is, so an unset start month stays unset.
        if (TextUtils.isEmpty(time)) return time
        // A value without a dot is returned unchanged. This lets onLoadMore reformat the same
        // filter on every page without harm.
        if (time!!.contains(".")) {
            time.replace(".", "")
            val year = time.substring(0, time.indexOf("."))
            var month = time.substring(time.indexOf(".") + 1)
            if (month.length <= 1) month = "0$month"
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, and day 0 rolls back to the previous month's last
            // day. So set(2021, 2, 0) lands on 28 February, and dd is 28.
            calendar.set(year.toInt(), month.toInt(), 0)
            val dd = calendar.get(Calendar.DATE)
            if (dd < 10) {
                return "$year${month}0$dd"
            }
            return "$year$month$dd"
        }
        return time
    }


    override fun onLoadMore(pageIndex: Int) {
        // On the first call the times are converted. Later pages and refreshes pass through
        // unchanged because the dot is gone.
        filter.current = pageIndex
        filter.startTime = formatTime(filter.startTime)
        filter.endTime = formatTime(filter.endTime)
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            filter,
            object : WebDataObserver<RevData.MerTradeListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.MerTradeListRespBean>?) {
                    // Each date group becomes one label row followed by its trades. A group with 3
                    // trades adds 4 entries.
                    val data = ArrayList<Any>()
                    pageBean.totalPages = result?.data?.pages ?: 0
                    result?.data?.list?.forEach { it ->
                        data.add(RecyclerViewItem.MerTradeItem(it.date, it.sum, it.list.size.toString(), itemType = 0))
                        data.addAll(it.list)
                    }
                    // Hands the flattened rows and the page count to the base class helper, which
                    // updates the adapter.
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, data)
                    headLayout.findViewById<TextView>(R.id.totalAmtTv)?.text = result?.data?.sum
                    headLayout.findViewById<TextView>(R.id.tradeTimesTv)?.text = "共支出${result?.data?.times}笔，合计"

                    // With no rows, the header is removed so only the empty view remains.
                    // Otherwise the header is put back, in case an earlier empty result removed
                    // it.
                    if (quickAdapter.data.isEmpty()) {
                        quickAdapter.setEmptyView(emptyLayout)
                        quickAdapter.removeAllHeaderView()
                    } else {
                        quickAdapter.setHeaderView(headLayout)
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // Only first-page loads end the pull-refresh animation. Load-more completion
                    // is left to the helper.
                    if (pageIndex <= 1) {
                        viewBinding.mPullRefreshLayout?.finishRefresh()
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    // Marks the load-more as failed and sets the empty view. It does not end a
                    // pull refresh itself.
                    pageListHelper.notifyLoadMoreFail()
                    quickAdapter.setEmptyView(emptyLayout)
                }
            })
    }


    private lateinit var emptyLayout: View
    private lateinit var headLayout: View

    // 看看商户查看交易列表有 几台设备
    private fun reqMerDevs() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.UserDevList(merchantId = merchantId),
            object : WebDataObserver<RevData.UserDevListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.UserDevListRespBean>?) {
                    dismissLoading()
                    // Each device overwrites the same two header fields, so the last device in the
                    // list is the one shown.
                    result?.data?.list?.forEach {
                        headLayout.findViewById<TextView>(R.id.devSnTv)?.text = it.sn
                        headLayout.findViewById<TextView>(R.id.bindTimeTv)?.text = it.time
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    dismissLoading()
                }
            })
    }


    ///// 筛选项

    private fun setFilterBean() {
        // Every checked entry is assigned in turn, so the last one wins. The click handler keeps
        // at most one checked.
        val selectProductList = mutableListOf<RecyclerViewItem.MerFilterTradeItem>()
        filterProductData.forEach {
            if (it.checked) selectProductList.add(it)
        }
        selectProductList.forEach {
            filter.product = it.code
        }

    }

    private fun initFilterAdapter() {
        // Single-choice behavior: every entry is unchecked, then the tapped one is checked and the
        // grid redrawn.
        mAdapterProduct.setOnItemClickListener { adapter, view, position ->
            adapter.data.forEach {
                it as RecyclerViewItem.MerFilterTradeItem
                it.checked = false
            }
            val item = adapter.data[position] as? RecyclerViewItem.MerFilterTradeItem
            item?.checked = true

            adapter.notifyDataSetChanged()
        }
        viewBinding.productRecyclerView.layoutManager = GridLayoutManager(this, 3)
        viewBinding.productRecyclerView.adapter = mAdapterProduct

    }

    /**
     * This list must be declared before mAdapterProduct, which is built from it during
     * construction. The first entry is created without a code argument.
     */
    private val filterProductData = arrayListOf(
        RecyclerViewItem.MerFilterTradeItem("全部", checked = true),
        RecyclerViewItem.MerFilterTradeItem("微信", "1001"),
        RecyclerViewItem.MerFilterTradeItem("支付宝", "2001"),
        RecyclerViewItem.MerFilterTradeItem("手机pay", "161"),
        RecyclerViewItem.MerFilterTradeItem("银行卡", "8001"),
        RecyclerViewItem.MerFilterTradeItem("银联二维码", "5001")
    )

    private val mAdapterProduct = object : BaseQuickAdapter<RecyclerViewItem.MerFilterTradeItem, BaseViewHolder>(R.layout.mer_filter_trade_item, filterProductData) {
        override fun convert(holder: BaseViewHolder, item: RecyclerViewItem.MerFilterTradeItem) {
            holder.setText(R.id.labelTv, item.label)
            // labelTv is a checkbox, so the same view shows both the label and the selection.
            holder.getView<AppCompatCheckBox>(R.id.labelTv).isChecked = item.checked
        }
    }


    /**
     * The index is the displayed panel page: 0 resets times, anything else resets the product.
     * Nothing reloads until submit.
     */
    private fun resetFilter(index: Int) {
        if (index == 0) {
            viewBinding.startTimeTv.text = ""
            viewBinding.endTimeTv.text = ""
            filter.resetTime()
            // After clearing, the end month returns to the current month instead of staying empty.
            initTime()
        } else {
            mAdapterProduct.data.forEachIndexed { index, merFilterTradeItem ->
                merFilterTradeItem.checked = index == 0
            }
            mAdapterProduct.notifyDataSetChanged()
            filter.resetProduct()
        }
    }


    /**
     * These bounds limit the picker to months from 2021 through today.
     */
    private val startDay = DateEntity.target(2021, 1, 1)
    private val endDay = DateEntity.today()


    private fun showYearMonthDay(
        view: TextView?,
        startValue: DateEntity = startDay,
        endValue: DateEntity = endDay
    ) {

        val picker = DatePicker(this)
        picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
            view?.tag = DateEntity.target(year, month, 0)
            view?.text = "$year.$month"
        }
        // year and month wheels only
        picker.wheelLayout.setDateMode(1)
        picker.wheelLayout.setDateLabel("年", "月", "");
        // The third argument is startDay, whatever startValue is passed.
        picker.wheelLayout.setRange(startValue, endValue, startDay)
        picker.show()
    }


}
