/*
 * Shows cashback settings for one of two pack kinds, chosen by RateParams.isMobileData. That flag
 * picks the header text, the fetch request and which of the two request fields gets filled. Each
 * loaded config is wrapped with a label in a VipProfitConfigItem. The wrapper holds the same
 * object that sits in the request's list, so text typed into a row is already in that request. In
 * any one instance only the field for its mode is set, and the other stays null.
 */
package com.wb.app.agent.rate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.data.ReqData
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentVipCardsProfitBinding
import com.wb.base.BaseFragment
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

/**
 * 优惠包 / 流量包 (isMobileData) 结算价: one row per pack; the host submits vipProfitConfigReq or mobileDatConfigReq.
 */
class VipCardsProfitFragment : BaseFragment<FragmentVipCardsProfitBinding>() {

    /**
     * Read from the arguments in onCreate. When it is null, isMobileData is false and the rows
     * stay disabled.
     */
    private var rateParams: RateTemplateFragment.RateParams? = null

    /**
     * Evaluated on every read. Null params give false, which selects the 优惠包 mode.
     */
    val isMobileData: Boolean
        get() = rateParams?.isMobileData == true

    /** The loaded configs, with the typed amounts (yuan) in cashbackTempAmt; null until loaded. */
    var vipProfitConfigReq: ReqData.SetAgentVipProfitConfig? = null
    /**
     * Set only in mobile-data mode, while vipProfitConfigReq is set only otherwise.
     */
    var mobileDatConfigReq: ReqData.SetAgentMobileDataConfig? = null

    override fun getViewBind(): FragmentVipCardsProfitBinding = FragmentVipCardsProfitBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rateParams = arguments?.getSerializable("data") as? RateTemplateFragment.RateParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.labelTypeTv.text = if (isMobileData) "流量包返现(元)" else "优惠包返现(元)"
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = mAdapter
        val agentId = rateParams?.agentId
        // Both fetch requests are read into the same response type, AgentVipProfitConfigRespBean.
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY),
            if (isMobileData) ReqData.GetAgentMobileDataConfig(agentId) else ReqData.GetAgentVipProfitConfig(agentId),
            object : WebDataObserver<RevData.AgentVipProfitConfigRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentVipProfitConfigRespBean>?) {
                    val config = result?.data?.config ?: arrayListOf()
                    config.forEach {
                        // The mode flag is copied onto each config before its label is built.
                        it.isMobileData = isMobileData
                        it.cashbackTempAmt = Util.formatFen2Yuan(it.cashback)
                    }
                    // Each request keeps the config list itself, which the adapter items also
                    // point into.
                    if (isMobileData) mobileDatConfigReq = ReqData.SetAgentMobileDataConfig(agentId, config)
                    else vipProfitConfigReq = ReqData.SetAgentVipProfitConfig(agentId, config)
                    mAdapter.setList(config.map {
                        // Mobile-data rows are labeled with getMobileDataTypeLabel and pack rows
                        // with getIntervalLabelString.
                        RecyclerViewItem.VipProfitConfigItem(if (isMobileData) it.getMobileDataTypeLabel() else it.getIntervalLabelString(), it)
                    })
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    toast(e?.errorMessage ?: "获取返现配置失败")
                }
            })
    }

    private val mAdapter = object : BaseQuickAdapter<RecyclerViewItem.VipProfitConfigItem, BaseViewHolder>(
        R.layout.modify_vip_profit_item_layout
    ) {
        override fun convert(holder: BaseViewHolder, item: RecyclerViewItem.VipProfitConfigItem) {
            holder.setText(R.id.vipLevelLabelTv, item.label)
            holder.getView<EditText>(R.id.level1Edt).apply {
                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                // A null config sets null text, which shows as an empty field.
                setText(item.config?.cashbackTempAmt)
                hint = "${Util.formatFen2Yuan(item.config?.minCashback)}-${Util.formatFen2Yuan(item.config?.maxCashback)}"
                // Editing here follows isEdit on RateTemplateFragment.RateParams.
                isEnabled = rateParams?.isEdit == true
                tag = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // When config is null the typed text is not stored anywhere.
                        item.config?.cashbackTempAmt = s?.toString() ?: ""
                    }
                }
                addTextChangedListener(tag as TextWatcher)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(params: RateTemplateFragment.RateParams) = VipCardsProfitFragment().apply {
            arguments = Bundle().apply { putSerializable("data", params) }
        }
    }
}
