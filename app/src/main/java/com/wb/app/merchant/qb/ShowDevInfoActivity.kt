/*
 * Shows a device's serial number, company name and type for the serial passed in as sn, and lets
 * the user bind that device. onCreate clears both labels and then queries device info with sn; the
 * submit button posts a bind request with the same sn. Both requests show a loading dialog, are
 * tied to the activity's DESTROY event, and dismiss the dialog on success or failure. A successful
 * bind records in shared preferences that the user has a device and then finishes the activity.
 */
package com.wb.app.merchant.qb

import android.os.Bundle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityShowDevInfoBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle

/**
 * 显示设备信息
 */
class ShowDevInfoActivity : BaseQMUIActivity<ActivityShowDevInfoBinding>() {

    /**
     * This is read in onCreate, so it must be assigned before onCreate runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sn: String

    override fun getViewBind(): ActivityShowDevInfoBinding {
        return ActivityShowDevInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.title.setText("设备绑定")
        // The labels stay blank until queryDevInfo's success callback fills them in.
        viewBinding.devSnTv.setText("")
        viewBinding.devCompanyTv.setText("")

        viewBinding.submitBtn.setOnClickListener {
            // The button reads the same sn that drove the initial query, so the bind targets the
            // device shown on screen.
            bindDev(sn)
        }

        queryDevInfo(sn)
    }

    private fun bindDev(sn: String) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.BindDevBean(sn),
            object : WebDataObserver<Any>() {
                override fun onSuccess(result: ResponseBean<Any>?) {
                    dismissLoading()
                    // The flag is persisted before the toast and finish, so it is already stored
                    // when the activity closes.
                    SpManager.getInstance().userPreferences.haveDev = true
                    toast("绑定成功")
                    delayedFinish()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    // A null throwable or message shows an empty toast instead of failing.
                    toast(e?.errorMessage ?: "")
                }
            })
    }

    /**
     * The result is shown only through the two labels; a failure leaves them blank and shows a
     * toast.
     */
    private fun queryDevInfo(sn: String) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.QueryDevInfoBean(sn),
            object : WebDataObserver<RevData.QueryDevInfoResp>() {
                override fun onSuccess(result: ResponseBean<RevData.QueryDevInfoResp>?) {
                    dismissLoading()
                    viewBinding.devSnTv.setText(result?.data?.sn)
                    viewBinding.devCompanyTv.setText(result?.data?.devCompanyName + result?.data?.devType)
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "")
                }
            })
    }
}
