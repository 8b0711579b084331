/*
 * Shows a paged, filterable list of trades and the totals for the chosen period. All loading goes
 * through TradeQueryPresenter.getTradeRecordList, and the results come back through the
 * TradeQueryIView callbacks. Pull-to-refresh and the filter dialog reload page 0 with isRefresh
 * true. Scrolling to the bottom asks for pageNo + 1 with isRefresh false. The fields pageNo,
 * hasMore and the three filter values are shared by the scroll listener, the filter dialog and the
 * callbacks. hasMore works as a one-request-at-a-time gate for loading the next page.
 */
package com.ixvaza.traditionposxs.bill.ui.fragment

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.bill.presenter.TradeQueryPresenter
import com.ixvaza.traditionposxs.bill.repository.bean.response.TradeQueryRecord
import com.ixvaza.traditionposxs.bill.ui.activity.TradeDetailedActivity
import com.ixvaza.traditionposxs.bill.view.TradeQueryIView
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.uikit.widget.BillScreenDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.lang.ref.WeakReference

/**
 * 交易查询：交易列表（下拉刷新、到底加载下一页），筛选（BillScreenDialog：日期、状态），点一笔看详情
 */
class TradeQueryFragment : BaseFragment(), TradeQueryIView {

    private var mPresenter: TradeQueryPresenter? = null
    private val mAdapter = TradeAdapter()
    /**
     * Index of the last page that was added to the list. Refresh sets it to 0, and each non-empty
     * next page adds 1.
     */
    private var pageNo = 0
    /**
     * False while a next-page request is in flight, or after an empty page. It blocks further
     * bottom-of-list loads until a response or a refresh.
     */
    private var hasMore = true
    /**
     * Filter values from BillScreenDialog. Empty strings are sent until the user picks a range.
     * Every request, including next-page loads, reuses them.
     */
    private var startTime = ""
    private var endTime = ""
    private var tradeStatus = 10

    override fun layoutID(): Int = R.layout.fragment_trade_query

    override fun init(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.id_fragment_trade_query_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 到底后加载下一页
                if (dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) {
                    // Cleared before the request so later onScrolled calls during the same fling
                    // do not send the same page again. onTradeRecordData or onTradeRecordFailure
                    // sets it again.
                    hasMore = false
                    mPresenter?.getTradeRecordList(pageNo + 1, startTime, endTime, false, tradeStatus)
                }
            }
        })
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.id_fragment_trade_query_refresh_layout).setOnRefreshListener { refresh() }
        requireView().findViewById<View>(R.id.id_fragment_trade_query_screen).setOnClickListener {
            // The first callback argument is ignored. A new filter always reloads from page 0, so
            // rows from the old filter are replaced and not appended to.
            BillScreenDialog(mActivity).setScreenListener { _, start, stop, stateType ->
                startTime = start
                endTime = stop
                tradeStatus = stateType
                refresh()
            }.show()
        }
    }

    override fun data() {
        // The presenter must exist before refresh(). Every call goes through mPresenter?, so calls
        // made while it is null do nothing.
        mPresenter = TradeQueryPresenter(this, WeakReference<TradeQueryIView>(this))
        lifecycle.addObserver(mPresenter!!)
        refresh()
    }

    /**
     * Always asks for page 0 as a refresh. pageNo is reset only when the response arrives.
     */
    private fun refresh() {
        mPresenter?.getTradeRecordList(0, startTime, endTime, true, tradeStatus)
    }

    override fun onTradeRecordData(datas: MutableList<TradeQueryRecord>?, isRefresh: Boolean, isNull: Boolean) {
        // Returns early if the view is already destroyed when the response arrives. In that case
        // nothing is updated, including hasMore.
        val view = view ?: return
        // Stops the pull-to-refresh spinner for both refresh and next-page responses.
        view.findViewById<SmartRefreshLayout>(R.id.id_fragment_trade_query_refresh_layout).finishRefresh()
        // Example: pageNo is 2 and page 3 arrives with rows, so they are appended and pageNo
        // becomes 3. If page 3 is empty, isNull is true, pageNo stays 2 and hasMore stays false
        // until the next refresh. A refresh replaces the whole list even when it is empty.
        if (isRefresh) {
            pageNo = 0
            mAdapter.replace(datas)
        } else if (!isNull) {
            pageNo++
            mAdapter.append(datas!!)
        }
        hasMore = !isNull
        // The empty view follows the adapter's isEmptyData after each update, so an empty refresh
        // shows it and an empty next page leaves it as it was.
        view.findViewById<View>(R.id.id_fragment_trade_query_empty).visibility = if (mAdapter.isEmptyData) View.VISIBLE else View.GONE
    }

    override fun onTradeRecordFailure() {
        view?.findViewById<SmartRefreshLayout>(R.id.id_fragment_trade_query_refresh_layout)?.finishRefresh()
        // Reopens next-page loading, so scrolling to the bottom again retries pageNo + 1.
        hasMore = true
    }

    override fun onTradeRecordData(sumAmount: String?, counts: String?) {
        // Null totals are shown as 0.00 yuan and 0 trades.
        view?.findViewById<TextView>(R.id.id_fragment_trade_query_sum_text)?.text = "交易金额：${sumAmount ?: "0.00"}元  笔数：${counts ?: "0"}"
    }

    /**
     * Inner class so rows can reach the fragment's mActivity and startActivity. mList is the row
     * store from BaseRecyclerAdapter.
     */
    private inner class TradeAdapter : BaseRecyclerAdapter<TradeQueryRecord, RecyclerView.ViewHolder>() {

        fun append(list: List<TradeQueryRecord>) {
            // Notifies only the new range. Example: with 20 rows present and 20 arriving, this
            // calls notifyItemRangeInserted(20, 20).
            val start = mList.size
            mList.addAll(list)
            notifyItemRangeInserted(start, list.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_trade_query, parent, false)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = mList[position]
            val item = holder.itemView
            // The three listed type codes get their own drawables. Any other code, including null,
            // uses the shop drawable.
            val icon = when (data.typeCode) {
                "H201" -> R.drawable.item_trade_zfb
                "H202" -> R.drawable.item_trade_wx
                "H302" -> R.drawable.item_trade_yl
                else -> R.drawable.item_trade_shop
            }
            item.findViewById<ImageView>(R.id.img_item_trade_record).setBackgroundResource(icon)
            // A null note is printed by the string template as the text null.
            item.findViewById<TextView>(R.id.id_item_trade_title_text).text = "商户名称：${data.note}"
            // The state codes follow TradeQueryRecord's list. Any value not listed shows 未知.
            item.findViewById<TextView>(R.id.id_item_trade_state_text).text = when (data.state) {
                0 -> "成功"
                3 -> "撤销"
                4 -> "冲正"
                5 -> "待冲正"
                6 -> "退货"
                else -> "未知"
            }
            item.findViewById<TextView>(R.id.id_item_transaction_type_text).text = "流水号：${data.serial}"
            item.findViewById<TextView>(R.id.id_item_trade_time_text).text = "${data.localdate}  ${data.localtime}"
            item.findViewById<TextView>(R.id.id_item_trade_amout_text).text = data.tradeAmout
            // Opens the detail screen for this row with its serial under the extra key "serial".
            // The serial may be null.
            item.setOnClickListener {
                val intent = Intent(mActivity, TradeDetailedActivity::class.java)
                intent.putExtra("serial", data.serial)
                startActivity(intent)
            }
        }
    }
}
