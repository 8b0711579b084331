/*
 * Lists the terminal devices of one merchant received through the "data" route extra. onCreate
 * wires the adapter, stores the merchant id in the shared request, loads the first page, and
 * separately fetches device counts. Each page load writes its index into filterBean, posts it, and
 * hands the page count and records to pageListHelper, whose nextPage the load-more listener uses.
 * Both requests are bound to the activity's destroy event.
 */
package com.wb.app.agent.mymer

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMerchantDevsBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import java.util.ArrayList

/**
 * 商户终端设备
 */
@Deprecated("该界面重构过，废弃界面")
class MerchantDevActivity : BasePageQMUIActivity<ActivityMerchantDevsBinding>() {

    /**
     * Filled from the route extra named "data"; onCreate reads merId from it, and reading this
     * lateinit before it is set throws.
     */
    @Autowired(name = "data")
    lateinit var merItemBean: RevData.MerItemBean

    /**
     * One request object is reused for every page, so the merId set in onCreate carries over to
     * all later page loads.
     */
    private var filterBean = ReqData.MerDevList()
    private var mAdapter: BaseQuickAdapter<RevData.MerDevItemBean, BaseViewHolder>? =
        MerDevAdapter()

    override fun getViewBind(): ActivityMerchantDevsBinding {
        return ActivityMerchantDevsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "终端设备"
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }

        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            onLoadMore(pageListHelper.nextPage())
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
        // Must run before the first onLoadMore so page requests carry the merchant id; a null
        // merId is sent as an empty string.
        filterBean.merId = merItemBean.merId ?: ""
        onLoadMore(pageListHelper.resetPage())
        runDevNum()
    }

    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? {
        return mAdapter
    }

    override fun onLoadMore(pageIndex: Int) {
        filterBean.pageNum = pageIndex
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            filterBean,
            object : WebDataObserver<RevData.MerDevListRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.MerDevListRespBean>?) {
                    // A missing response body gives null pages and an empty record list.
                    pageListHelper.notifyItemChanged(
                        pageIndex,
                        result?.data?.pages,
                        result?.data?.records ?: ArrayList()
                    )
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    pageListHelper.notifyLoadMoreFail()
                }
            })
    }

    /**
     * Fills the running and total device counts in the header, independently of the paging
     * requests.
     */
    private fun runDevNum() {
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.RunDevNum(merItemBean.merId ?: ""),
            object : WebDataObserver<RevData.RunDevBean>() {
                override fun onSuccess(result: ResponseBean<RevData.RunDevBean>?) {
                    viewBinding.enableDevTv?.text = result?.data?.runCount
                    viewBinding.totalDevTv?.text = result?.data?.total
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {

                }

            })
    }

}
