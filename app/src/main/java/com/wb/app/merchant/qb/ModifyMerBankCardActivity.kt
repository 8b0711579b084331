/*
 * Lets the user replace the settlement bank card by collecting a phone number, an SMS code, a card
 * number, a branch chosen on a search screen and a card photo, then posting them together. The
 * single requestBean is shared state: onActivityResult fills bankNum and bankCardImg, and the
 * submit handler fills the text fields just before posting. A picked photo is base64-encoded for
 * the request and also sent to an OCR call that prefills the card number. Picking a photo first
 * passes through the permission dispatcher, whose result comes back through
 * onRequestPermissionsResult.
 */
package com.wb.app.merchant.qb

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityModifyMerBankCardBinding
import com.wb.app.main.PictureSelectorHelper
import com.wb.base.BaseApp
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.UriPathUtils
import com.wb.base.tool.Util
import java.io.File
import org.apache.commons.lang3.StringUtils

class ModifyMerBankCardActivity : BaseQMUIActivity<ActivityModifyMerBankCardBinding>() {


    /**
     * Used as the gallery request code through the permission check. In onActivityResult, any
     * other nonzero OK result also enters the image branch, but only this code stores the photo.
     */
    private val REQUEST_CODE_BANK_CARD = 1114
    private val REQUEST_CODE_SEARCH_BRANCH = 1115
    /**
     * One bean is reused for every submit, so a later submit resends the branch and photo already
     * chosen unless they are replaced.
     */
    private val requestBean = ReqData.ModifyBankBean()

    override fun getViewBind(): ActivityModifyMerBankCardBinding {
        return ActivityModifyMerBankCardBinding.inflate(layoutInflater)
    }

    /**
     * Counts down 60 seconds in one-second ticks to drive the SMS button label. It is an inner
     * class so it can reach viewBinding.
     */
    private var timer: TimeCount = TimeCount(60000, 1000)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitsSystemWindowFixKeyboard(viewBinding.pageView)
        viewBinding.titleBar.titleTv.setText("更改结算账号")

