/*
 * Shows one message type as a paged list. The first page loads when data() creates the presenter,
 * pull-to-refresh reloads page 1, and reaching the bottom asks for the next page. Every reply
 * comes back through onMessagesData, which either replaces or appends to the adapter and updates
 * the page counter and hasMore. Because hasMore is cleared before each next-page request,
 * scrolling at the bottom sends at most one request until a reply arrives.
 */
package com.ixvaza.traditionposxs.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseFragment
import com.ixvaza.traditionposxs.component.common.base.BaseRecyclerAdapter
import com.ixvaza.traditionposxs.main.presenter.HomePresenter
import com.ixvaza.traditionposxs.main.repository.bean.response.MessagesResult
import com.ixvaza.traditionposxs.main.ui.activity.MessagesDetailsActivity
import com.ixvaza.traditionposxs.main.view.MessagesIView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import java.lang.ref.WeakReference

/**
 * 消息列表（arguments "type" 为消息类型，缺省 1）：下拉刷新、到底加载下一页，点一条看详情
 */
class MeassageChildFragment : BaseFragment(), MessagesIView {

    private var mPresenter: HomePresenter? = null
    private val mAdapter = MessageAdapter()
    /**
     * The last page shown. The next request asks for pageNo + 1, and the counter moves only when
     * that page arrives.
     */
    private var pageNo = 1
    /**
     * Cleared before each next-page request and set again from the reply, so repeated scroll
     * events at the end send no duplicate requests.
     */
    private var hasMore = true
    /**
     * Read from the arguments on every access; a missing bundle or key gives 1.
     */
    private val type: Int get() = arguments?.getInt("type", 1) ?: 1

    override fun layoutID(): Int = R.layout.fragment_messages_child

    override fun init(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.id_fragment_messages_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = mAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 limits this to downward scrolls. canScrollVertically(1) returning false
                // means the list has reached its end.
                if (dy > 0 && hasMore && !recyclerView.canScrollVertically(1)) {
                    hasMore = false
                    mPresenter?.getMessagesList(pageNo + 1, type, false)
                }
            }
        })
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.id_fragment_messages_refresh_layout).setOnRefreshListener {
            mPresenter?.getMessagesList(1, type, true)
        }
    }

    override fun data() {
        // Until this runs, mPresenter is null, so calls from the scroll and refresh listeners do
        // nothing.
        mPresenter = HomePresenter(this, WeakReference<MessagesIView>(this))
        mPresenter?.getMessagesList(1, type, true)
    }

    override fun onMessagesData(list: List<MessagesResult.Message>?, isRefresh: Boolean, isEmpty: Boolean) {
        // A reply that arrives after the view is gone is dropped.
        val view = view ?: return
        view.findViewById<SmartRefreshLayout>(R.id.id_fragment_messages_refresh_layout).finishRefresh()
        // A refresh resets the counter and passes the list, possibly null, to replace. A non-empty
        // next page moves the counter, for example from 1 to 2, and appends. An empty next page
        // changes neither.
        if (isRefresh) {
            pageNo = 1
            mAdapter.replace(list)
        } else if (!isEmpty) {
            pageNo++
            mAdapter.append(list!!)
        }
        // An empty reply stops further paging until a refresh brings data again.
        hasMore = !isEmpty
        // The empty placeholder follows the adapter's whole contents, not just this reply.
        view.findViewById<View>(R.id.id_fragment_messages_empty).visibility = if (mAdapter.isEmptyData) View.VISIBLE else View.GONE
    }

    private inner class MessageAdapter : BaseRecyclerAdapter<MessagesResult.Message, RecyclerView.ViewHolder>() {

        fun append(list: List<MessagesResult.Message>) {
            // Only the inserted range is notified, starting at the old size. For example, adding
            // 10 rows to 20 notifies positions 20 to 29.
            val start = mList.size
            mList.addAll(list)
            notifyItemRangeInserted(start, list.size)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_messages, parent, false)) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = mList[position]
            holder.itemView.findViewById<TextView>(R.id.id_item_messages_title).text = data.title
            holder.itemView.findViewById<TextView>(R.id.id_item_messages_time).text = data.createTime
            holder.itemView.findViewById<TextView>(R.id.id_item_messages_content).text = data.content
            // Opens the detail screen, passing this message's title, content and time as extras.
            holder.itemView.setOnClickListener {
                startActivity(Intent(mActivity, MessagesDetailsActivity::class.java)
                        .putExtra("title", data.title)
                        .putExtra("content", data.content)
                        .putExtra("time", data.createTime))
            }
        }
    }

    companion object {
        /**
         * The type is stored in the arguments, so it survives the system recreating the fragment.
         */
        fun newInstance(type: Int): MeassageChildFragment =
                MeassageChildFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
