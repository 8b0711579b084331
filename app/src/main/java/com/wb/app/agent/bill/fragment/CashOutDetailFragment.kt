/*
 * Shows one cash-out bill item that is passed in as a Serializable argument. newInstance stores
 * the item under the "data" key, and onCreate reads it back with a safe cast. onViewCreated then
 * copies its fields into the view binding, so nothing is filled in when the item is null or of
 * another type.
 */
package com.wb.app.agent.bill.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.wb.app.R
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentCashOutDetailBinding
import com.wb.base.BaseFragment

class CashOutDetailFragment : BaseFragment<FragmentCashOutDetailBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(data: RevData.CashOutListResp.BillItem?): CashOutDetailFragment {
            return CashOutDetailFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                arguments = bundle
            }
        }
    }

    private var item: RevData.CashOutListResp.BillItem? = null
    override fun getViewBind(): FragmentCashOutDetailBinding {
        return FragmentCashOutDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            item = getSerializable("data") as? RevData.CashOutListResp.BillItem
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        item?.let {
            viewBinding.also {
                // Removes every minus sign, so a stored amount of "-100.00" is shown as "100.00".
                // realAmt below is handled the same way.
                it.orderAmtTv.text = item?.amount?.replace("-", "")
                // A null or empty statusLabel falls back to a fixed status text, so the view is
                // never left blank.
                if (!TextUtils.isEmpty(item?.statusLabel)) {
                    it.statusTv.text =item?.statusLabel
                } else {
                    it.statusTv.text ="提现成功"
                }
                it.bankTv.text =item?.bankLabel
                // Each fee is shown as the currency symbol resource followed by the raw field
                // text.
                it.taxExpTv.text = "${getString(R.string.rmb_symbol)}${item?.taxFee}"
                it.cashOutExpTv.text = "${getString(R.string.rmb_symbol)}${item?.fee}"
                it.realAmtTv.text = "${getString(R.string.rmb_symbol)}${item?.realAmt?.replace("-", "")}"
                it.orderIdTv.text =item?.orderId
                it.tradeTimeTv.text =item?.time

            }
        }

    }

}
