/*
 * Loads one agent's activity cashback configs and shows each config as an editable row. Typed
 * values are kept inside the config objects themselves. onCreate reads RateParams from the
 * arguments. onViewCreated posts GetAgentActivitiesConfig, and on success fills cashbackTempAmt
 * for each row, wraps that list in agentActivitiesConfigReq and hands it to the adapter. Because
 * the adapter and the request share one list, every edit is already in the request. Without the
 * "data" argument, rateParams is null, so agentId is sent as null and the rows stay read-only.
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
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentActivitiesProfitBinding
import com.wb.base.BaseFragment
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util
import java.io.Serializable

/**
 * 活动返现结算价: one row per activity config of the agent; the host submits agentActivitiesConfigReq.
 */
class ActivitiesProfitFragment : BaseFragment<FragmentActivitiesProfitBinding>() {

    /**
     * Serializable, so it can travel in the arguments Bundle. isModify decides whether the rows
     * accept input.
     */
    data class RateParams(var agentId: String = "", var isModify: Boolean = false) : Serializable

    private var rateParams: RateParams? = null

    /** The config as loaded, with the typed amounts (yuan) in cashbackTempAmt; null until loaded. */
    var agentActivitiesConfigReq: ReqData.SetAgentActivitiesConfig? = null

    override fun getViewBind(): FragmentActivitiesProfitBinding = FragmentActivitiesProfitBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast gives null when the argument is missing or of another type.
        rateParams = arguments?.getSerializable("data") as? RateParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.labelTypeTv.text = "活动返现(元)"
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.adapter = mAdapter
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY), ReqData.GetAgentActivitiesConfig(rateParams?.agentId),
            object : WebDataObserver<RevData.AgentActivitiesProfitConfigRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.AgentActivitiesProfitConfigRespBean>?) {
                    val config = result?.data?.config ?: arrayListOf()
                    // The stored cashback is turned by Util.formatFen2Yuan into the text the row
                    // edits. The host reads cashbackTempAmt, not cashback.
                    config.forEach { it.cashbackTempAmt = Util.formatFen2Yuan(it.cashback) }
                    // This wraps the same list instance the adapter receives next, not a copy.
                    agentActivitiesConfigReq = ReqData.SetAgentActivitiesConfig(rateParams?.agentId, config)
                    mAdapter.setList(config)
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    // A fixed message is used when the error has none.
                    toast(e?.errorMessage ?: "获取活动返现配置失败")
                }
            })
    }

    private val mAdapter = object : BaseQuickAdapter<RevData.AgentActivitiesProfitConfigRespBean.ProfitConfig, BaseViewHolder>(
        R.layout.modify_vip_profit_item_layout
    ) {
        override fun convert(holder: BaseViewHolder, item: RevData.AgentActivitiesProfitConfigRespBean.ProfitConfig) {
            holder.setText(R.id.vipLevelLabelTv, "活动返现")
            holder.getView<EditText>(R.id.level1Edt).apply {
                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                setText(item.cashbackTempAmt)
                hint = "${Util.formatFen2Yuan(item.minCashback)}-${Util.formatFen2Yuan(item.maxCashback)}"
                // Only isModify exactly true enables editing; null params leave the field
                // disabled.
                isEnabled = rateParams?.isModify == true
                // The watcher is kept in the view's tag so the next bind of this view can find and
                // remove it.
                tag = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The raw text is stored unchecked, and the hint only shows the min-max
                        // range.
                        item.cashbackTempAmt = s?.toString() ?: ""
                    }
                }
                addTextChangedListener(tag as TextWatcher)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(params: RateParams) = ActivitiesProfitFragment().apply {
            arguments = Bundle().apply { putSerializable("data", params) }
        }
    }
}
