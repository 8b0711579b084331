/*
 * Shows a merchant's trade records as a paged list grouped by day, with a collapsible filter panel
 * for payment product, trade type, status and a date range. One MerTradeList object, filter,
 * carries the merchant id, the chosen filters and the page index, and onLoadMore posts it and
 * flattens each day in the response into a date header row followed by that day's records. Choices
 * in the panel live in the checked flags of three item lists and reach filter only when submit is
 * pressed. Opening, pull-to-refresh, submit and reset all reload from pageListHelper.resetPage(),
 * while the adapter's load-more listener asks for nextPage().
 */
package com.wb.app.merchant.qb

import android.graphics.Color
import android.os.Bundle
import android.view.View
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
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIDefaultRefreshOffsetCalculator
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.RecyclerViewItem.MerFilterTradeItem
import com.wb.app.data.RecyclerViewItem.MerTradeItem
import com.wb.app.data.ReqData.MerTradeList
import com.wb.app.data.RevData.MerTradeListRespBean
import com.wb.app.databinding.ActivityTradeRecordListBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.DateEntityUtil

/**
 * 交易明细
 */
class TradeRecordListActivity : BasePageQMUIActivity<ActivityTradeRecordListBinding>() {

    /**
     * Filled by ARouter field injection; onCreate copies it into filter once, so requests use the
     * value present at that moment.
     */
    @[Autowired]
    @JvmField
    var merchantId: String = ""

    /**
     * Receives the total page count from each successful response, or 0 when the response has
     * none.
     */
    private val pageBean = PageListHelper.PageInfo()

    /**
     * Inflated in onCreate before the first request, because the failure and empty-data paths in
     * onLoadMore set it as the empty view.
     */
    private lateinit var emptyLayout: View
    /**
     * Request body for every page load; it is mutated in place with the merchant id, filter codes,
     * time range and current page rather than rebuilt.
     */
    private var filter = MerTradeList()
    /**
     * Holds two row kinds in one list, day headers (type 0) and trade records (type 1); the
     * LoadMoreModule supplies the loadMoreModule used for paging.
     */
    private var quickAdapter =
        object : BaseMultiItemQuickAdapter<MerTradeItem, BaseViewHolder>(null), LoadMoreModule {
            init {
                // 0: 日期标题, 1: 交易记录
                addItemType(0, R.layout.mer_trade_record_time_label_rc_item)
                addItemType(1, R.layout.mer_trade_record_rc_item)
            }

            // Only the when block matching item.itemType binds views, so each row touches only the
            // ids in its own layout.
            override fun convert(holder: BaseViewHolder, item: MerTradeItem) {
                when (item.itemType) {
                    0 -> {
                        holder.getView<TextView>(R.id.headerTimeLabelTv)?.text = item.date
                        // times is the day's record count as a string, built in onSuccess; a day
                        // with 3 records shows 3 here next to the day's sum.
                        holder.getView<TextView>(R.id.detailTv)?.text =
                            "共 ${item.times} 笔，${item.sum}元"
                    }
                }
                when (item.itemType) {
                    1 -> {
                        holder.getView<View>(R.id.iconIv)
                        holder.getView<TextView>(R.id.statusTv)?.text = item.status

                        when {
                            // Amounts starting with "+" get the accent color; every other amount,
                            // including a null one, gets the default text color.
                            item.amount?.startsWith("+") == true -> {
                                holder.getView<TextView>(R.id.amtTv)
                                    ?.setTextColor(Color.parseColor("#3764FF"))
                            }
                            else -> {
                                holder.getView<TextView>(R.id.amtTv)
                                    ?.setTextColor(Color.parseColor("#0F213C"))
                            }
                        }
                        holder.getView<TextView>(R.id.amtTv)?.text = item.amount
                        holder.getView<TextView>(R.id.tradeTimeTv)?.text = item.time

                        // 交易类型：1001微信、2001支付宝、8001银行卡，其余显示银联图标
                        when (item.business_type) {
                            "1001" -> {
                                holder.setImageResource(R.id.iconIv, R.mipmap.ic_wx_pay)
                            }
                            "2001" -> {
                                holder.setImageResource(R.id.iconIv, R.mipmap.ic_zfb_pay)
                            }
                            "8001" -> {
                                holder.setImageResource(R.id.iconIv, R.mipmap.ic_union_pay)
                            }
                            else -> {
                                holder.setImageResource(R.id.iconIv, R.mipmap.ic_union_pay)
                            }
                        }
                    }
                }
            }
        }

