/*
 * Shows a paged list of the user's partner agents, which can be re-sorted, searched, opened for
 * details or phoned. onCreate wires the views and fires the first load. Each sort or direction
 * change edits the shared filter and reloads with the page from pageListHelper.resetPage();
 * scrolling loads pageListHelper.nextPage(). onLoadMore posts the filter and hands the records to
 * pageListHelper. Phoning goes through callServiceWithPermissionCheck, which reaches callService
 * directly or after CALL_PHONE is granted.
 */
package com.wb.app.agent

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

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
import com.wb.app.databinding.ActivityMyAgentBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

class MyAgentActivity : BasePageQMUIActivity<ActivityMyAgentBinding>() {
    override fun getViewBind(): ActivityMyAgentBinding {
        return ActivityMyAgentBinding.inflate(layoutInflater)
    }

    /**
     * One request body reused for every load; sortType, sortDirection and pageNum are overwritten
     * in place, so each reload keeps the last sort the user picked.
     */
    private var filter = ReqData.AgentList()

    /**
     * Flipped on every direction tap; orderByIntStr maps true to "1" and false to "2".
     */
    private var isPositiveOrder = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.setText("我的合作伙伴")

        viewBinding.searchLabelTv.setOnClickListener {
            ARouter.getInstance().build("/agent/SearchAgentActivity").navigation(this)
        }
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }

        // mAdapter is a property initialized when the activity is constructed, so it already
        // exists here although it is declared further down.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }
        // Rows hold RevData.AgentItemBean, so the cast holds; the bean goes to the detail screen
        // under the key "data" through withSerializable, so it must be Serializable.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as RevData.AgentItemBean
            ARouter.getInstance().build("/agent/AgentDetailActivity")
                .withSerializable("data", bean)
                .navigation(this)
        }

        pageListHelper.emptyViewId = R.layout.empty_agent_layout

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter

        viewBinding.orderLabelTv.setOnClickListener {
            if (viewBinding.orderSelectLayout.visibility != View.VISIBLE) {
                viewBinding.orderSelectLayout.visibility = View.VISIBLE
            }else {
                viewBinding.orderSelectLayout.visibility = View.GONE
            }
        }

        // Tapping the open menu's own area closes it; the three option handlers below reuse this
        // through callOnClick instead of hiding the menu themselves.
        viewBinding.orderSelectLayout.setOnClickListener {
            if (viewBinding.orderSelectLayout.visibility == View.VISIBLE) {
                viewBinding.orderSelectLayout.visibility = View.GONE
            }
        }
        viewBinding.orderAmtTv.setOnClickListener {
            viewBinding.orderLabelTv.setText("按本月交易额")

            // Sort key sent to the server: "0" for this month's trade amount, "1" for this month's
            // new merchants, "2" for registration time, matching the label set just above.
            filter.sortType = "0"

            viewBinding.orderSelectLayout.callOnClick()

            // Restarts paging with the new sort rather than loading the next page.
            onLoadMore(pageListHelper.resetPage())
        }
        viewBinding.newAgentsTv.setOnClickListener {
            viewBinding.orderLabelTv.setText("按本月新增商户")

            filter.sortType = "1"

            viewBinding.orderSelectLayout.callOnClick()
            onLoadMore(pageListHelper.resetPage())
        }
        viewBinding.createTimeTv.setOnClickListener {
            viewBinding.orderLabelTv.setText("按注册时间")

            filter.sortType = "2"

            viewBinding.orderSelectLayout.callOnClick()
            onLoadMore(pageListHelper.resetPage())
        }

        // The tag carries the sortDirection value; it starts at "0", which changeSortDirectionTv
        // draws as the down arrow.
        viewBinding.positiveNegativeLabelTv.tag = "0"

        viewBinding.positiveNegativeLabelTv.setOnClickListener {
            isPositiveOrder = !isPositiveOrder
            if (viewBinding.positiveNegativeLabelTv.tag == "0") {
                viewBinding.positiveNegativeLabelTv.tag = "1"
            }else {
                viewBinding.positiveNegativeLabelTv.tag = "0"
            }
            // Example: from tag "0", the first tap sends sortDirection "1" and shows the up arrow;
            // a second tap sends "0" and the down arrow again.
            filter.sortDirection = viewBinding.positiveNegativeLabelTv.tag.toString()

            changeSortDirectionTv()

            onLoadMore(pageListHelper.resetPage())
        }

        changeSortDirectionTv()

        onLoadMore(pageListHelper.resetPage())
    }

    /**
     * Sets the arrow as the end drawable of the direction label, up for tag "1" and down for
     * anything else, leaving the label text alone.
     */
    private fun changeSortDirectionTv() {
        if (viewBinding.positiveNegativeLabelTv.tag == "1") {
            viewBinding.positiveNegativeLabelTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.mipmap.arrow_up_down_blue_up, 0
            )
        }else {
            viewBinding.positiveNegativeLabelTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.mipmap.arrow_up_down_blue_down, 0
            )
        }
    }

    /**
     * When agentName is empty the masked phone takes the name slot and the separate phone line is
     * hidden; LoadMoreModule supplies the loadMoreModule used in onCreate.
     */
    private val mAdapter: BaseQuickAdapter<RevData.AgentItemBean, BaseViewHolder> = object : BaseQuickAdapter<RevData.AgentItemBean, BaseViewHolder>(
        R.layout.my_agent_list_item
    ), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: RevData.AgentItemBean) {
            if (TextUtils.isEmpty(item.agentName)){
                holder.setText(R.id.agentNameTv, Util.hidePhoneNum(item.phone))

                holder.setGone(R.id.agentPhoneTv, true)
            }else {
                holder.setText(R.id.agentNameTv, item.agentName)
                if (TextUtils.isEmpty(item.phone)) {
                    holder.setGone(R.id.agentPhoneTv, true)
                }else {
                    holder.setGone(R.id.agentPhoneTv, false)
                    holder.setText(R.id.agentPhoneTv, Util.hidePhoneNum(item.phone))
                }
            }

            holder.setText(R.id.newAgentTv, item.newMer)
            holder.setText(R.id.tradeTimesTv, item.tradeTimes)
            holder.setText(R.id.amtTv, Util.formatFen2Yuan(item.tradeAmount))

            // The listener captures this row's item and is replaced on every rebind, so a tap on a
            // recycled view dials the row now shown.
            val callPhoneLayout = holder.getView<View>(R.id.callPhoneLayout)
            callPhoneLayout?.setOnClickListener {
                // TextUtils.isEmpty is true for null as well as "", which is what makes the !!
                // below hold.
                if (!TextUtils.isEmpty(item.phone)) {
                    callServiceWithPermissionCheck(item.phone!!)
                }
                else {
                    toast("电话号码缺失")
                }
            }

            holder.setText(R.id.authTv, item.authLabel)
            // auth is nullable; only true gets the blue outline and text, while null and false
            // share the grey style.
            if (item.auth == true) {
                holder.setBackgroundResource(R.id.authTv, R.drawable.bg_box_line_3764ff_4)
                holder.setTextColor(R.id.authTv, Color.parseColor("#3764FF"))
            }else {
                holder.setBackgroundResource(R.id.authTv, R.drawable.bg_box_line_dcdee6_4)
                holder.setTextColor(R.id.authTv, Color.parseColor("#6E7793"))
            }
        }
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> {
        return mAdapter
    }

    private fun orderByIntStr(): String {
        return if (isPositiveOrder) {
            "1"
        }else {
            "2"
        }
    }

    /**
     * The same pageIndex is stored on the filter and passed back to pageListHelper with the
     * results.
     */
    override fun onLoadMore(pageIndex: Int) {
        filter.pageNum = pageIndex

        // bindUntilEvent(ActivityEvent.DESTROY) ends the subscription when the activity is
        // destroyed, so the callbacks below do not run after that.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), filter,
            object : WebDataObserver<RevData.AgentListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentListRespBean>?) {
                    // A missing data block or records list is passed on as an empty list rather
                    // than null.
                    pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages,
                        result?.data?.records ?: arrayListOf<RevData.AgentItemBean>()
                    )
                    // The count replaces the text of the view whose tag and arrow carry the sort
                    // direction; the tag and drawable are left unchanged.
                    viewBinding.positiveNegativeLabelTv.text = "共${result?.data?.total}户"

                    //仅空页面有分享按钮
                    if (pageListHelper.emptyViewId == R.layout.empty_agent_layout) {
                        // The share button lives in the empty layout, so its listener is attached
                        // after each successful load; tapping it opens the invite screen and
                        // closes this one.
                        mAdapter.emptyLayout?.let {
                            it.findViewById<View>(R.id.shareBtn)?.setOnClickListener {
                                ARouter.getInstance().build("/agent/SharedInviteAgentActivity").navigation(this@MyAgentActivity)
                                finish()
                            }
                        }
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    // Only pageListHelper is told of the failure; no message is shown.
                    pageListHelper?.notifyLoadMoreFail()
                }
            })
    }

    /**
     * The returned list is not read: success alone hides the loader, opens routeConfig and closes
     * this screen, while failure shows the server message or a fallback.
     */
    private fun getAgentProducts(routeConfig: String) {
        showLoadingDialog()
        RetrofitClientProxy.post(null, BaseRequestPhpBodyBean("/agent/agentProduct"),
            object : WebDataObserver<ArrayList<String>>() {
                override fun onSuccess(result: ResponseBean<ArrayList<String>>?) {
                    dismissLoading()
                    ARouter.getInstance().build(routeConfig).navigation()

                    finish()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "获取产品信息失败")
                }
            })
    }

    /**
     * Asks for confirmation first; ACTION_CALL dials immediately and needs CALL_PHONE, so this is
     * reached through callServiceWithPermissionCheck or the pending request's grant().
     */
    fun callService(phoneNumber: String) {
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle("拨打电话")
                .setMessage(" $phoneNumber")
                .setSkinManager(QMUISkinManager.defaultInstance(this))
                .addAction("取消"){dialog, _ ->
                    dialog.dismiss()
                }
                .addAction(0, "拨打", 0, action@ { dialog, _ ->
                    dialog.dismiss()
                    val phone = phoneNumber
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    intent.data = Uri.parse("tel:$phone")
                    // resolveActivity guards startActivity, which would throw
                    // ActivityNotFoundException if nothing handles the tel: intent.
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }else {
                        toast("没有找到对应的程序")
                    }
                }).create(R.style.QMUI_Dialog).show()
    }

    /**
     * Called by the dispatcher when the result is a denial, and by the pending request's cancel().
     */
    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With two arguments this resolves to the dispatcher's extension function, not this
        // override, so there is no recursion.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
