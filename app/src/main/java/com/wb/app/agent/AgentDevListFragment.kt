/*
 * Shows a paged list of an agent's devices, lets the user tick devices whose state is "1", copies
 * a device's terminal number on long press, and exposes the ticked devices to callers. newInstance
 * stores the argument under "data", onCreate reads it back and wraps the adapter in a
 * PageListHelper, and onViewCreated wires the list and loads the first page. Each page comes from
 * onLoadMore, whose result or failure is handed to the helper. The tick state lives in each item's
 * isCheck flag, which the click handler sets, convert draws and getCheckedDev reads.
 */
package com.wb.app.agent

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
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
import com.wb.app.databinding.FragmentAgentDevListBinding
import com.wb.base.BaseFragment
import com.wb.base.BaseQMUIActivity
import com.wb.base.PageListHelper
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class AgentDevListFragment : BaseFragment<FragmentAgentDevListBinding>(), PageListHelper.PageHelperInterface{

    /**
     * Type and agent id sent with every page request; null when the "data" argument is absent or
     * of another type, and then both request fields are null.
     */
    var param: ArgumentsData.AgentDevListData? = null
    lateinit var pageListHelper: PageListHelper

    companion object{
        @JvmStatic
        fun newInstance(param: ArgumentsData.AgentDevListData) : AgentDevListFragment{
            return AgentDevListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("data", param)
                }
            }
        }
    }

    override fun getViewBind(): FragmentAgentDevListBinding {
        return FragmentAgentDevListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        param = arguments?.getSerializable("data") as? ArgumentsData.AgentDevListData
        // mAdapter is a property initializer, so it already exists when onCreate hands it to the
        // helper.
        pageListHelper = PageListHelper(getQuickAdapter(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val devInfo = adapter.data[position] as RevData.AgentDevListRespBean.DevItemBean
            // Only devices with state "1" can be toggled; notifyDataSetChanged rebinds every row
            // so the check icon follows the new flag.
            if (devInfo.state == "1") {
                devInfo.isCheck = !devInfo.isCheck
                mAdapter?.notifyDataSetChanged()
            }
        }
        //长按复制
        mAdapter?.setOnItemLongClickListener { adapter, view, position ->
            val devInfo = adapter.data[position] as? RevData.AgentDevListRespBean.DevItemBean
            val sn = devInfo?.termphyno
            if (sn != null){
                val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                cm?.setPrimaryClip(ClipData.newPlainText(null, sn))
                (activity as? BaseQMUIActivity<*>)?.toast("已复制$sn")
            }
            // Returning true consumes the long press, whether or not a number was copied.
            return@setOnItemLongClickListener true
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = mAdapter
        // Starts from the page index that resetPage returns; reloadData repeats this so callers
        // can refresh after changes.
        onLoadMore(pageListHelper.resetPage())
    }

    fun reloadData(){
        onLoadMore(pageListHelper.resetPage())
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? {
        return mAdapter
    }

    override fun onLoadMore(pageIndex: Int) {
        // bindUntilEvent ties the request to the fragment lifecycle, so its result is dropped once
        // the fragment is destroyed.
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY),
            ReqData.AgentDevList(param?.type, param?.agentId, pageIndex),
            object : WebDataObserver<RevData.AgentDevInfoRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentDevInfoRespBean>?) {
                    val totalPage = result?.data?.macInfoList?.pages
                    val devList = result?.data?.macInfoList?.records
                    // A missing records list becomes an empty list, so the helper always gets a
                    // list along with the page index and total page count.
                    pageListHelper.notifyItemChanged(pageIndex, totalPage, devList ?: ArrayList<RevData.AgentDevListRespBean.DevItemBean>())
                }
                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    pageListHelper.notifyLoadMoreFail()
                }
            })
    }

    private var mAdapter: BaseQuickAdapter<RevData.AgentDevListRespBean.DevItemBean, BaseViewHolder>? =
        object : BaseQuickAdapter<RevData.AgentDevListRespBean.DevItemBean, BaseViewHolder>(R.layout.agent_dev_rc_item),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.AgentDevListRespBean.DevItemBean) {
                holder.setText(R.id.titleLabelTv, item.termphyno)
                holder.setText(R.id.timeTv, item.mdDate)
                holder.setText(R.id.statusTv, item.getStateLabel())
                // The icon is shown only for state "1" devices and only when the list type is not
                // "0".
                if (item.state == "1" && param?.type != "0") {
                    holder.setVisible(R.id.checkIv, true)
                } else {
                    holder.setVisible(R.id.checkIv, false)
                }
                if (item.isCheck) {
                    holder.setImageResource(R.id.checkIv, R.mipmap.ic_checked)
                } else {
                    holder.setImageResource(R.id.checkIv, R.mipmap.ic_unchecked)
                }
            }
        }

    /**
     * Covers every item loaded so far across all pages; returns an empty list when the adapter is
     * null.
     */
    fun getCheckedDev() : List<RevData.AgentDevListRespBean.DevItemBean>{
        return mAdapter?.data?.filter {
            it.isCheck
        }?.toList() ?: ArrayList()
    }

    fun getCheckedDevSn() : ArrayList<String> {
        val sns = ArrayList<String>()
        val checkedList = getCheckedDev()
        checkedList.forEach{
            // A null terminal number becomes an empty string, so the result has one entry per
            // checked device, in list order.
            sns.add(it.termphyno ?: "")
        }
        return sns
    }
}
