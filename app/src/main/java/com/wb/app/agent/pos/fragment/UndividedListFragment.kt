/*
 * Lists devices from the UndividedList request by their termphyno, lets the user tick several of
 * them, and builds an UndividedDevToAgent request body from the ticked ones. Paging works through
 * a PageListHelper: onCreate wraps the adapter in it, onViewCreated sets up the list and asks for
 * the first page, and onLoadMore passes each response or failure back to it. The ticked state is
 * the isCheck flag on each item bean. getCheckedData and getReqUndividedDevToAgentParams therefore
 * read whatever the user has toggled so far among the items the adapter holds.
 */
package com.wb.app.agent.pos.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentUndividedListBinding
import com.wb.base.BaseFragment
import com.wb.base.BaseQMUIActivity
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class UndividedListFragment : BaseFragment<FragmentUndividedListBinding>(), PageListHelper.PageHelperInterface {
    lateinit var pageListHelper: PageListHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mAdapter is already built here, since property initializers run at construction, before
        // onCreate.
        pageListHelper = PageListHelper(mAdapter, this)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            UndividedListFragment().apply {
                arguments = Bundle()
            }
    }


    override fun getViewBind(): FragmentUndividedListBinding {
        return FragmentUndividedListBinding.inflate(layoutInflater)
    }

    private val mAdapter: BaseQuickAdapter<RevData.UndividedListRespBean.UndividedItemBean, BaseViewHolder> =
        object :
            BaseQuickAdapter<RevData.UndividedListRespBean.UndividedItemBean, BaseViewHolder>(R.layout.dev_undivide_rc_item),
            LoadMoreModule {
            // The icon is chosen from the bean's isCheck flag on every bind, so a redraw always
            // matches the stored selection.
            override fun convert(holder: BaseViewHolder, item: RevData.UndividedListRespBean.UndividedItemBean) {
                holder.setText(R.id.nameTv, item.termphyno)
                holder.setImageResource(
                    R.id.checkIv,
                    if (item.isCheck) R.mipmap.ic_checked else R.mipmap.ic_unchecked
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.data[position] as RevData.UndividedListRespBean.UndividedItemBean).apply {
                // Flips the flag on the bean itself; the whole list is then redrawn rather than
                // only the tapped row.
                isCheck = !(adapter.data[position] as RevData.UndividedListRespBean.UndividedItemBean).isCheck
            }
            mAdapter.notifyDataSetChanged()
        }
        // 长按复制
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val text = (adapter.data[position] as RevData.UndividedListRespBean.UndividedItemBean).termphyno ?: ""
            //获取剪贴板管理器：
            val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // A null termphyno copies an empty string; if no clipboard manager is found the copy
            // is skipped, but the toast still appears when the host is a BaseQMUIActivity.
            cm?.setPrimaryClip(ClipData.newPlainText(null, text))
            (activity as? BaseQMUIActivity<*>)?.toast("已复制$text")
            // Returning true marks the long press as handled, so it does not also count as a tap
            // that would toggle the item.
            return@setOnItemLongClickListener true
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = mAdapter
        // 加载数据
        onLoadMore(pageListHelper.resetPage())
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }


    /**
     * 加载更多
     */
    override fun onLoadMore(pageIndex: Int) {
        RetrofitClientProxy.post(
            bindUntilEvent(FragmentEvent.DESTROY),
            ReqData.UndividedList(pageIndex),
            object : WebDataObserver<RevData.UndividedListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.UndividedListRespBean>?) {
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.pages,
                        result?.data?.records ?: ArrayList()
                    )
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    // Only the helper is told about the failure; nothing is shown to the user from
                    // here.
                    pageListHelper.notifyLoadMoreFail()
                }

            })
    }

    /**
     * 已选中的列表
     */
    fun getCheckedData(): List<RevData.UndividedListRespBean.UndividedItemBean>? {
        // Keeps only items with isCheck set and copies them into a new list; the result is empty
        // when nothing is ticked and null only if the adapter data is null.
        return mAdapter.data?.filter {
            it.isCheck
        }?.toMutableList()
    }

    /**
     * One request object is reused across calls, so each call overwrites the contents that an
     * earlier caller received.
     */
    private val undividedDevToAgent = ReqData.UndividedDevToAgent()

    fun getReqUndividedDevToAgentParams(): ReqData.UndividedDevToAgent {
        // Clearing first stops numbers from a previous call from piling up in the list.
        undividedDevToAgent.termphyno.clear()
        getCheckedData()?.forEach {
            // Items with a null or empty termphyno are left out, and total counts only what was
            // added: three ticked items, one with a null termphyno, give a list of two and a total
            // of "2".
            if (!TextUtils.isEmpty(it.termphyno)) {
                undividedDevToAgent.termphyno.add(it.termphyno!!)
            }
        }
        undividedDevToAgent.total = undividedDevToAgent.termphyno.size.toString()
        return undividedDevToAgent
    }
}
