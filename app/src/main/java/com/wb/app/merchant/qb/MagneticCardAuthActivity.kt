/*
 * Collects a cardholder's name, ID number, bank card number and reserved phone number, checks them
 * locally, and posts them as a card authentication request; on success the view switcher moves to
 * its second page. The camera icon first goes through the permission check in the dispatcher
 * extension, then opens the picture selector. The chosen image returns in onActivityResult, where
 * it is Base64-encoded and sent for bank card OCR, and the recognised number fills the card field.
 * Both network calls show a loading dialog, dismiss it on either outcome, and are bound to the
 * activity's destroy event.
 */
package com.wb.app.merchant.qb

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityMagneticCardAuthBinding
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

class MagneticCardAuthActivity : BaseQMUIActivity<ActivityMagneticCardAuthBinding>() {
    override fun getViewBind(): ActivityMagneticCardAuthBinding {
        return ActivityMagneticCardAuthBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var pageView = viewBinding!!.pageView
        fitsSystemWindowFixKeyboard(pageView)

        viewBinding!!.titleBar.titleTv.text = "磁条卡认证"
        viewBinding!!.titleBar.rightTv.text = "记录"
        viewBinding!!.titleBar.rightTv.visibility = View.VISIBLE
        viewBinding!!.titleBar.rightTv.setTextColor(Color.parseColor("#0F213C"))
        viewBinding!!.titleBar.rightTv.setTextSize(15f)
        viewBinding!!.titleBar.backIv.setOnClickListener { this@MagneticCardAuthActivity.onBackPressed() }
        // The title-bar "记录" link opens the record list and leaves this form on the back stack.
        viewBinding!!.titleBar.rightTv.setOnClickListener {
            ARouter.getInstance().build("/merchant/CardAuthListActivity").navigation(this)
        }
        viewBinding!!.takePhotoIv.setOnClickListener {
            this@MagneticCardAuthActivity.matisseChooseImgWithPermissionCheck(REQUEST_CODE_BANK_CARD)
        }
        viewBinding!!.submitBtn.setOnClickListener {
            // Fields are checked in order, and the first failure shows its toast and stops the
            // submit; for example, an 18-character ID number passes the length check, while a
            // 15-character one is rejected.
            var userName = viewBinding!!.userNameEt.text.toString()
            var idNum = viewBinding!!.idNumEt.text.toString()
            var bankCardNum = viewBinding!!.bankCardNumEt.text.toString()
            var bankPhone = viewBinding!!.bankPhoneNumEt.text.toString()
            if (TextUtils.isEmpty(userName)) {
                this@MagneticCardAuthActivity.toast("请输入姓名")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(idNum)) {
                this@MagneticCardAuthActivity.toast("请输入证件号")
                return@setOnClickListener
            }
            if (idNum.length < 16) {
                this@MagneticCardAuthActivity.toast("证件号格式不对")
                return@setOnClickListener
            }
            // A blank card number is caught by isEmpty before the length test; 8 characters is the
            // shortest number accepted.
            if (TextUtils.isEmpty(bankCardNum) || bankCardNum.length < 8) {
                this@MagneticCardAuthActivity.toast("卡号格式不对")
                return@setOnClickListener
            }
            if (!Util.isPhone(bankPhone)) {
                this@MagneticCardAuthActivity.toast("预留手机号格式不对")
                return@setOnClickListener
            }

            // The arguments are positional (card number, phone, name, then ID number), so
            // reordering them changes which field each value lands in.
            this@MagneticCardAuthActivity.postCardAuth(
                ReqData.CardAuthQbBean(
                    bankCardNum,
                    bankPhone,
                    userName,
                    idNum
                )
            )
        }
        // Unlike the title-bar link, this button finishes the activity, so pressing back does not
        // return to the form.
        viewBinding!!.bankCardListBtn.setOnClickListener {
            ARouter.getInstance().build("/merchant/CardAuthListActivity").navigation(this)
            finish()
        }
    }

