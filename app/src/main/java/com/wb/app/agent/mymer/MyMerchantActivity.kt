/*
 * Shows the agent's merchants as a paged list. Each page is loaded by posting one mutable filter
 * request that carries the current page number. Changes from the filter screen (request code
 * 1120), the two sort buttons or the sort-direction toggle all reset paging and reload. Rows show
 * the name, masked phone, trade amount and count, and an auth badge. The share button on the empty
 * list chains a product request and a fee-template check before opening the invite screen. Phone
 * calls go through the generated permissions dispatcher, which only works if
 * onRequestPermissionsResult forwards to it.
 */
package com.wb.app.agent.mymer

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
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
import com.wb.app.databinding.ActivityMyMerchantBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@SuppressLint("CheckResult")
@RuntimePermissions
class MyMerchantActivity : BasePageQMUIActivity<ActivityMyMerchantBinding>() {

    /**
     * Single request body reused by every list load: sort, date and status fields carry over
     * between loads, and pageNum is overwritten on each one.
     */
    private var filter = ReqData.MerList()

    override fun getViewBind(): ActivityMyMerchantBinding {
        return ActivityMyMerchantBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "商户管理"
        viewBinding.titleBar.rightIconIv?.visibility = View.VISIBLE
        // The current filter is passed so the filter screen can show it; the result comes back in
        // onActivityResult under the same request code 1120.
        viewBinding.titleBar.rightIconIv?.setOnClickListener {
            ARouter.getInstance().build("/agent/MerchantFilterActivity")
                .withSerializable("data", filter)
                .withTransition(R.anim.slide_in_right, R.anim.slide_out_right)
                .navigation(this, 1120)
        }
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }
        // Scrolling to the end asks pageListHelper for the following page index and loads it
        // through the same onLoadMore path as a reset.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }
        mAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as RevData.MerItemBean
            // Only an explicit false blocks the tap; an item whose auth is null still opens the
            // detail screen.
            if (item.auth == false) {
                toast("商户还未认证，请联系激活入网。")
                return@setOnItemClickListener
            }
            ARouter.getInstance().build("/agent/MerchantDetailActivity")
                .withSerializable("data", item)
                .navigation(this)

        }
        pageListHelper.emptyViewId = R.layout.empty_merchant_layout
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter

        viewBinding.searchLabelTv.setOnClickListener {
            ARouter.getInstance().build("/agent/SearchMerchantActivity")
                .navigation(this)
        }
        viewBinding.orderLabelTv.setOnClickListener {
            // The order label toggles the sort dropdown open and closed.
            if (viewBinding.orderSelectLayout.visibility != View.VISIBLE) {
                viewBinding.orderSelectLayout.visibility = View.VISIBLE
            } else {
                viewBinding.orderSelectLayout.visibility = View.GONE
            }
        }
        // Tapping the open dropdown layer hides it; the two sort options reuse this listener
        // through callOnClick.
        viewBinding.orderSelectLayout.setOnClickListener {
            if (viewBinding.orderSelectLayout.visibility == View.VISIBLE) {
                viewBinding.orderSelectLayout.visibility = View.GONE
            }
        }
        viewBinding.orderAmtTv.setOnClickListener {
            // sortType "0" goes with the trade-amount label and "1" with the registration-time
            // label; only sortType changes, so the direction and date filters are kept.
            filter.sortType = "0"
            viewBinding.orderLabelTv.text = "按交易金额"
            // callOnClick runs the dropdown layer's listener, which hides the layer because it is
            // visible at this point.
            viewBinding.orderSelectLayout.callOnClick()
            onLoadMore(pageListHelper.resetPage())
        }
        viewBinding.orderTimeTv.setOnClickListener {
            filter.sortType = "1"
            viewBinding.orderLabelTv.text = "按注册时间"
            viewBinding.orderSelectLayout.callOnClick()
            onLoadMore(pageListHelper.resetPage())
        }
        // The tag stores the sort direction as the string "0" or "1" and starts at "0"; each tap
        // flips it and copies it into filter.sortDirection. For example, "0" becomes "1" and shows
        // the up arrow.
        viewBinding.totalMersTv.tag = "0"
        viewBinding.totalMersTv.setOnClickListener {
            if (viewBinding.totalMersTv.tag == "0") {
                viewBinding.totalMersTv.tag = "1"
            } else {
                viewBinding.totalMersTv.tag = "0"
            }
            filter.sortDirection = viewBinding.totalMersTv.tag.toString()
            changeSortDirectionTv()
            onLoadMore(pageListHelper.resetPage())
        }
        // Draws the starting arrow and loads the first page once the listeners are in place.
        changeSortDirectionTv()
        onLoadMore(pageListHelper.resetPage())
    }

    /**
     * A tag of "1" shows the up arrow; any other value shows the down arrow.
     */
    private fun changeSortDirectionTv() {
        if (viewBinding.totalMersTv.tag == "1") {
            viewBinding.totalMersTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.arrow_up_down_blue_up,
                0
            )
        } else {
            viewBinding.totalMersTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.mipmap.arrow_up_down_blue_down,
                0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (requestCode == 1120) {
                // The safe cast gives null when the extra is missing or has another type, and then
                // the three fields below are set to empty strings, which clears the date range and
                // status.
                val filterData = data?.getSerializableExtra("data") as? ReqData.MerList
                filter.createDateStart = filterData?.createDateStart ?: ""
                filter.createDateEnd = filterData?.createDateEnd ?: ""
                filter.status = filterData?.status ?: ""
                onLoadMore(pageListHelper.resetPage())
            }
        }
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? {
        return mAdapter
    }

    override fun onLoadMore(pageIndex: Int) {
        // Picks the empty view before the request, since onSuccess checks which layout is set to
        // decide whether to wire the share button.
        if (filter.isFilterAll()) {
            pageListHelper.emptyViewId = R.layout.empty_merchant_layout
        } else {
            pageListHelper.emptyViewId = R.layout.empty_filter_merchant_layout
        }
        // Writes the requested page into the shared filter, so a reset and a load-more use the
        // same body and differ only in pageNum.
        filter.pageNum = pageIndex
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            filter,
            object : WebDataObserver<RevData.MerListRespBean>() {
                override fun onSuccess(nResult: ResponseBean<RevData.MerListRespBean>?) {
                    // pageListHelper gets the page index and the total page count. Null records
                    // become an empty list so the helper always receives a list.
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        nResult?.data?.pages,
                        nResult?.data?.records ?: ArrayList<RevData.MerItemBean>()
                    )
                    viewBinding.totalMersTv.text = "共" + nResult?.data?.total + "户"
                    // Only the no-filter empty layout is expected to have the share button;
                    // emptyLayout is looked up after each successful load and the click is bound
                    // again.
                    if (pageListHelper.emptyViewId == R.layout.empty_merchant_layout) {
                        mAdapter?.emptyLayout?.findViewById<View>(R.id.shareBtn)
                            ?.setOnClickListener {
                                getAgentProducts()
                            }
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    // On a failed request, pageListHelper is told the load-more failed and the
                    // rows already shown stay as they were.
                    pageListHelper.notifyLoadMoreFail()
                }
            }
        )
    }

    /**
     * A property initializer runs when the activity is constructed, before onCreate. That means
     * mAdapter already exists when onCreate attaches listeners to it.
     */
    private val mAdapter: BaseQuickAdapter<RevData.MerItemBean, BaseViewHolder> =
        object : BaseQuickAdapter<RevData.MerItemBean, BaseViewHolder>(
            R.layout.my_merchant_list_item,
            null
        ), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RevData.MerItemBean) {
                // Without a merchant name, the masked phone is shown in both the name and the
                // phone views.
                if (!TextUtils.isEmpty(item.merchantName)) {
                    holder.setText(R.id.nameTv, "${item.merchantName}  ")
                    holder.setText(R.id.merPhoneTv, Util.hidePhoneNum(item.phone) + "  ")
                } else {
                    holder.setText(R.id.nameTv, Util.hidePhoneNum(item.phone) + "  ")
                    holder.setText(R.id.merPhoneTv, Util.hidePhoneNum(item.phone) + "  ")
                }
                holder.setText(R.id.amtTv, Util.formatFen2Yuan(item.tradeAmount))
                holder.setText(R.id.amtCountTv, item.tradeTimes)
                holder.setText(R.id.authTv, item.authLabel)
                // Both branches set the background and the text colour because rows are recycled;
                // setting only one branch would leave a reused row with the previous item's badge
                // style.
                if (item.auth == true) {
                    holder.setBackgroundResource(R.id.authTv, R.drawable.bg_box_line_3764ff_4)
                    holder.setTextColor(R.id.authTv, Color.parseColor("#3764FF"))
                } else {
                    holder.setBackgroundResource(R.id.authTv, R.drawable.bg_box_line_dcdee6_4)
                    holder.setTextColor(R.id.authTv, Color.parseColor("#6E7793"))
                }
                // The end icon is cleared explicitly for non-vip items for the same recycling
                // reason.
                if (item.vip == true) {
                    val nameTv = holder.getView<TextView>(R.id.nameTv)
                    nameTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.ic_coupon,
                        0
                    )
                } else {
                    val nameTv = holder.getView<TextView>(R.id.nameTv)
                    nameTv?.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                }
                // A null phone makes the tap do nothing. Otherwise the dispatcher checks
                // CALL_PHONE and then runs callService or reqDeniedPermission.
                holder.getView<View>(R.id.callPhoneLayout)?.setOnClickListener {
                    item.phone?.let { it1 ->
                        with(MyMerchantActivityPermissionsDispatcher) {
                            this@MyMerchantActivity.callServiceWithPermissionCheck(it1)
                        }
                    }
                }
            }
        }

    /**
     * Shows the loading dialog and posts the product request. On success it hides the dialog and
     * goes on to the fee-template check; on failure it shows the server's message or a fallback.
     */
    private fun getAgentProducts() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            null,
            BaseRequestPhpBodyBean("/agent/agentProduct"),
            object : WebDataObserver<Any>() {
                override fun onSuccess(nResult: ResponseBean<Any>?) {
                    dismissLoading()
                    checkAgentSelfFeeTemplate()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "获取产品信息失败")
                }
            }
        )
    }

    /**
     * Second step of the share flow. On success it opens the invite screen and finishes this
     * activity. The loading dialog is hidden in onComplete rather than in onSuccess.
     */
    private fun checkAgentSelfFeeTemplate() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            BaseRequestPhpBodyBean("/agent/checkAgentSelfFeeTemplate"),
            object : WebDataObserver<Any>() {
                override fun onSuccess(nResult: ResponseBean<Any>?) {
                    ARouter.getInstance().build("/agent/SharedInviteMerchantActivity")
                        .navigation(this@MyMerchantActivity)
                    finish()
                }

                override fun onComplete() {
                    super.onComplete()
                    dismissLoading()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    toast(e?.errorMessage ?: "获取商户模板费率信息失败")
                }
            }
        )
    }

    @SuppressLint("NoCorrespondingNeedsPermission", "NeedOnRequestPermissionsResult")
    @NeedsPermission(
        Manifest.permission.CALL_PHONE
    )
    /**
     * Runs only after the dispatcher has confirmed CALL_PHONE, which ACTION_CALL needs. It asks
     * the user to confirm the number before dialing.
     */
    fun callService(phoneNumber: String) {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("拨打电话")
            .setMessage(" $phoneNumber")
            .setSkinManager(QMUISkinManager.defaultInstance(this))
            .addAction(
                "取消"
            ) { dialog, index ->
                dialog.dismiss()
            }
            .addAction(
                0,
                "拨打",
                0
            ) { dialog, index ->
                dialog.dismiss()
                val intent = Intent()
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse("tel:$phoneNumber")
                // resolveActivity returns null when no app handles the tel: intent, and a toast is
                // shown instead of calling startActivity.
                if (intent.resolveActivity(packageManager) != null) {
                    startActivity(intent)
                } else {// 没有找到对应的程序
                    toast("没有找到对应的程序")
                }
            }
            .create(com.wb.app.R.style.QMUI_Dialog)
            .show()
    }

    @OnPermissionDenied(
        Manifest.permission.CALL_PHONE
    )
    /**
     * Called by the dispatcher when the user refuses CALL_PHONE; no call is placed.
     */
    fun reqDeniedPermission() {
        toast("拨打电话权限被拒绝")
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Forwarding the result lets the dispatcher run callService or reqDeniedPermission after
        // the system permission prompt.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        with(MyMerchantActivityPermissionsDispatcher) {
            onRequestPermissionsResult(requestCode, grantResults)
        }
    }
}
