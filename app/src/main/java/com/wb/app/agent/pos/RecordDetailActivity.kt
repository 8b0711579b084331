/*
 * Shows one device record: a header built from the record passed in, then a paged list of device
 * serial strings for that record's autoId. Only a type "2" record with status "0", whose toId
 * equals the stored agentId, shows the accept and refuse buttons. Each button asks for
 * confirmation in a dialog, then posts WithdrawChoose with "0" or "1". On success the screen
 * finishes. onLoadMore is the only request path for the serial pages, and pageListHelper receives
 * each result or failure.
 */
package com.wb.app.agent.pos

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityRecordDetailBinding
import com.wb.base.BasePageQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

class RecordDetailActivity: BasePageQMUIActivity<ActivityRecordDetailBinding>() {

    /**
     * Filled from the navigation extra named "data". onCreate and getHeadView read it directly, so
     * it must be set before super.onCreate returns, or the lateinit access throws.
     */
    @Autowired(name = "data")
    lateinit var recordItemBean: RevData.DevRecordRespBean.DevRecordItemBean

    override fun getViewBind(): ActivityRecordDetailBinding {
        return ActivityRecordDetailBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }
        // The buttons start hidden and are shown only in the single case below. Every other type
        // or status leaves them hidden.
        viewBinding.btnLayout.visibility = View.GONE
        if(recordItemBean.type == "2"){
            viewBinding.titleBar.titleTv.text = "撤回记录详情"
            //需要有确定、拒绝按钮的条件
            val agentId = SpManager.getInstance().userPreferences.agentId
            // The isEmpty check matters because Kotlin's == treats two nulls as equal. Without it,
            // a null agentId and a null toId would show the buttons.
            if(recordItemBean.status == "0" && !TextUtils.isEmpty(agentId) && agentId == recordItemBean.toId){
                viewBinding.btnLayout.visibility = View.VISIBLE
            }
        }else{
            viewBinding.titleBar.titleTv.text = "机具记录详情"
        }
        // mAdapter is assigned by its property initializer when the object is constructed, so it
        // is already set here. The header is built once from recordItemBean.
        mAdapter.run {
            this?.setHeaderView(getHeadView())
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = mAdapter
        //拒绝
        viewBinding.refuseBtn.setOnClickListener {
            dialogHelper?.showUndividedDevQMUIDialog(this, "拒绝上级撤回机具确认", "请谨慎操作，避免引起其他纠纷") { dialog, _ ->
                dialog.dismiss()
                withdrawChoose(recordItemBean.autoId,"1")
            }
        }
        //确定
        viewBinding.submitBtn.setOnClickListener {
            dialogHelper?.showUndividedDevQMUIDialog(this, "同意上级撤回机具确认", "请谨慎操作，避免引起其他纠纷") { dialog, _ ->
                dialog.dismiss()
                withdrawChoose(recordItemBean.autoId,"0")
            }
        }
        // Starts the first load with the index from resetPage(). The serial list is filled only
        // through onLoadMore.
        onLoadMore(pageListHelper.resetPage())
    }

    private fun getHeadView(): View {
        // Inflated with a null parent, so the root layout params from the header XML are not
        // applied.
        val view = layoutInflater.inflate(R.layout.record_detail_head_view_layout, null)
        val titleLabelTv = view.findViewById<TextView>(R.id.titleLabelTv)
        titleLabelTv?.text = recordItemBean.description
        val nameTv = view.findViewById<TextView>(R.id.nameTv)
        nameTv?.text = recordItemBean.agentName
        val phoneTv = view.findViewById<TextView>(R.id.phoneTv)
        phoneTv?.text = Util.hidePhoneNum(recordItemBean.agentPhone)
        val orderIdTv = view.findViewById<TextView>(R.id.orderIdTv)
        orderIdTv?.text = recordItemBean.autoId
        val timeTv = view.findViewById<TextView>(R.id.timeTv)
        timeTv?.text = recordItemBean.updateTime
        val orderStatusTv = view.findViewById<TextView>(R.id.orderStatusTv)
        orderStatusTv?.text = recordItemBean.getStatusLabel()
        // Uses the same type and status test as the buttons, but without the agent match. A type
        // "2", status "0" record therefore gets the first colour even when no buttons are shown.
        if(recordItemBean.type == "2" && recordItemBean.status == "0"){
            view.findViewById<TextView>(R.id.orderStatusTv)?.setTextColor(Color.parseColor("#FF5C00"))
        }else{
            view.findViewById<TextView>(R.id.orderStatusTv)?.setTextColor(Color.parseColor("#3355FF"))
        }
        return view
    }

    private var mAdapter: BaseQuickAdapter<String, BaseViewHolder>? =
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.dev_record_detail_rc_item), LoadMoreModule {
            // The row number comes from indexOf, which returns the first equal string and scans
            // the list on every bind. For data ["A","B","A"], the rows show 1, 2, 1.
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.autoIdTv, "${data.indexOf(item) + 1}")
                holder.setText(R.id.devSnTv, item)
            }
        }
    override fun getQuickAdapter(): BaseQuickAdapter<*, BaseViewHolder>? {
        return mAdapter
    }

    override fun onLoadMore(pageIndex: Int) {
        // Requests page pageIndex of serials for this record's autoId. On success, pages and
        // records go to pageListHelper, with an empty list when records is null. On failure, the
        // helper is told the page failed.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.DevRecordListDetail(recordItemBean.autoId, pageIndex), object : WebDataObserver<RevData.DevRecordDetailRespBean>(){
            override fun onSuccess(result: ResponseBean<RevData.DevRecordDetailRespBean>?) {
                pageListHelper.notifyItemChanged(pageIndex, result?.data?.pages, result?.data?.records?: arrayListOf())
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                pageListHelper.notifyLoadMoreFail()
            }
        })
    }

    //提交撤回处理（1=拒绝，0=确定）
    private fun withdrawChoose(autoId: String? = "", choose: String = ""){
        // Both callbacks close the loading dialog. On failure the server's errorMessage is shown,
        // or an empty toast when it is null.
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.WithdrawChoose(autoId, choose), object : WebDataObserver<Any>(){
            override fun onSuccess(result: ResponseBean<Any>?) {
                dismissLoading()
                toast("操作成功")
                // Runs only after the server accepted the choice, just before this screen is
                // closed with delayedFinish.
                removeActivity("RecordListActivity")
                delayedFinish()
            }
            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage?:"")
            }
        })
    }
}