        viewBinding.reqVerCodeTv?.setOnClickListener {
            sendSms()
        }
        // Checks run in order and stop at the first failure, so only one toast shows. Branch and
        // photo are checked on requestBean because they arrive through onActivityResult, not from
        // edit fields.
        viewBinding.submitBtn.setOnClickListener {
            val phone = viewBinding.phoneEdt.text?.toString()
            val verCode = viewBinding.verCodeEdt.text?.toString()
            val bankCardNum = viewBinding.bankCardNumEdt.text?.toString()
            if (TextUtils.isEmpty(phone) || !Util.isPhone(phone)) {
                toast("请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(verCode)) {
                toast("请输入验证码")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(bankCardNum)) {
                toast("请输入银行卡号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(requestBean.bankNum)) {
                toast("请选择支行")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(requestBean.bankCardImg)) {
                toast("请上传银行卡照片")
                return@setOnClickListener
            }
            requestBean.smsCode = verCode
            requestBean.bankCardNum = bankCardNum
            requestBean.phoneNum = phone

            modifyBank(requestBean)
        }
        viewBinding.idHandIv.setOnClickListener {
            matisseChooseImgWithPermissionCheck(REQUEST_CODE_BANK_CARD)
        }
        // The chosen branch comes back in onActivityResult as the branchCode and branchName
        // extras.
        viewBinding.branchNameLayout.setOnClickListener {
            ARouter.getInstance().build("/merchant/SearchBranchBankActivity")
                    .navigation(this, REQUEST_CODE_SEARCH_BRANCH)
        }
    }


    private fun sendSms() {
        if (TextUtils.isEmpty(viewBinding.phoneEdt.text.toString())) {
            toast("手机号不能为空")
            return
        }
        if (!Util.isPhone(viewBinding.phoneEdt.text.toString())) {
            toast("手机号不合法")
            return
        }
        // Disabled before posting so repeated taps cannot send several codes. The timer re-enables
        // it after 60 seconds, or onFailure re-enables it at once.
        viewBinding.reqVerCodeTv?.isEnabled = false
        val sendSms = ReqData.SendSms(viewBinding.phoneEdt.text.toString(), "changeSettleCard")
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), sendSms, object : WebDataObserver<Any>() {
            override fun onSuccess(data: ResponseBean<Any>) {
                toast("验证码已发送")
            }

            override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                toast("短信发送失败")
                timer.cancel()
                viewBinding.reqVerCodeTv?.isEnabled = true
                viewBinding.reqVerCodeTv?.text = "获取验证码"
            }
        })
        // Started right after the post is issued, so the countdown runs while the request is in
        // flight. A later failure cancels it and restores the label.
        timer.start()
    }

    /**
     * The DESTROY binding disposes the subscription once the activity is destroyed, so these
     * callbacks no longer touch views. On success the screen closes after a delay.
     */
    private fun modifyBank(requestBean: ReqData.ModifyBankBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), requestBean,
                object : WebDataObserver<Any>() {
                    override fun onSuccess(data: ResponseBean<Any>) {
                        dismissLoading()
                        toast("修改成功")
                        delayedFinish();
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "获取商户信息失败")
                    }
                })
    }

    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法拍照！")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With two arguments this call resolves to the dispatcher's extension function, not to
        // this override, so the result reaches the pending gallery request.
        onRequestPermissionsResult(requestCode, grantResults)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A branch result with no extras sets bankNum to null, which the submit check then rejects
        // as empty.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEARCH_BRANCH) {
            requestBean.bankNum = data?.getStringExtra("branchCode")
            viewBinding.branchNameTv.setText(data?.getStringExtra("branchName"))
            return
        }
        if (resultCode == Activity.RESULT_OK && requestCode != 0) {
            var realPath = PictureSelectorHelper.obtainFirstResult(data)
            var imgFormat = "data:image/png;base64,"
            if (!TextUtils.isEmpty(realPath) && File(realPath).exists()) {
                if (requestCode == REQUEST_CODE_BANK_CARD) {
                    viewBinding.bankCardIv.setImageURI(UriPathUtils.getUri(this@ModifyMerBankCardActivity, realPath!!))
                    var bankCardFront = UriPathUtils.getRealFilePath(BaseApp.app, UriPathUtils.getUri(this@ModifyMerBankCardActivity, realPath!!))
                    // The data-URI prefix stays on the value stored for submit but is stripped
                    // again for OCR, which receives only the bare base64 text.
                    bankCardFront = imgFormat + PhotoUtil.getBase64(bankCardFront)
                    requestBean.bankCardImg = bankCardFront
                    bankCardFront = StringUtils.removeStart(bankCardFront, imgFormat)
                    // OCR starts right after the pick. Its result only prefills the card number,
                    // which the user can still edit.
                    postOcrBankCard(ReqData.OCRQbBankCardBean(bankCardFront))
                }
            } else {
                logger?.error("currentPhotoUri  realPath   $realPath")
                toast("文件不存在")
            }
        }
    }

    fun matisseChooseImg(requestCode: Int) {
        PictureSelectorHelper.pictureOpenGalleryForResult(this, requestCode)
    }


    private fun postOcrBankCard(requestPhpBodyBean: BaseRequestPhpBodyBean) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY), requestPhpBodyBean,
                object : WebDataObserver<RevData.OCRQbRespBean>() {
                    override fun onSuccess(repData: ResponseBean<RevData.OCRQbRespBean>?) {
                        dismissLoading()
                        // A null or non-OK response leaves the field unchanged with no toast; only
                        // onFailure reports an error.
                        if (repData != null && repData.isOK()) {
                            viewBinding.bankCardNumEdt.setText(repData.data?.cardNumber)

                        }
                    }

                    override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                        dismissLoading()
                        toast(e?.errorMessage ?: "银行卡识别失败")
                    }
                })
    }


    /**
     * Cancelling here stops onTick and onFinish from touching views after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }


    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {


        override fun onFinish() {
            viewBinding.reqVerCodeTv?.isEnabled = true
            viewBinding.reqVerCodeTv?.text = "获取验证码"
        }

        override fun onTick(millisUntilFinished: Long) {
            viewBinding.reqVerCodeTv?.isEnabled = false
            // Shows whole seconds, truncated: 45500 ms left shows 45S.
            viewBinding.reqVerCodeTv?.text = (millisUntilFinished / 1000).toString() + "S"
        }

    }

}
