/*
 * Shows the settlement bank card of the merchant passed in under the "data" key. onCreate sets the
 * title, wires the back button, then posts the merchant id behind a loading dialog. Success fills
 * the bank name and a masked card number. Failure toasts the error message.
 */
package com.wb.app.agent.mymer

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMerBankCardBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class MerBankCardActivity: BaseQMUIActivity<ActivityMerBankCardBinding>() {
    @Autowired(name = "data")
    lateinit var merItemBean: RevData.MerItemBean

    override fun getViewBind(): ActivityMerBankCardBinding  {
        return ActivityMerBankCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding.titleBar.titleTv.text = "结算卡信息"

        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }

        // merItemBean must be injected before this call, since reading an unset lateinit property
        // throws.
        this.reqMerInfo()
    }

    private fun reqMerInfo(){
        this.showLoadingDialog()
        // A null merId is sent as an empty string instead of aborting the request.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),ReqData.MerBankCard(merItemBean.merId ?:""),
            object : WebDataObserver<RevData.MerBankCard>(){
                override fun onSuccess(result: ResponseBean<RevData.MerBankCard>?) {
                    // The dialog is dismissed first on both paths, so it never stays up after a
                    // reply.
                    dismissLoading()
                    viewBinding.bankCardTv.text = result?.data?.bankName
                    var cardNum = result?.data?.cardNo ?:""
                    // Numbers under four characters are shown as is. A missing number becomes ""
                    // and shows as empty text. For "6222021234567890", takeLast(4) shows only
                    // "7890".
                    if (cardNum.length < 4) {
                        viewBinding.bankCardNumTv.text = result?.data?.cardNo
                    }else{
                        // 只显示卡号后四位
                        viewBinding.bankCardNumTv.text = result?.data?.cardNo?.takeLast(4)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    // A null error message produces an empty toast.
                    this@MerBankCardActivity.toast(e?.errorMessage ?:"")
                }

            })

    }
}
