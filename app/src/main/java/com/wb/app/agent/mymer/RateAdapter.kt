package com.wb.app.agent.mymer

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewSwitcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wb.app.R
import com.wb.app.data.RevData.RateRespBean
import com.wb.base.tool.Util

/**
 * Editable rate rows of MerchantRateActivity: edits are written back into each row's RateBean;
 * a row with enableEdit false (a vip merchant's credit card rate) can't be edited.
 */
class RateAdapter : BaseQuickAdapter<RateRespBean.RateBean, BaseViewHolder>(R.layout.modify_rate_item_layout), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RateRespBean.RateBean) {
        holder.setText(R.id.labelTv, item.label)
        // Rows 6 to 8 carry a single fee and show the second switcher child.
        val single = item.id == "6" || item.id == "7" || item.id == "8"
        holder.getView<ViewSwitcher>(R.id.viewSwitcherRate).displayedChild = if (single) 1 else 0
        holder.setGone(R.id.blockSpaceLayout, item.id != "6")
        holder.setGone(R.id.maxTradeRateLayout, !(item.id == "2" || item.id == "3"))
        holder.setGone(R.id.hintMinMaxLayout, !(item.id == "7" || item.id == "8"))
        holder.setText(R.id.hintMinMaxTv, "价格区间:${Util.formatFen2Yuan2(item.minAdvAdditionalFee)}-${Util.formatFen2Yuan2(item.maxAdvAdditionalFee)}元")
        holder.setText(R.id.otherRateLabelTv, if (item.id == "7") "元" else if (item.id == "8") "元/年" else "元/笔")
        bind(holder.getView(R.id.tradeRateEdt), item.tradeFee, item.enableEdit) { item.tradeFee = it }
        bind(holder.getView(R.id.advanceRateEdt), item.advanceFee, item.enableEdit) { item.advanceFee = it }
        bind(holder.getView(R.id.otherRateEdt), item.advAdditionalFeeTemp, item.enableEdit) { item.advAdditionalFeeTemp = it }
        bind(holder.getView(R.id.maxTradeRateEdt), item.maxTradeFeeTemp, item.enableEdit) { item.maxTradeFeeTemp = it }
        holder.getView<TextView>(R.id.labelTv).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (item.isVip) R.mipmap.ic_coupon else 0, 0)
    }

    /** Shows value in the field and writes the user's edits back through set; a recycled field drops the watcher of its former row. */
    private fun bind(edt: EditText, value: String?, enable: Boolean, set: (String) -> Unit) {
        (edt.tag as? TextWatcher)?.let { edt.removeTextChangedListener(it) }
        edt.setText(value)
        edt.isEnabled = enable
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                set(s.toString())
            }
        }
        edt.addTextChangedListener(watcher)
        edt.tag = watcher
    }
}