    private fun postCardAuth(requestPhpBodyBean: BaseRequestPhpBodyBean) {
        // The dialog is dismissed in both callbacks; a path that skipped dismissLoading would
        // leave it showing.
        this@MagneticCardAuthActivity.showLoadingDialog()
        // bindUntilEvent(DESTROY) disposes the request when the activity is destroyed, so neither
        // callback touches viewBinding afterwards.
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            requestPhpBodyBean,
            object : WebDataObserver<Any>() {
                override fun onSuccess(result: ResponseBean<Any>) {
                    this@MagneticCardAuthActivity.dismissLoading()
                    // Any successful response, whatever its payload, switches the view to the
                    // second child.
                    viewBinding!!.viewSwitcher.displayedChild = 1;
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    this@MagneticCardAuthActivity.dismissLoading()
                    // The fixed busy message is shown when the error or its message is null.
                    this@MagneticCardAuthActivity.toast(e?.errorMessage ?: "服务器繁忙，请稍候再试")
                }

            })
    }


    /**
     * This request code passes through the permission check to the picture selector and is matched
     * in onActivityResult to route the image to OCR.
     */
    private val REQUEST_CODE_BANK_CARD = 1114

    /**
     * The three-argument override forwards to the two-argument extension in the dispatcher file,
     * which resolves the pending picture request.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        /**
         * 授予运行时权限回调
         */
        this@MagneticCardAuthActivity.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Runs either straight from the permission check when permission is already held, or later
     * through the pending request's grant.
     */
    fun matisseChooseImg(requestCode: Int) {
        PictureSelectorHelper.pictureOpenGalleryForResult(this@MagneticCardAuthActivity, requestCode)
    }

    /**
     * The dispatcher calls this when the permission result does not verify.
     */
    fun reqDeniedPermission() {
        /**
         * 请求的权限被拒绝提示
         */
        this@MagneticCardAuthActivity.toast("请求的权限被拒绝，将无法拍照")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results with a nonzero request code are handled; cancelled picks are
        // ignored silently.
        if (resultCode == Activity.RESULT_OK && requestCode != 0) {
            val currentPhotoUri = PictureSelectorHelper.obtainFirstResult(data)
            // The else branch covers both an empty path and a path whose file no longer exists.
            if (!TextUtils.isEmpty(currentPhotoUri) && File(currentPhotoUri).exists()) {
                if (requestCode == REQUEST_CODE_BANK_CARD) {
                    // A null Base64 result is replaced with an empty string before posting.
                    var base64 = PhotoUtil.getBase64(currentPhotoUri) ?: ""
                    this@MagneticCardAuthActivity.postOcrBankCard(
                        ReqData.OCRQbBankCardBean(
                            base64
                        )
                    )
                }
            } else {
                this@MagneticCardAuthActivity.logger?.error("currentPhotoUri  realPath   $currentPhotoUri")
                this@MagneticCardAuthActivity.toast("文件不存在")
            }
        }
    }

    private fun postOcrBankCard(requestPhpBodyBean: BaseRequestPhpBodyBean) {
        this@MagneticCardAuthActivity.showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            requestPhpBodyBean,
            object : WebDataObserver<RevData.OCRQbRespBean>() {
                override fun onSuccess(result: ResponseBean<RevData.OCRQbRespBean>?) {
                    this@MagneticCardAuthActivity.dismissLoading()

                    // The safe calls mean a null result, data or cardNumber, as well as an empty
                    // number, leaves the card field untouched.
                    var resp = result?.data?.cardNumber
                    if (!TextUtils.isEmpty(resp)) {
                        viewBinding!!.bankCardNumEt.setText(resp)
                    }
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    this@MagneticCardAuthActivity.dismissLoading()
                    this@MagneticCardAuthActivity.toast(e?.errorMessage ?: "银行卡识别失败")
                }

            })
    }

}
