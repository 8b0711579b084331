/*
 * Searches partners by keyword and pages through the results. The keyboard's search action stores
 * the trimmed text in the shared request filter and restarts paging; onLoadMore then posts the
 * filter for the requested page and hands the records to pageListHelper. Rows show the partner's
 * name or masked phone with trade figures, tapping a row routes to /agent/AgentDetailActivity with
 * the row bean, and the phone area leads to the call dialog in callService.
 */
package com.wb.app.agent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivitySearchAgentBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

/**
 * 搜索合作伙伴: the keyboard's search action sends the typed text as AgentList.searchKey; rows open
 * the partner's detail and can call the partner, as in MyAgentActivity.
 */
class SearchAgentActivity : BasePageQMUIActivity<ActivitySearchAgentBinding>() {

    /**
     * One request object serves the whole screen. searchKey is set on each search and pageNum
     * before each load, so every page request carries the latest key.
     */
    private val filter = ReqData.AgentList()

    override fun getViewBind(): ActivitySearchAgentBinding = ActivitySearchAgentBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.cancelTv.setOnClickListener { finish() }
        // Only the search action is handled. Returning false for any other action leaves it to the
        // editor's default handling.
        viewBinding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            // The key is trimmed but not checked, so an empty search is sent as an empty
            // searchKey.
            filter.searchKey = viewBinding.searchEt.text.toString().trim()
            hideSoftInput()
            // A new search restarts paging: the index resetPage returns is loaded at once, and
            // onLoadMore fetches that page with the new key.
            onLoadMore(pageListHelper.resetPage())
            true
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            ARouter.getInstance().build("/agent/AgentDetailActivity")
                .withSerializable("data", adapter.getItem(position) as RevData.AgentItemBean)
                .navigation(this)
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
    }

    /**
     * The adapter is built with the Activity instance, before onCreate runs, so onCreate can
     * attach listeners to it and set it on the RecyclerView.
     */
    private val mAdapter: BaseQuickAdapter<RevData.AgentItemBean, BaseViewHolder> =
        object : BaseQuickAdapter<RevData.AgentItemBean, BaseViewHolder>(R.layout.my_agent_list_item), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.AgentItemBean) {
                // The name falls back to the masked phone. The separate phone line is hidden when
                // it would repeat that phone (no name) or would be empty. Example: an empty name
                // with a phone set shows the masked phone as the name and hides the phone line.
                holder.setText(R.id.agentNameTv, if (TextUtils.isEmpty(item.agentName)) Util.hidePhoneNum(item.phone) else item.agentName)
                holder.setGone(R.id.agentPhoneTv, TextUtils.isEmpty(item.agentName) || TextUtils.isEmpty(item.phone))
                holder.setText(R.id.agentPhoneTv, Util.hidePhoneNum(item.phone))
                holder.setText(R.id.newAgentTv, item.newMer)
                holder.setText(R.id.tradeTimesTv, item.tradeTimes)
                holder.setText(R.id.amtTv, Util.formatFen2Yuan(item.tradeAmount))
                holder.setText(R.id.authTv, item.authLabel)
                holder.getView<View>(R.id.callPhoneLayout).setOnClickListener {
                    // The !! holds because isEmpty returned false, which happens only for a
                    // non-null, non-empty phone.
                    if (!TextUtils.isEmpty(item.phone)) callServiceWithPermissionCheck(item.phone!!) else toast("电话号码缺失")
                }
            }
        }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> = mAdapter

    override fun onLoadMore(pageIndex: Int) {
        filter.pageNum = pageIndex
        // bindUntilEvent(DESTROY) ends the request's subscription when the Activity is destroyed,
        // so neither callback runs on a destroyed screen.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), filter,
            object : WebDataObserver<RevData.AgentListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentListRespBean>?) {
                    // Null data or null records become an empty list, while pages may be passed on
                    // as null.
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, result?.data?.records ?: arrayListOf<RevData.AgentItemBean>())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    pageListHelper.notifyLoadMoreFail()
                    toast(e?.errorMessage ?: "")
                }
            })
    }

    fun callService(phoneNumber: String) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("拨打电话")
            .setMessage(" $phoneNumber")
            .setSkinManager(QMUISkinManager.defaultInstance(this))
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction(0, "拨打", 0) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNumber"))
                if (intent.resolveActivity(packageManager) != null) startActivity(intent) else toast("没有找到对应的程序")
            }.create(R.style.QMUI_Dialog).show()
    }

    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
