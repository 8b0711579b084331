/*
 * Shows one merchant's details. `onCreate` sets up the title bar and calls `reqMerInfo`, which
 * shows a loading dialog and posts a `MerInfo` request keyed by `merItemBean`'s merchant id. On
 * success the dialog closes and the fields are filled from the response, except the name, which
 * comes from `merItemBean`. On failure the dialog closes and the error message is toasted.
 */
package com.wb.app.agent.mymer

import android.os.Bundle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMerchantInfoBinding
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.Util

@Deprecated("废弃界面")
class MerchantInfoActivity : BaseQMUIActivity<ActivityMerchantInfoBinding>() {
	/**
	 * It must be injected from the `data` extra before `onCreate` calls `reqMerInfo`.
	 */
	lateinit var merItemBean: RevData.MerItemBean

	override fun getViewBind(): ActivityMerchantInfoBinding {
		return ActivityMerchantInfoBinding.inflate(layoutInflater)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding.titleBar.titleTv.text = "商户资料"
		viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }
		reqMerInfo()
	}

	private fun reqMerInfo() {
		showLoadingDialog()
		// `bindUntilEvent(DESTROY)` ends the request when the activity is destroyed. A missing
		// merId is sent as an empty string.
		RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), ReqData.MerInfo(merItemBean.merId ?: ""),
				object : WebDataObserver<RevData.MerInfoBean>() {
					override fun onSuccess(data: ResponseBean<RevData.MerInfoBean>?) {
						dismissLoading()
						viewBinding.run {
							merNameTv.text = merItemBean.merchantName
							merIdTv.text = data?.data?.merId
							areaTv.text = data?.data?.area
							merPhoneTv.text = Util.hidePhoneNum(data?.data?.merPhone)
							userNameTv.text = data?.data?.linkman
							emailTv.text = data?.data?.email
							createTimeTv.text = data?.data?.createTime
							merStatusTv.text = data?.data?.status
						}
					}

					override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
						dismissLoading()
						toast(e?.errorMessage ?: "")
					}
				})
	}
}
