/*
 * Shows the detail of one income record, fetched from the server rather than taken from the passed
 * list item. newInstance stores the item under "data", onCreate recovers it, and onViewCreated
 * posts a detail request keyed by the item's id. The response fills the binding and sets the title
 * of the hosting WalletBillRecordsDetailActivity. A loading dialog is shown before the request and
 * dismissed on both success and failure.
 */
package com.wb.app.agent.bill.fragment

import android.os.Bundle
import android.view.View
import com.trello.rxlifecycle2.android.FragmentEvent
import com.wb.app.R
import com.wb.app.agent.bill.WalletBillRecordsDetailActivity
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.FragmentIncomeRecordsDetailBinding
import com.wb.base.BaseFragment
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class IncomeRecordsDetailFragment : BaseFragment<FragmentIncomeRecordsDetailBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(data: RevData.BillListRespBean2.BillItem?): IncomeRecordsDetailFragment {
            return IncomeRecordsDetailFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("data", data)
                arguments = bundle
            }
        }
    }

    /**
     * Only its id is used. It is null when the argument was missing or was not this type.
     */
    private var item: RevData.BillListRespBean2.BillItem? = null
    override fun getViewBind(): FragmentIncomeRecordsDetailBinding {
        return FragmentIncomeRecordsDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            item = getSerializable("data") as? RevData.BillListRespBean2.BillItem
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDetail()
    }

    private fun getDetail() {
        showLoadingDialog()
        // When the item or its id is null, the request is still sent, with an empty id. The call
        // is unsubscribed when the fragment is destroyed.
        RetrofitClientProxy.post(bindUntilEvent(FragmentEvent.DESTROY), ReqData.AgentIncomeRecordDetail(item?.id
            ?: ""), object : WebDataObserver<RevData.IncomeRecordDetailResp>() {
            override fun onSuccess(result: ResponseBean<RevData.IncomeRecordDetailResp>?) {
                dismissLoading()
                // A null body leaves the views unchanged, even though the loading dialog has
                // already been dismissed.
                result?.data?.also {ext->
                    viewBinding.also {
                        it.statusTv.text = ext.statusLabel
                        it.incomeAmtTv.text = ext.incomeAmt
                        it.fromNameTv.text = ext.fromNameLabel
                        it.nameTv.text = ext.fromName
                        it.orderTypeLabelTv.text = ext.orderTypeLabel
                        it.orderTypeTv.text = ext.orderTypeStr
                        it.orderAmtLabelTv.text = ext.orderAmtLabel
                        it.orderAmtTv.text = "${getString(R.string.rmb_symbol)}${ext.orderAmt}"
                        it.orderIdTv.text = ext.orderId
                        it.tradeTimeTv.text = ext.time
                        // Types "0", "1", "2" and "5" hide the order-type row. Any other value,
                        // including null, shows it.
                        if (ext.type == "0" || ext.type == "5" || ext.type == "2" || ext.type == "1") {
                            it.orderTypeLayout.visibility =View.GONE
                        } else {
                            it.orderTypeLayout.visibility =View.VISIBLE
                        }
                        (requireActivity() as? WalletBillRecordsDetailActivity)?.also {act->
                            act.setTitleTxt(ext.title)
                        }

                    }


                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                // Falls back to a fixed message when the exception or its errorMessage is null.
                toast(e?.errorMessage ?: "获取失败")
            }
        })
    }

}
