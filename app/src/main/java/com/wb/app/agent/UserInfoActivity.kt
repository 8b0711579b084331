/*
 * Shows the signed-in user's profile and lets them replace the head image. onCreate fills every
 * field once from SpManager's user preferences. updateUserImg opens a two-item sheet that goes
 * through the permission-check extensions to the camera or gallery, and the picked file comes back
 * in onActivityResult. The file is Base64-encoded and posted. Only on success are the view, the
 * stored headImg and an EventBus HeadPhotoEvent updated.
 */
package com.wb.app.agent

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.EventData
import com.wb.app.data.ReqData
import com.wb.app.data.sharedpreferences.SpManager
import com.wb.app.databinding.ActivityUserInfoBinding
import com.wb.app.main.PictureSelectorHelper
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.Util

import de.greenrobot.event.EventBus

import java.io.File

class UserInfoActivity : BaseQMUIActivity<ActivityUserInfoBinding>() {

    /**
     * Activity-result codes for the camera and the gallery. They are separate from the permission
     * request codes 29 and 30, and onActivityResult handles both alike.
     */
    private val CODE_TAKE_PHOTO = 1111
    private val CODE_TAKE_IMG = 1112
    override fun getViewBind(): ActivityUserInfoBinding {
        return ActivityUserInfoBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preferences are read only here, so a change made elsewhere, such as completing auth,
        // shows only when the activity is created again.
        viewBinding.userPhoneTv?.text =
            Util.hidePhoneNum(SpManager.getInstance().userPreferences?.loginId)

        // 已实名，显示推荐码
        if (SpManager.getInstance().userPreferences?.auth == true) {
            viewBinding.myCodeTv?.text = SpManager.getInstance().userPreferences?.referralCode
        }
        viewBinding.titleBar?.quiTopBar?.apply {
            setTitle("个人信息")
            addLeftBackImageButton()?.setOnClickListener {
                finish()
            }
        }
        viewBinding.myQrCodeLayout?.setOnClickListener {
            // Anything but auth == true, including null preferences, counts as unverified and
            // shows the auth dialog instead of the invite screen.
            if (SpManager.getInstance().userPreferences?.auth != true) {
                dialogHelper?.showAuthDialog(this)
                return@setOnClickListener
            }
            ARouter.getInstance().build("/agent/SharedInviteAgentActivity").navigation()
        }

        if (SpManager.getInstance().userPreferences?.auth == true) {
            viewBinding.userAuthStatusTv?.text = SpManager.getInstance().userPreferences?.realName
            viewBinding.userAuthLayout?.setOnClickListener {
            }
        } else {
            viewBinding.userAuthStatusTv?.text = "未实名认证"
            viewBinding.userAuthLayout?.setOnClickListener {
                ARouter.getInstance().build("/agent/AuthActivity").navigation()
            }
        }
        // headImg holds the Base64 string saved by uploadImg. The image is set only when decoding
        // yields a bitmap.
        PhotoUtil.base64ToBitmap(SpManager.getInstance().userPreferences?.headImg)?.apply {
            viewBinding.headImgView?.setImageBitmap(this)
        }

    }

    fun updateUserImg(view: View) {
        showBottomDialog()
    }

    /**
     * Position 0 starts the camera and position 1 the gallery. The sheet is dismissed after either
     * item.
     */
    private fun showBottomDialog() {
        dialogHelper?.builderBottomSheetList("", listOf("拍照", "从相册中选择"))
            ?.apply {
                setOnSheetItemClickListener { sheet, itemView, position, text ->
                    if (position == 0) {
                        takePhotoWithPermissionCheck(CODE_TAKE_PHOTO)
                    }
                    if (position == 1) {
                        matisseChooseImgWithPermissionCheck(CODE_TAKE_IMG)
                    }
                    sheet.dismiss()
                }
            }?.build()?.show()
    }

    /**
     * 拒绝权限
     */
    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法拍照")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the two-argument extension, which runs or drops the pending camera
        // or gallery request. Without this call, a permission the user grants would start nothing.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * 拍照
     */
    fun takePhoto(requestCode: Int) {
        PictureSelectorHelper.pictureOpenCameraForResult(this, requestCode)
    }

    fun matisseChooseImg(requestCode: Int) {
        PictureSelectorHelper.pictureOpenGalleryForResult(this, requestCode, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // CODE_TAKE_PHOTO and CODE_TAKE_IMG results take the same path. A cancelled camera or
        // picker returns here.
        if (resultCode != Activity.RESULT_OK || requestCode == 0) {
            return
        }
        // A null result becomes an empty path, which the next check rejects with the file-missing
        // toast.
        var realPath = PictureSelectorHelper.obtainFirstResult(data) ?: ""
        if (TextUtils.isEmpty(realPath)
            || !File(realPath).exists()
        ) {
            logger?.error("currentPhotoUri  realPath   $realPath")
            toast("文件不存在")
            return
        }
        uploadImg(realPath)
    }

    private fun uploadImg(filePath: String) {
        // The file is encoded before the upload so that the same string can be stored in
        // preferences on success.
        val headPhoto = PhotoUtil.getBase64(filePath)
        showLoadingDialog()
        // bindUntilEvent(DESTROY) ties the call to the activity, so the stream ends when the
        // activity is destroyed.
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            ReqData.HeadImgBean(headPhoto),
            object : WebDataObserver<Any>() {

                override fun onSuccess(result: ResponseBean<Any>) {
                    dismissLoading()
                    toast("修改成功")
                    viewBinding.headImgView?.setImageURI(Uri.fromFile(File(filePath)))
                    // The string is saved only after the server accepts it, so a failed upload
                    // leaves the stored image unchanged. The event lets subscribers elsewhere
                    // refresh their copy.
                    SpManager.getInstance().userPreferences?.headImg = headPhoto
                    EventBus.getDefault().post(EventData.HeadPhotoEvent())
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    // A null error or a null message shows an empty toast.
                    toast(e?.errorMessage ?: "")
                }
            })
    }
}
