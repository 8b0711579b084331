/*
 * Shows the settlement card's bank name and the last four digits of its card number, with a
 * title-bar action that opens the modify screen through its ARouter path. The data is fetched in
 * onResume rather than onCreate, so coming back from the modify screen shows the updated card. A
 * loading dialog covers each request and is dismissed on both success and failure.
 */
package com.wb.app.agent

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityBankCardBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class BankCardActivity : BaseQMUIActivity<ActivityBankCardBinding>() {

    override fun getViewBind(): ActivityBankCardBinding {
        return ActivityBankCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "结算卡信息"
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }
        viewBinding.titleBar.rightTv.apply {
            visibility = View.VISIBLE
            text = "修改"
            setOnClickListener {
                ARouter.getInstance().build("/agent/ModifyBankCardActivity").navigation(this@BankCardActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        reqBankCardInfo()
    }

    private fun reqBankCardInfo() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.BankCardInfo(),
            object : WebDataObserver<RevData.MerBankCard>() {
                override fun onSuccess(result: ResponseBean<RevData.MerBankCard>?) {
                    dismissLoading()
                    viewBinding.bankCardTv.text = result?.data?.bankName
                    var cardNo = result?.data?.cardNo ?: ""
                    // A number shorter than four characters is shown whole; otherwise only the
                    // tail is shown, so "6222001234" displays as "1234". A null number becomes ""
                    // and shows blank.
                    if(cardNo.length < 4)
                        viewBinding.bankCardNumTv.text = cardNo
                    else
                        viewBinding.bankCardNumTv.text = cardNo.takeLast(4)
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    // Falls back to an empty message when the error carries none.
                    toast(e?.errorMessage ?: "")
                }
            })
    }

}
