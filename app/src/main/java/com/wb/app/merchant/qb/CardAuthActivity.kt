/*
 * Runs the credit card authentication screen: the user enters or scans a card number and a
 * reserved phone number, then submits them to the server. onCreate sets up the title bar and
 * listeners, fills the phone field from the stored login id, and calls queryMerInfo to show the
 * merchant name and ID number. Tapping the photo icon goes through the permission check to the
 * gallery picker. onActivityResult then base64-encodes the chosen image and posts it for OCR,
 * which fills the card number field. Submit checks both fields before calling postCardAuth. Every
 * request is bound to the DESTROY event, so its callbacks stop once the activity is destroyed.
 */
package com.wb.app.merchant.qb

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityCardAuthBinding
import com.wb.app.main.PictureSelectorHelper
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.Util
import java.io.File

class CardAuthActivity : BaseQMUIActivity<ActivityCardAuthBinding>() {

    /**
     * Passed to the picker and matched again in onActivityResult, so only images picked from this
     * screen are sent to card OCR.
     */
    private val REQUEST_CODE_BANK_CARD = 0x045A
    override fun getViewBind(): ActivityCardAuthBinding = ActivityCardAuthBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fitsSystemWindowFixKeyboard(viewBinding.pageView)
        viewBinding.titleBar.titleTv.setText("信用卡认证")
        viewBinding.titleBar.rightTv.setText("完成")
        viewBinding.titleBar.rightTv.visibility = View.VISIBLE
        viewBinding.titleBar.rightTv.setTextColor(Color.parseColor("#0F213C"))
        viewBinding.titleBar.rightTv.setTextSize(15f)
        viewBinding.titleBar.backIv.setOnClickListener { onBackPressed() }

        viewBinding.titleBar.rightTv.setOnClickListener { finish() }

        // Prefilled from the logged-in user's id, but the user can still edit it before
        // submitting.
        viewBinding.bankPhoneNumEt.setText(SpManager.getInstance().userPreferences.loginId)


        // If permissions are already held, the picker opens now; otherwise it opens later, from
        // the permission result callback.
        viewBinding.takePhotoIv.setOnClickListener {
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_BANK_CARD)
        }

        viewBinding.submitBtn.setOnClickListener {
            val cardNum = viewBinding.bankCardNumEt.text.toString()
            val phoneNum = viewBinding.bankPhoneNumEt.text.toString()
            // The only card number rule is a minimum length; for example, "1234567" (7 characters)
            // is rejected and "12345678" passes.
            if (TextUtils.isEmpty(cardNum) || cardNum.length < 8) {
                toast("卡号格式不对")
                return@setOnClickListener
            }
            if (!Util.isPhone(phoneNum)) {
                toast("预留手机号格式不对")
                return@setOnClickListener
            }
            postCardAuth(ReqData.CardAuthQbBean(cardNum, phoneNum))
        }

        viewBinding.bankCardListBtn.setOnClickListener {
            // The card list opens with index 1, and this screen then finishes, so Back from the
            // list does not come back here.
            ARouter.getInstance().build("/merchant/MerBankCardListActivity").withInt("index", 1).navigation(this)
            finish()
        }
        queryMerInfo()
    }

    private fun queryMerInfo() {
        showLoadingDialog()
        // The loading dialog is closed in onComplete, not onSuccess; onFailure does nothing, so a
        // failed lookup leaves both text fields as they were.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), BaseRequestPhpBodyBean("/merchant/info"), object : WebDataObserver<RevData.MerInfoResp>() {
            override fun onSuccess(response: ResponseBean<RevData.MerInfoResp>?) {
                viewBinding.nameTv.text = response?.data?.merName
                viewBinding.idNumTv.text = response?.data?.idNumber
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {

            }

            override fun onComplete() {
                dismissLoading()
                super.onComplete()
            }
        })
    }

    private fun postCardAuth(requestPhpBodyBean: BaseRequestPhpBodyBean) {
        showLoadingDialog()
        // The response body is not read; success only switches the view switcher to its second
        // child.
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), requestPhpBodyBean, object : WebDataObserver<Any>() {
            override fun onSuccess(response: ResponseBean<Any>?) {
                dismissLoading()
                viewBinding.viewSwitcher.displayedChild = 1
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "服务器繁忙，请稍候再试")
            }
        })
    }

    /**
     * Reached only through the permission path, once the camera and storage permissions are held.
     */
    fun matisseChooseImg(requestCode: Int) {
        PictureSelectorHelper.pictureOpenGalleryForResult(this@CardAuthActivity, requestCode)
    }

    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法拍照")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to the dispatcher extension, which either runs the pending picker
        // request or reports the denial.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode != Activity.RESULT_CANCELED) {
            val realPath = PictureSelectorHelper.obtainFirstResult(data)
            // Stops on a null or empty path, or on a file that no longer exists on disk.
            if (realPath == null || TextUtils.isEmpty(realPath) || !File(realPath).exists()) {
                logger?.error("currentPhotoUri  realPath   $realPath")
                toast("文件不存在")
                return
            }
            when (requestCode) {
                REQUEST_CODE_BANK_CARD -> {
                    // A null encoding result is still posted, as an empty string.
                    val base64 = PhotoUtil.getBase64(realPath) ?: ""
                    postOcrBankCard(ReqData.OCRQbBankCardBean(base64))
                }
            }
        }
    }


    private fun postOcrBankCard(requestPhpBodyBean: BaseRequestPhpBodyBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), requestPhpBodyBean, object : WebDataObserver<RevData.OCRQbRespBean>() {
            override fun onSuccess(response: ResponseBean<RevData.OCRQbRespBean>?) {
                dismissLoading()
                val cardNum = response?.data?.cardNumber
                // The field is only overwritten when OCR returns a number, so a failed scan keeps
                // what was typed; the user still has to press submit.
                if (!TextUtils.isEmpty(cardNum)) {
                    viewBinding.bankCardNumEt.setText(cardNum)
                }
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                dismissLoading()
                toast(e?.errorMessage ?: "银行卡识别失败")
            }
        })
    }
}