    /**
     * setFilterBean reads the checked flags from this list, while the click listeners and
     * resetFilter change them through mAdapterProduct.data; the first entry starts checked.
     */
    private val filterProductData = arrayListOf<MerFilterTradeItem>(
        MerFilterTradeItem(label = "全部", checked = true),
        MerFilterTradeItem("微信", code = "1001"),
        MerFilterTradeItem("支付宝", code = "2001"),
        MerFilterTradeItem("手机pay", code = "161"),
        MerFilterTradeItem("银行卡", code = "8001"),
        MerFilterTradeItem("银联二维码", code = "5001"),
    )
    /**
     * Entries carry labels only; the first starts checked and the click listener in
     * initFilterAdapter keeps a single selection.
     */
    private val filterTradeTypeData = arrayListOf<MerFilterTradeItem>(
        MerFilterTradeItem("全部", checked = true),
        MerFilterTradeItem("消费"),
        MerFilterTradeItem("消费撤销"),
        MerFilterTradeItem("退货"),
        MerFilterTradeItem("预授权"),
    )
    /**
     * The code of whichever entry is checked at submit time becomes filter.status.
     */
    private val filterTradeStatusData = arrayListOf<MerFilterTradeItem>(
        MerFilterTradeItem("全部", code = "", checked = true),
        MerFilterTradeItem("已发送", code = "0"),
        MerFilterTradeItem("成功", code = "1"),
        MerFilterTradeItem("失败", code = "2"),
        MerFilterTradeItem("已退货", code = "3"),
    )

    /**
     * The three filter adapters differ only in their data list; each rebinds label and checked
     * state, so notifyDataSetChanged after flag changes refreshes every box.
     */
    private val mAdapterProduct =
        object : BaseQuickAdapter<MerFilterTradeItem, BaseViewHolder>(
            R.layout.mer_filter_trade_item,
            filterProductData
        ) {
            override fun convert(holder: BaseViewHolder, item: MerFilterTradeItem) {
                holder.setText(R.id.labelTv, item.label)
                // labelTv is a checkbox, and setText above works on it because a checkbox is a
                // TextView.
                holder.getView<AppCompatCheckBox>(R.id.labelTv).isChecked = item.checked
            }
        }
    private val mAdapterTradeType =
        object : BaseQuickAdapter<MerFilterTradeItem, BaseViewHolder>(
            R.layout.mer_filter_trade_item,
            filterTradeTypeData
        ) {
            override fun convert(holder: BaseViewHolder, item: MerFilterTradeItem) {
                holder.setText(R.id.labelTv, item.label)
                holder.getView<AppCompatCheckBox>(R.id.labelTv).isChecked = item.checked
            }
        }
    private val mAdapterTradeStatus =
        object : BaseQuickAdapter<MerFilterTradeItem, BaseViewHolder>(
            R.layout.mer_filter_trade_item,
            filterTradeStatusData
        ) {
            override fun convert(holder: BaseViewHolder, item: MerFilterTradeItem) {
                holder.setText(R.id.labelTv, item.label)
                holder.getView<AppCompatCheckBox>(R.id.labelTv).isChecked = item.checked
            }
        }

    /**
     * Earliest selectable date in the picker, and also the date the picker starts on, since
     * showYearMonthDay passes it as the default.
     */
    private val startDay = DateEntity.target(2021, 1, 1)
    /**
     * Taken once when the activity is created, so a screen left open past midnight still ends the
     * range at the earlier day.
     */
    private val endDay = DateEntity.today()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "交易明细"
        // Must come before the first onLoadMore below so the initial request already carries the
        // merchant id.
        filter.merchantId = merchantId

        emptyLayout = layoutInflater.inflate(R.layout.empty_no_data_layout, null)

