/*
 * Lists agents in a paged list searchable by key, and transfers devices to the agent the user
 * taps. The transfer request arrives already filled through the injected undividedDevToAgent.
 * Tapping a row only opens a confirm dialog, and targetId is set and undividedDev posted only
 * after the user confirms. On success the screen broadcasts a RefreshDataEvent, closes the
 * undivided list and finishes itself. On failure it stays open with a toast, so another agent can
 * be picked.
 */
package com.wb.app.agent.pos

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivitySelectAgentBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import de.greenrobot.event.EventBus

/**
 * 选择代理: lists the agents devices can go to; tapping one confirms and transfers the devices of
 * the "data" request (ReqData.UndividedDevToAgent, filled by UndividedListActivity) to it.
 */
class SelectAgentActivity : BasePageQMUIActivity<ActivitySelectAgentBinding>() {

    // Filled from the "data" extra by SelectAgentActivity$$ARouter$$Autowired
    lateinit var undividedDevToAgent: ReqData.UndividedDevToAgent

    /**
     * This request is reused in place for every page and search. Its searchKey is the value the
     * callbacks check stale replies against.
     */
    private val reqAgentList = ReqData.SelectAgentList()

    override fun getViewBind(): ActivitySelectAgentBinding = ActivitySelectAgentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "选择代理"
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
        // The adapter is typed to AgentItemBean, so each entry in its data is one.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val agent = adapter.data[position] as RevData.SelectAgentListRespBean.AgentItemBean
            // The prompt uses total from the incoming request, so a total of "50" reads as 50台 for
            // the tapped agent's name. If dialogHelper is null, no dialog is shown and nothing is
            // transferred.
            dialogHelper?.showUndividedDevQMUIDialog(this, "划拨确认", "确认划拨${undividedDevToAgent.total}台机具给${agent.agentName}") { dialog, _ ->
                dialog?.cancel()
                // targetId is written only on confirm, so cancelling leaves the request as
                // received. Confirming on another agent later overwrites it.
                undividedDevToAgent.targetId = agent.agentId
                undividedDev()
            }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
        viewBinding.searchKeyEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                reqAgentList.searchKey = s?.toString() ?: ""
                onLoadMore(pageListHelper.resetPage())
            }
        })
        // The first load runs with the empty default key.
        onLoadMore(pageListHelper.resetPage())
    }

    private val mAdapter: BaseQuickAdapter<RevData.SelectAgentListRespBean.AgentItemBean, BaseViewHolder> =
        object : BaseQuickAdapter<RevData.SelectAgentListRespBean.AgentItemBean, BaseViewHolder>(R.layout.select_agent_rc_item), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.SelectAgentListRespBean.AgentItemBean) {
                holder.setText(R.id.agentNameTv, item.agentName)
                // The phone is shown after passing through Util.hidePhoneNum rather than as
                // received.
                holder.setText(R.id.agentPhoneTv, Util.hidePhoneNum(item.agentPhone))
                holder.setText(R.id.totalDevTv, "${item.macTotal}台")
            }
        }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? = mAdapter

    override fun onLoadMore(pageIndex: Int) {
        reqAgentList.pageNum = pageIndex
        // The key is captured at send time. A reply whose key no longer matches
        // reqAgentList.searchKey is ignored, so an older search cannot overwrite newer results.
        val searchKey = reqAgentList.searchKey
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), reqAgentList,
            object : WebDataObserver<RevData.SelectAgentListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.SelectAgentListRespBean>?) {
                    if (searchKey != reqAgentList.searchKey) return
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, result?.data?.records ?: arrayListOf())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    if (searchKey != reqAgentList.searchKey) return
                    pageListHelper.notifyLoadMoreFail()
                }
            })
    }

    /**
     * On success the undivided list it came from is closed as well, since its devices changed.
     */
    private fun undividedDev() {
        // The loading dialog is dismissed in both callbacks.
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), undividedDevToAgent, object : WebDataObserver<Any>() {
            override fun onSuccess(result: ResponseBean<Any>?) {
                dismissLoading()
                toast("操作成功")
                // Screens that subscribe to RefreshDataEvent on the default bus are told to
                // reload.
                EventBus.getDefault().post(EventData.RefreshDataEvent())
                removeActivity("UndividedListActivity")
                delayedFinish()
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                // A null error gives an empty toast text.
                toast(e?.errorMessage ?: "")
            }
        })
    }
}
