/*
 * Shows the merchant's profile and drives two flows: replacing the head image and running a face
 * liveness check. onCreate paints the cached head image from SpManager and calls queryMerInfo,
 * whose result fills the text views. megLive later reads the name and ID number back out of those
 * same views to request a liveness token. The image flow runs bottom sheet, permission-checked
 * camera or gallery, onActivityResult, then uploadImg. The liveness flow runs megLive, preDetect,
 * onPreFinish, startDetect, onDetectFinish, then megLiveFaceAuth, which finishes the screen on
 * success.
 */
package com.wb.app.merchant

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.utils.TextUtils
import com.megvii.meglive_sdk.listener.DetectCallback
import com.megvii.meglive_sdk.listener.PreCallback
import com.megvii.meglive_sdk.manager.MegLiveManager
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityMerInfoBinding
import com.wb.app.main.PictureSelectorHelper
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.data.BaseRequestPhpBodyBean
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle.ResponseThrowable
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.Util
import de.greenrobot.event.EventBus
import java.io.File

/**
 * 商户信息
 */
class MerInfoActivity :
    BaseQMUIActivity<ActivityMerInfoBinding>()
    , PreCallback
    , DetectCallback {


    // Both request codes pass through the permission check to the picker, but onActivityResult
    // never branches on them, so camera and gallery results reach the same upload path.
    private val CODE_TAKE_PHOTO = 1111
    private val CODE_TAKE_IMG = 1112

    override fun getViewBind(): ActivityMerInfoBinding {
        return ActivityMerInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.text = "基本信息"
        // The cached head image is the encoded string that uploadImg stores; the view changes only
        // when decoding gives a non-null bitmap, otherwise the layout's image stays.
        val bitmap = PhotoUtil.base64ToBitmap(SpManager.getInstance().userPreferences.headImg)
        if (bitmap != null) {
            viewBinding.headImgView?.setImageBitmap(bitmap)
        }
        // Starts the profile request at once; megLive depends on the name and ID number views this
        // fills.
        queryMerInfo()

        viewBinding.activitiesBtn.setOnClickListener {
            // megLive runs now if camera and storage permissions are held, otherwise only after
            // onRequestPermissionsResult reports a grant.
            megLiveWithPermissionCheck()
        }
    }


    fun updateUserImg(view: View) {
        showBottomDialog()
    }


    private fun showBottomDialog() {
        // Position 0 opens the camera and 1 the gallery, each behind its own permission check; the
        // sheet is dismissed whichever item is tapped.
        dialogHelper?.builderBottomSheetList(
            "", listOf("拍照", "从相册中选择")
        )?.setOnSheetItemClickListener { dialog, itemView, position, text ->
            if (position == 0) {
                takePhotoWithPermissionCheck(CODE_TAKE_PHOTO)
            }
            if (position == 1) {
                matisseChooseImgWithPermissionCheck(CODE_TAKE_IMG)
            }
            dialog.dismiss()
        }?.build()?.show()
    }

    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法拍照")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The two-argument call is the dispatcher's extension function, which matches the request
        // code to the pending action, not a recursive call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }


    fun takePhoto(code: Int) {
        PictureSelectorHelper.pictureOpenCameraForResult(this, code)
    }

    fun matisseChooseImg(code: Int) {
        PictureSelectorHelper.pictureOpenGalleryForResult(this, code, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for any successful pick whichever picker started it; a cancelled pick returns a
        // code other than RESULT_OK and is ignored without a message.
        if (resultCode == RESULT_OK && requestCode != RESULT_CANCELED) {
            val realPath = PictureSelectorHelper.obtainFirstResult(data)
            // Uploads only when the path is non-empty and names an existing file; otherwise the
            // path is logged and the user is told the file is missing.
            if (!TextUtils.isEmpty(realPath) && File(realPath).exists()) {
                uploadImg(realPath!!)
            } else {
                logger?.error("currentPhotoUri  realPath   $realPath")
                toast("文件不存在")
            }
        }
    }


    private fun uploadImg(filePath: String) {
        // The file is encoded before the request, and this same string is cached on success so
        // onCreate can restore it.
        val headPhoto = PhotoUtil.getBase64(filePath)
        showLoadingDialog()
        // Bound to DESTROY, so the callbacks are dropped if the activity is destroyed before the
        // response arrives.
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.HeadImgBean(headPhoto),
            object : WebDataObserver<Any>() {
                // Success shows the local file rather than decoding the sent string, then caches
                // it and posts HeadPhotoEvent for other subscribers.
                override fun onSuccess(result: ResponseBean<Any>?) {
                    dismissLoading()
                    toast("修改成功")
                    viewBinding.headImgView?.setImageURI(Uri.fromFile(File(filePath)))
                    SpManager.getInstance().userPreferences.headImg = headPhoto
                    EventBus.getDefault().post(EventData.HeadPhotoEvent())
                }

                override fun onFailure(e: ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "")
                }
            })
    }


    private fun queryMerInfo() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            BaseRequestPhpBodyBean("/merchant/info"),
            object : WebDataObserver<RevData.MerInfoResp>() {
                override fun onSuccess(result: ResponseBean<RevData.MerInfoResp>?) {
                    dismissLoading()
                    // Views are written only when isOK is true; otherwise the dialog closes and
                    // the views keep their layout text.
                    if (result?.isOK() == true) {
                        viewBinding.merIdTv.text = result.data?.merId
                        viewBinding.merCompanyNameTv.text = result.data?.merCompanyName
                        viewBinding.merNameTv.text = result.data?.merName ?: ""
                        viewBinding.merPhoneTv.text =
                            Util.hidePhoneNum(result.data?.merPhone ?: "")
                        // megLive sends this text and merNameTv's as the identity for the liveness
                        // token, so both must hold the plain values.
                        viewBinding.idNumberTv.text = result.data?.idNumber ?: ""
                        viewBinding.areaTv.text = result.data?.area
                        viewBinding.addressDetailTv.text = result.data?.addressDetail
                    }
                }

                override fun onFailure(e: ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "获取商户信息失败")
                }
            })
    }


    fun megLive() {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            // name and ID number as /merchant/info showed them (the onboarding draft is empty here)
            ReqData.MegLiveToken(
                viewBinding.merNameTv.text.toString()
                , viewBinding.idNumberTv.text.toString()
            ), object : WebDataObserver<RevData.MegLiveTokenResp>() {
                override fun onSuccess(result: ResponseBean<RevData.MegLiveTokenResp>?) {
                    dismissLoading()
                    // A missing token becomes an empty string, so one check below covers both a
                    // failed response and an absent token.
                    val token = result?.data?.biz_token ?: ""
                    if (result?.isOK() == true && !TextUtils.isEmpty(token)) {
                        // Configures the manager before preDetect; this activity is passed as the
                        // PreCallback, so the SDK answers through onPreStart and onPreFinish.
                        megLiveManager.setManifestPack(this@MerInfoActivity, "com.wb.app")
                        megLiveManager.preDetect(
                            this@MerInfoActivity,
                            token,
                            "zh",
                            "https://api.megvii.com",
                            this@MerInfoActivity,
                        )
                    } else {
                        toast(result?.message ?: "获取活体检测Token失败")
                    }
                }

                override fun onFailure(e: ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "获取活体检测Token失败")
                }

            })


    }


    // Sends the SDK token and the batch number from onDetectFinish; success finishes the screen
    // via delayedFinish, failure leaves it open for another try.
    private fun megLiveFaceAuth(token: String?, data: String?) {
        showLoadingDialog()
        RetrofitClientProxy.post(bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.MegLiveFaceAuth(token, data), object : WebDataObserver<Any>() {
                override fun onSuccess(result: ResponseBean<Any>?) {
                    dismissLoading()
                    toast("激活成功")
                    delayedFinish()
                }

                override fun onFailure(e: ResponseThrowable?) {
                    dismissLoading()
                    toast(e?.errorMessage ?: "人脸识别失败")
                }

            })
    }


    override fun onPreStart() {

    }

    // One shared manager is used both to start preparation in megLive and to start detection in
    // onPreFinish.
    private val megLiveManager = MegLiveManager.getInstance()

    // 检测准备阶段回调
    override fun onPreFinish(token: String?, code: Int, msg: String?) {
        // 如果用户已经成功取得本次检测权限
        if (code == 1000) {
            // This activity is the DetectCallback, so the detection result arrives in
            // onDetectFinish; any other code is shown with its message and the flow stops.
            megLiveManager.setVerticalDetectionType(0)
            megLiveManager.startDetect(this)
        } else {
            toast("[${code}]${msg}")
        }
    }

    // 检测结束阶段回调
    override fun onDetectFinish(token: String?, code: Int, msg: String?, batchNo: String?) {
        logger?.debug("$token  ---  $batchNo")
        // 如果获取到检测的批次号
        if (!TextUtils.isEmpty(batchNo)) {
            // A non-empty batch number triggers server verification; without one, the SDK's code
            // and message are shown instead.
            megLiveFaceAuth(token, batchNo)
        } else {
            toast("[${code}]${msg}")
        }
    }
}
