/*
 * Gathers feedback text, optional contact details and up to three picked images, then posts them
 * in a single request. Each picked image is stored as a Base64 string in imageList, and its
 * thumbnail is added to imgLayout. Long-pressing a thumbnail removes both the thumbnail and its
 * string. Picking starts through matisseChooseImgWithPermissionCheck.
 * FeedbackActivityMatisseChooseImgPermissionRequest then calls matisseChooseImg when the
 * permission is granted and reqDeniedPermission when it is cancelled.
 */
package com.wb.app.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.trello.rxlifecycle2.android.ActivityEvent
import com.wb.app.data.ReqData
import com.wb.app.data.RevData
import com.wb.app.databinding.ActivityFeedbackBinding
import com.wb.app.main.PictureSelectorHelper
import com.wb.base.BaseQMUIActivity
import com.wb.base.RetrofitClientProxy
import com.wb.base.rpc.data.ResponseBean
import com.wb.base.rpc.data.WebDataObserver
import com.wb.base.rpc.retrofit.ExceptionHandle
import com.wb.base.tool.PhotoUtil
import com.wb.base.tool.UriPathUtils
import java.io.File

class FeedbackActivity : BaseQMUIActivity<ActivityFeedbackBinding>() {
    override fun getViewBind(): ActivityFeedbackBinding =
        ActivityFeedbackBinding.inflate(layoutInflater)

    /**
     * One request object is reused for every submit, and its fields are overwritten on each tap.
     */
    private val feedback: ReqData.Feedback = ReqData.Feedback()
    /**
     * The same list instance is assigned to feedback.images, so images added or removed later are
     * reflected in the request.
     */
    private val imageList: ArrayList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.titleBar.titleTv.setText("意见反馈")
        viewBinding.titleBar.backIv.setOnClickListener {
            onBackPressed()
        }
        viewBinding.addImgLayout.setOnClickListener {
            // The limit is checked before the picker opens, so with three images already added the
            // picker is not shown.
            if (imageList.size >= 3) {
                toast("最多添加三张图片")
                return@setOnClickListener
            }
            // 100 is the request code passed to the picker, which comes back in onActivityResult.
            matisseChooseImgWithPermissionCheck(100)
        }
        viewBinding.submitBtn.setOnClickListener {
            val feedbackInfo = viewBinding.msgEdt.text.toString()
            if (TextUtils.isEmpty(feedbackInfo)) {
                toast("请填写您的意见!")
                return@setOnClickListener
            }
            feedback.feedbackInfo = feedbackInfo
            feedback.contactInfo = viewBinding.phoneEdt.text.toString()
            feedback.images = imageList
            reqFeedBack()
        }
    }

    /**
     * The loading dialog stays up until either callback runs. On success the page closes through
     * delayedFinish.
     */
    private fun reqFeedBack() {
        showLoadingDialog()
        RetrofitClientProxy.post(
            bindUntilEvent(ActivityEvent.DESTROY),
            feedback,
            object : WebDataObserver<RevData.MerBankCard>() {
                override fun onSuccess(result: ResponseBean<RevData.MerBankCard>?) {
                    dismissLoading()
                    toast("提交成功")
                    delayedFinish()
                }

                override fun onFailure(e: ExceptionHandle.ResponseThrowable?) {
                    dismissLoading()
                    // Shows the server's error message, or an empty toast if there is none.
                    toast(e?.errorMessage ?: "")
                }

            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the request code and results on to the two-argument onRequestPermissionsResult
        // overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun matisseChooseImg(requestCode: Int) {
        PictureSelectorHelper.pictureOpenGalleryForResult(this, requestCode)
    }

    fun reqDeniedPermission() {
        toast("请求的权限被拒绝，将无法拍照")
    }

    /**
     * Only the first picked result is used, and its path must exist on disk. The image is encoded
     * to Base64, falling back to "" if encoding gives null, and stored before its thumbnail is
     * added.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != Activity.RESULT_CANCELED) {
                val realPath = PictureSelectorHelper.obtainFirstResult(data)
                if (!com.alibaba.android.arouter.utils.TextUtils.isEmpty(realPath) && File(realPath).exists()) {
                    val currentPhotoStr = PhotoUtil.getBase64(realPath) ?: ""
                    imageList.add(currentPhotoStr)
                    val mCurrentPhotoPath = UriPathUtils.getUri(this, realPath)
                    addImageView(mCurrentPhotoPath, currentPhotoStr)
                } else {
                    logger?.error("currentPhotoUri  realPath   $realPath")
                    toast("文件不存在")
                }
            }
        }
    }

    /**
     * Builds a 60dp square thumbnail with a 20dp end margin and inserts it at index 0, so the
     * newest image appears first. The long-press removes the string by value, so if two strings
     * are equal, only the first match is dropped.
     */
    private fun addImageView(uri: Uri, photoStr: String) {
        val view = ImageView(this)
        view.setImageURI(uri)
        view.setOnLongClickListener {
            viewBinding.imgLayout.removeView(it)
            imageList.remove(photoStr)
            true
        }
        val params =
            ViewGroup.MarginLayoutParams(
                QMUIDisplayHelper.dpToPx(60),
                QMUIDisplayHelper.dpToPx(60)
            )
        params.marginEnd = QMUIDisplayHelper.dpToPx(20)
        viewBinding.imgLayout.addView(view, 0, params)
    }
}