        // Toggles the panel and swaps the label color and arrow; blankView, submit and reset call
        // this same toggle, so its effect depends on the panel's current visibility.
        viewBinding.filterTv.setOnClickListener {
            when (viewBinding.filterLayout.visibility) {
                View.VISIBLE -> {
                    viewBinding.filterLayout.visibility = View.GONE
                    viewBinding.filterTv.setTextColor(Color.parseColor("#0F213C"))
                    viewBinding.filterTv.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        getDrawable(R.mipmap.arrow_down_gray), null
                    )
                }
                else -> {
                    viewBinding.filterLayout.visibility = View.VISIBLE
                    viewBinding.filterTv.setTextColor(Color.parseColor("#335EC2"))
                    viewBinding.filterTv.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        getDrawable(R.mipmap.arrow_up_blue), null
                    )
                }
            }
        }
        viewBinding.blankView.setOnClickListener {
            viewBinding.filterTv.callOnClick()
        }

        initFilterAdapter()

        // Both date fields keep the picked DateEntity in their tag for the order check on submit
        // and the formatted text for the request.
        viewBinding.startTimeTv.setOnClickListener {
            showYearMonthDay(viewBinding.startTimeTv)
        }
        viewBinding.endTimeTv.setOnClickListener {
            showYearMonthDay(viewBinding.endTimeTv)
        }
        // Clears flags, dates and filter first, then toggles the panel and reloads from the reset
        // page so the list reflects the cleared filter.
        viewBinding.resetBtn.setOnClickListener {
            resetFilter()
            viewBinding.filterTv.callOnClick()
            onLoadMore(pageListHelper.resetPage())
        }
        viewBinding.submitBtn.setOnClickListener {

            // Tags are null until a date is picked and after reset, so the order check runs only
            // when both ends are set; a start day later than the end day shows a toast and sends
            // nothing.
            val startEntity = viewBinding.startTimeTv.tag as? DateEntity
            val endEntity = viewBinding.endTimeTv.tag as? DateEntity
            if (startEntity != null && endEntity != null) {
                if (DateEntityUtil.compareDateEntity(startEntity, endEntity) > 0) {
                    toast("开始时间不能大于结束时间")
                    return@setOnClickListener
                }
            }

            // The panel is toggled first, then the date texts and checked codes are copied into
            // filter before the reload from the reset page.
            viewBinding.filterTv.callOnClick()
            // Sent as the displayed year-month-day text; unpicked or reset fields give empty text.
            filter.startTime = viewBinding.startTimeTv.text?.toString()
            filter.endTime = viewBinding.endTimeTv.text?.toString()
            setFilterBean()
            onLoadMore(pageListHelper.resetPage())
        }

        // The list adapter and refresh listener are installed before the initial load so its
        // result has somewhere to go.
        initTradeRecordAdapter()
        initRefreshLayout()
        onLoadMore(pageListHelper.resetPage())
    }

    override fun getViewBind(): ActivityTradeRecordListBinding =
        ActivityTradeRecordListBinding.inflate(layoutInflater)

    /**
     * Supplies quickAdapter to BasePageQMUIActivity.
     */
    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> = quickAdapter


    private fun initRefreshLayout() {
        viewBinding.mPullRefreshLayout.setRefreshOffsetCalculator(QMUIDefaultRefreshOffsetCalculator())
        viewBinding.mPullRefreshLayout.setOnPullListener(object : QMUIPullRefreshLayout.OnPullListener {
                override fun onMoveTarget(offset: Int) {
                }

                override fun onMoveRefreshView(offset: Int) {
                }

                // A pull reloads from the reset page; onComplete stops the indicator for that
                // first-page load.
                override fun onRefresh() {
                    onLoadMore(pageListHelper.resetPage())
                }
            })
    }

    private fun initTradeRecordAdapter() {
        quickAdapter.loadMoreModule?.setOnLoadMoreListener {
            // Later pages take their index from pageListHelper, and every fresh load starts from
            // pageListHelper.resetPage().
            onLoadMore(pageListHelper.nextPage())
        }
        // Only record rows (type 1) open the detail screen, passing the item as a Serializable
        // under "data"; header rows ignore taps.
        quickAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as? MerTradeItem
            when (item?.itemType) {
                1 -> {
                    ARouter.getInstance().build("/merchant/TradeRecordDetailActivity")
                        .withSerializable("data", item)
                        .navigation(this)

                }
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = quickAdapter
    }

    /**
     * Stores the page index in the shared filter, then posts it with the subscription tied to
     * ACTIVITY DESTROY so callbacks after destroy are dropped.
     */
    override fun onLoadMore(pageIndex: Int) {
        filter.current = pageIndex

        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            filter,
            object : WebDataObserver<MerTradeListRespBean>() {
                override fun onSuccess(result: ResponseBean<MerTradeListRespBean>?) {

                    // Example: a response with two days holding 3 and 2 records gives 7 rows:
                    // header, 3 records, header, 2 records.
                    val rc = arrayListOf<MerTradeItem>()
                    pageBean.totalPages = result?.data?.pages ?: 0
                    // 每天先插入一条日期标题，再接当天的交易记录
                    result?.data?.list?.forEach { header ->
                        rc.add(
                            MerTradeItem(
                                date = header.date,
                                sum = header.sum,
                                times = header.list.size.toString(),
                                itemType = 0
                            )
                        )
                        rc.addAll(header.list)
                    }
                    // pageListHelper gets the requested index, the server's page count and the
                    // flattened rows to update the adapter.
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, rc)
                }

                // Marks the load-more as failed and sets the empty layout on the adapter.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    pageListHelper.notifyLoadMoreFail()
                    quickAdapter.setEmptyView(emptyLayout)
                }

                override fun onComplete() {
                    super.onComplete()
                    // Sets the empty layout whenever the adapter has no rows after the call ends.
                    if (quickAdapter.data.isEmpty()) {
                        quickAdapter.setEmptyView(emptyLayout)
                    }

                    // Only first-page loads (index 1 or below) stop the pull-refresh indicator;
                    // later pages leave it alone.
                    if (pageIndex <= 1) {
                        viewBinding.mPullRefreshLayout?.finishRefresh()
                    }
                }
            })
    }

    /**
     * Copies the code of each checked entry into filter; with the single-selection listeners only
     * one entry per list is checked, otherwise the last checked one would win.
     */
    private fun setFilterBean() {
        for (item in filterProductData.filter { it.checked }) {
            filter.product = item.code
        }
        for (item in filterTradeTypeData.filter { it.checked }) {

        }
        for (item in filterTradeStatusData.filter { it.checked }) {
            filter.status = item.code
        }
    }

    private fun initFilterAdapter() {
        // Unchecks every entry and then checks the tapped one, so tapping the current choice keeps
        // it selected; notifyDataSetChanged rebinds all boxes.
        mAdapterProduct.setOnItemClickListener { adapter, _, position ->
            // 取消所有选择,再选择自己
            (adapter.data as? MutableList<MerFilterTradeItem>)?.forEach { it.checked = false }
            (adapter.data[position] as? MerFilterTradeItem)?.checked = true
            adapter.notifyDataSetChanged()
        }
        mAdapterTradeType.setOnItemClickListener { adapter, _, position ->
            (adapter.data as? MutableList<MerFilterTradeItem>)?.forEach { it.checked = false }
            (adapter.data[position] as? MerFilterTradeItem)?.checked = true
            adapter.notifyDataSetChanged()
        }
        mAdapterTradeStatus.setOnItemClickListener { adapter, _, position ->
            (adapter.data as? MutableList<MerFilterTradeItem>)?.forEach { it.checked = false }
            (adapter.data[position] as? MerFilterTradeItem)?.checked = true
            adapter.notifyDataSetChanged()
        }
        // Three columns per grid, so the six product options fill two rows.
        viewBinding.productRecyclerView.layoutManager = GridLayoutManager(this, 3)
        viewBinding.productRecyclerView.adapter = mAdapterProduct
        viewBinding.tradeTypeRecyclerView.layoutManager = GridLayoutManager(this, 3)
        viewBinding.tradeTypeRecyclerView.adapter = mAdapterTradeType
        viewBinding.tradeStatuteRecyclerView.layoutManager = GridLayoutManager(this, 3)
        viewBinding.tradeStatuteRecyclerView.adapter = mAdapterTradeStatus
    }

    /**
     * Re-checks the first entry of each list, clears both date fields and resets filter.
     */
    private fun resetFilter() {
        (mAdapterProduct.data as? MutableList<MerFilterTradeItem>)?.forEachIndexed { index, filterBean ->
            filterBean.checked = index == 0
        }
        (mAdapterTradeType.data as? MutableList<MerFilterTradeItem>)?.forEachIndexed { index, filterBean ->
            filterBean.checked = index == 0
        }
        (mAdapterTradeStatus.data as? MutableList<MerFilterTradeItem>)?.forEachIndexed { index, filterBean ->
            filterBean.checked = index == 0
        }
        viewBinding.startTimeTv.text = ""
        viewBinding.endTimeTv.text = ""
        // Clearing the tags matters because submit reads them for the start-before-end check.
        viewBinding.startTimeTv.tag = null
        viewBinding.endTimeTv.tag = null

        filter.reset()
    }

    /**
     * Opens a year-month-day wheel picker limited to startValue..endValue, which default to
     * startDay and endDay, and writes the result into view.
     */
    private fun showYearMonthDay(
        view: TextView? = null,
        startValue: DateEntity = startDay,
        endValue: DateEntity = endDay
    ) {
        val picker = DatePicker(this)
        // The tag keeps a DateEntity for the submit comparison, and the text joins the formatter's
        // year, month and day with "-".
        picker.setOnDatePickedListener { year, month, day ->
            view?.tag = DateEntity.target(year, month, day)
            val formatter = SimpleDateFormatter()
            view?.text = "${formatter.formatYear(year)}-${formatter.formatMonth(month)}-${
                formatter.formatDay(
                    day
                )
            }"
        }
        // 0: 年月日
        picker.wheelLayout.setDateMode(0)
        // Unit labels shown beside the year, month and day wheels.
        picker.wheelLayout.setDateLabel("年", "月", "日")
        // The third argument is the initial selection, so the picker always opens on startDay
        // whatever the field already holds.
        picker.wheelLayout.setRange(startValue, endValue, startDay)
        picker.show()
    }
}
