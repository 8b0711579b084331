/*
 * Shows the signed-in merchant's terminal devices as a paged list, driven by the base class's
 * pageListHelper. onResume restarts at the first page, and each load-more request asks for the
 * next page. onLoadMore posts filterBean with that page number, then either fills the adapter
 * through the helper or shows the inflated empty view. The first page's reply also stores whether
 * any device exists and fills the total and enabled counts. The mobile data entry in the title bar
 * and each row's mobile data block are shown only when LoginHelper.isShowMobileData() is true.
 */
package com.wb.app.merchant.qb

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityUserDevListBinding
import com.wb.app.login.LoginHelper
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class UserDevListActivity : BasePageQMUIActivity<ActivityUserDevListBinding>() {

    /**
     * One instance serves every request; only its current field is changed here, so any other
     * filter values carry over to every page.
     */
    private var filterBean: ReqData.UserDevList = ReqData.UserDevList()

    /**
     * adapter
     */
    private var mAdapter: BaseQuickAdapter<RevData.UserDevListRespBean.UserDevInfoBean, BaseViewHolder> =
        object : BaseQuickAdapter<RevData.UserDevListRespBean.UserDevInfoBean, BaseViewHolder>(
            R.layout.my_merchant_dev_list_item
        ),
            LoadMoreModule {
            override fun convert(
                holder: BaseViewHolder,
                item: RevData.UserDevListRespBean.UserDevInfoBean
            ) {
                holder.setText(R.id.devTypeTv,item.type)
                holder.setText(R.id.termNoTv,item.no)
                holder.setText(R.id.snTv,item.sn)
                holder.setText(R.id.devCompanyTv,item.model)
                holder.setText(R.id.devStatusTv,item.status)
                holder.setText(R.id.timeTv,item.time)
                holder.setText(R.id.devAddressTv,item.address)
                // mobileDataEndTime on each item is set in onLoadMore from the page's expiry_date
                // before the item reaches the adapter.
                holder.setText(R.id.mobileDataEndTimeTv,item.endTimeLabel())

                //流量包显示
                if (LoginHelper.isShowMobileData()) {
                    // Rows are recycled, so visibility is set on every bind in both branches;
                    // false shows the block and true hides it.
                    holder.setGone(R.id.mobileDataLayout, false)
                } else {
                    holder.setGone(R.id.mobileDataLayout, true)
                }
            }

        }

    private lateinit var emptyLayout: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "终端设备"
        //流量包入口
        if (LoginHelper.isShowMobileData()) {
            viewBinding.titleBar.rightTv.text = "流量包"
            viewBinding.titleBar.rightTv.visibility = View.VISIBLE
            //商户设备流量包
            viewBinding.titleBar.rightTv.setOnClickListener {
                // The check reads the rows loaded so far, so before the first reply or after an
                // empty one a tap only shows the toast.
                if (mAdapter.data.isEmpty()) {
                    toast("您还未绑定设备，请先绑定设备")
                } else
                    ARouter.getInstance().build("/merchant/MyDevMobileDataActivity").navigation(this)
            }
        }
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }
        // loadMoreModule is available because the adapter implements LoadMoreModule.
        mAdapter.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }

        // Inflated once with no parent and reused as the empty view for both empty and failed
        // loads.
        emptyLayout = layoutInflater.inflate(R.layout.user_empty_dev_view,null)
        emptyLayout.findViewById<View>(R.id.bindDevBtn)?.setOnClickListener { item: View? ->
            //绑定设备
           ARouter.getInstance().build("/merchant/ScanDevQMUIActivity").navigation(this)
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter

    }

    override fun onResume() {
        super.onResume()
        // Reloading from the first page on every resume refreshes the list after returning from
        // the bind screen.
        onLoadMore(pageListHelper.resetPage())
    }

    override fun getViewBind() = ActivityUserDevListBinding.inflate(layoutInflater)

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder> = mAdapter
    override fun onLoadMore(pageIndex: Int) {
        filterBean.current = pageIndex
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // reply does not touch dead views.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),filterBean,object: WebDataObserver<RevData.UserDevListRespBean>() {
            override fun onSuccess(result: ResponseBean<RevData.UserDevListRespBean>?) {
                val list = result?.data?.list
                // A null body or empty list on the first page means no devices: the flag is stored
                // as false and the counts are hidden.
                if (result == null || result.data == null || list.isNullOrEmpty()) {
                    // An empty later page, for example page 3 of 2, hands the helper an empty list
                    // with the page count, leaving the stored flag, counts and earlier rows
                    // unchanged.
                    if (!pageListHelper.isFirstPage()) {
                        pageListHelper.notifyItemChanged(pageIndex,result?.data?.pages,arrayListOf<RevData.UserDevListRespBean.UserDevInfoBean>())
                        return
                    }
                    SpManager.getInstance().userPreferences.haveDev = false
                    viewBinding.termNoLayout.visibility = View.GONE
                    // Clearing the data is what lets the adapter display the empty view.
                    mAdapter.setNewInstance(null)
                    mAdapter.setEmptyView(emptyLayout)
                } else {
                    SpManager.getInstance().userPreferences.haveDev = true
                    viewBinding.termNoLayout.visibility = View.VISIBLE
                    viewBinding.totalDevTv.text = result.data?.total
                    viewBinding.enableDevTv.text = result.data?.enable_total
                    // The page-level expiry date is copied onto every item so each row can show
                    // it.
                    result.data?.list?.forEach {
                        it.mobileDataEndTime = result.data?.expiry_date
                    }
                    pageListHelper.notifyItemChanged(pageIndex,result.data?.pages,result.data?.list?: arrayListOf<RevData.UserDevListRespBean.UserDevInfoBean>())
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                // A failure on any page hides the counts and sets the empty view, but rows already
                // loaded stay in the adapter.
                pageListHelper.notifyLoadMoreFail()
                mAdapter.setEmptyView(emptyLayout)
                viewBinding.termNoLayout.visibility = View.GONE
            }
        })


    }

}
