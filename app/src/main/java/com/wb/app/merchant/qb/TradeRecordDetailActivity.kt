/*
 * Renders one merchant trade record from tradeBean into the detail screen's labels in onCreate.
 * The remark and trade-device sections are hidden when their text is empty, and a received amount
 * is derived as amount minus exp.
 */
package com.wb.app.merchant.qb

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.wb.app.R
import com.wb.app.data.RecyclerViewItem
import com.wb.app.databinding.ActivityTradeRecordDetailBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.tool.Util

/**
 * 商家交易详情
 */
class TradeRecordDetailActivity : BaseQMUIActivity<ActivityTradeRecordDetailBinding>() {

    /**
     * This is read at the start of onCreate, so it must be assigned before then, or the access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tradeBean: RecyclerViewItem.MerTradeItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.setText("交易详情")
        viewBinding.orderAmtTv.setText(tradeBean.amount)
        viewBinding.orderIdTv.setText(tradeBean.id)
        viewBinding.tradeTimeTv.setText(tradeBean.date_time)
        viewBinding.expTv.setText(getString(R.string.rmb_symbol) + tradeBean.exp)
        viewBinding.termNoTv.setText(tradeBean.terminal_no)
        viewBinding.productTv.setText(tradeBean.product_type)
        viewBinding.tradeTypeTv.setText(tradeBean.tradeWay)
        viewBinding.statusTv.setText(tradeBean.status)
        viewBinding.remarkTv.setText(tradeBean.remark)
        // A null or empty remark hides the whole remark row.
        if (TextUtils.isEmpty(tradeBean.remark)) {
            viewBinding.remarkLayout.visibility = View.GONE
        } else {
            viewBinding.remarkLayout.visibility = View.VISIBLE
        }

        //计算实收金额
        if (Util.isValidDouble(tradeBean.amount) && Util.isValidDouble(tradeBean.exp)) {
            // This line runs only when both strings pass Util.isValidDouble. For example, amount
            // "100.00" and exp "0.60" give 99.4, which is formatted by Util.formatDot2 and
            // prefixed with the currency symbol. Otherwise amtTv keeps its layout text.
            val amt = tradeBean.amount!!.toDouble() - tradeBean.exp!!.toDouble()
            viewBinding.amtTv.setText(getString(R.string.rmb_symbol) + Util.formatDot2(amt.toString()))
        }
        if (TextUtils.isEmpty(tradeBean.devSn)) {
            viewBinding.tradeDevLayout.visibility = View.GONE
        } else {
            viewBinding.tradeDevLayout.visibility = View.VISIBLE
            // When a device serial is present, it overwrites the product_type text already set on
            // productTv.
            viewBinding.productTv.setText(tradeBean.devSn)
        }
    }

    override fun getViewBind(): ActivityTradeRecordDetailBinding {
        return ActivityTradeRecordDetailBinding.inflate(layoutInflater)
    }
}
