/*
 * Shows the details of a wallet withdrawal. onCreate posts a MerWalletWithdrawDetail request with
 * the injected id and fills six text views from the response. It reuses the trade item type of the
 * bill detail screen but sets fewer of its fields. The subscription is bound to the DESTROY event,
 * and both callbacks close the loading dialog that is opened before the post.
 */
package com.wb.app.merchant.wallet

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.RecyclerViewItem
import com.wb.app.data.ReqData
import com.wb.app.databinding.ActivityMerchantWalletWithdrawDetailBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

@Route(path = "/merchant/MerchantWalletWithdrawDetailActivity")
class MerchantWalletWithdrawDetailActivity : BaseQMUIActivity<ActivityMerchantWalletWithdrawDetailBinding>() {
    override fun getViewBind(): ActivityMerchantWalletWithdrawDetailBinding {
        return ActivityMerchantWalletWithdrawDetailBinding.inflate(layoutInflater)
    }

    /**
     * Set from the "data" extra, which the bill list fills with an entry's tradeId for type "O";
     * it stays empty if the extra is absent.
     */
    @Autowired
    @JvmField
    var id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.title.text = "交易详情"
        getBillDetail()
    }

    private fun getBillDetail() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.MerWalletWithdrawDetail(id),
            object : WebDataObserver<RecyclerViewItem.MerTradeItem>() {
                override fun onSuccess(result: ResponseBean<RecyclerViewItem.MerTradeItem>?) {
                    dismissLoading()
                    // Only id, amount, time, exp, trade way and status are shown; a null body
                    // leaves the layout defaults in place.
                    if (result?.data != null) {
                        viewBinding.orderIdTv.text = result.data?.id
                        viewBinding.orderAmtTv.text = result.data?.amount
                        viewBinding.tradeTimeTv.text = result.data?.date_time
                        viewBinding.expTv.text = result.data?.exp
                        viewBinding.tradeTypeTv.text = result.data?.tradeWay
                        viewBinding.statusTv.text = result.data?.status
                    }
                }

                // On failure the dialog closes and the screen keeps its empty layout.
                override fun onFailure(e: ExceptionHandle.ResponseThrowable) {
                    dismissLoading()
                }
            })
    }
}
