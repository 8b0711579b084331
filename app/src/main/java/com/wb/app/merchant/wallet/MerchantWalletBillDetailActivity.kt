/*
 * Shows the details of one wallet trade. The activity receives a trade id through ARouter's "data"
 * extra, posts a single MerWalletBillDetail request for it from onCreate, and fills the detail
 * text views from the response. The id is read only when getBillDetail runs, so it must already
 * hold the routed value by then. The request is bound to the DESTROY lifecycle event, so its
 * subscription is disposed once the activity is destroyed.
 */
package com.wb.app.merchant.wallet

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.ReqData
import com.wb.app.databinding.ActivityMerchantWalletBillDetailBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

@Route(path = "/merchant/MerchantWalletBillDetailActivity")
class MerchantWalletBillDetailActivity : BaseQMUIActivity<ActivityMerchantWalletBillDetailBinding>() {
    override fun getViewBind(): ActivityMerchantWalletBillDetailBinding {
        return ActivityMerchantWalletBillDetailBinding.inflate(layoutInflater)
    }

    /**
     * Filled from the "data" extra, which the bill list sets to an entry's tradeId; if the extra
     * is absent it stays empty and the request is still sent with it.
     */
    @Autowired
    @JvmField
    var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "交易详情"
        getBillDetail()
    }

    private fun getBillDetail() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.MerWalletBillDetail(id),
            object : WebDataObserver<RecyclerViewItem.MerTradeItem>() {
                override fun onSuccess(result: ResponseBean<RecyclerViewItem.MerTradeItem>?) {
                    dismissLoading()
                    // A null body or null data leaves every field at its layout default; the
                    // loading dialog is already closed either way.
                    if (result?.data != null) {
                        viewBinding.orderIdTv.text = result.data?.id
                        viewBinding.orderAmtTv.text = result.data?.amount
                        viewBinding.tradeTimeTv.text = result.data?.date_time
                        viewBinding.expTv.text = result.data?.exp
                        viewBinding.termNoTv.text = result.data?.terminal_no
                        viewBinding.productTv.text = result.data?.product_type
                        viewBinding.tradeTypeTv.text = result.data?.tradeWay
                        viewBinding.referenceNumberTv.text = result.data?.ref_no
                        viewBinding.statusTv.text = result.data?.status
                    }
                }

                // A failure only closes the loading dialog; nothing is shown and no retry is made.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    dismissLoading()
                }
            })
    }
}
