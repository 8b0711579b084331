/*
 * Lets the user type a device SN and checks it with the server. If the server accepts it, the
 * screen opens the device detail route with that SN and closes itself; if not, it shows the error
 * as a toast. A loading dialog stays up from the request until either callback dismisses it.
 */
package com.wb.app.merchant.qb

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityInputDevSnBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

class InputDevSnActivity : BaseQMUIActivity<ActivityInputDevSnBinding>() {
    override fun getViewBind(): ActivityInputDevSnBinding {
        return ActivityInputDevSnBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)
        viewBinding.titleBar.run {
            title.text = "输入设备SN码"
        }
        viewBinding.submitBtn.setOnClickListener {
            // The text is sent exactly as typed, with no trimming or format check.
            queryDevInfo(viewBinding.snEdt.text.toString())
        }
    }

    // Queries the device by SN and, on success, opens its detail page
    private fun queryDevInfo(devSn: String) {
        // Shown before posting; both onSuccess and onFailure dismiss it.
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.QueryDevInfoBean(devSn),
            object : WebDataObserver<RevData.QueryDevInfoResp>() {
                override fun onSuccess(resp: ResponseBean<RevData.QueryDevInfoResp>?) {
                    dismissLoading()
                    // The response body is not read; only the SN string is passed to the detail
                    // page under the "sn" key.
                    ARouter.getInstance().build("/merchant/ShowDevInfoActivity").withString("sn", devSn).navigation(this@InputDevSnActivity)
                    // Finishing here takes this input screen off the back stack, so pressing back
                    // on the detail page skips it.
                    finish()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    // A missing error or error message produces an empty toast.
                    toast(e?.errorMessage ?: "")
                }
            })
    }


}
