/*
 * Runs the face-verification step: tapping the face image or the commit button launches
 * LiveDetectActivity for a result. onActivityResult then takes the returned picture bytes, scales
 * them, saves them as a timestamped JPEG and shows it. It then calls authBefore, which passes that
 * file to AuthPresenter. The saved path in facePecognitionPath, the commit button's label and the
 * failure counters are shared state: the label decides between relaunching detection and
 * submitting, and enough failures lead to an offer of manual review through CommonApi.audit.
 * authBefore only reaches the presenter once initData has created it.
 */
package com.ixvaza.traditionposxs.mine.ui.activity.auth

import android.content.Intent
import android.widget.Button
import android.widget.ImageView

import com.livedetect.utils.FileUtils
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.common.api.CommonApi
import com.ixvaza.traditionposxs.component.AppContext
import com.ixvaza.traditionposxs.component.common.Constant
import com.ixvaza.traditionposxs.component.common.base.BaseActivity
import com.ixvaza.traditionposxs.component.util.LogUtils
import com.ixvaza.traditionposxs.component.util.PictureUtils
import com.ixvaza.traditionposxs.component.util.VerifyUtils
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.kernel.data.storage.bean.AuditResult
import com.ixvaza.traditionposxs.main.ui.CenterDialog
import com.ixvaza.traditionposxs.mine.presenter.AuthPresenter
import com.ixvaza.traditionposxs.mine.ui.activity.LiveDetectActivity
import com.ixvaza.traditionposxs.mine.view.AuthFaceIView
import com.ixvaza.traditionposxs.uikit.widget.ButtonOnClickListener
import com.ixvaza.traditionposxs.uikit.widget.ToastUtils

import java.io.File
import java.lang.ref.WeakReference

class AuthFaceActivity : BaseActivity(), AuthFaceIView {
    /**
     * View callback for a failed face auth. Clearing the path makes authBefore refuse to resubmit
     * until a new picture is saved. The persisted counter is read before it is bumped, so a stored
     * 2 becomes 3 and the audit request fires; a stored 0 or 1 is only incremented.
     */
    override fun onFailure() {
        facePecognitionPath = ""
        mineFaceImg()?.setImageResource(R.drawable.icon_auth_face_bg)
        val authFaceNumber = UserPreference.getAuthFaceNumber() as Int
        UserPreference.putAuthFaceNumber(authFaceNumber + 1)
        if (authFaceNumber >= 2) {
            CommonApi.audit(this) {
                if (it is AuditResult) {
                }
            }
        }
    }

    /**
     * Request code passed to openActivity and matched again in onActivityResult.
     */
    private val LivenessCode = 105

    val TAG = "AuthFaceActivity"

    var mPresenter: AuthPresenter? = null

    override fun onAuthSuccess(url: String) {
    }

    override fun initData() {
        // The presenter gets this activity both as its view and through a weak reference, and it
        // is registered as a lifecycle observer so it follows this activity's lifecycle.
        mPresenter = AuthPresenter(this, WeakReference(this))
        this@AuthFaceActivity.lifecycle.addObserver(mPresenter!!)
    }


    override fun initView() {
        setCenterTitle(R.string.face_text)
        setLeftImageView(R.drawable.icon_nav_back)
        // The starting label is btn_face; the commit click compares the label with btn_complete to
        // choose between capturing and submitting.
        mineFaceCommit()?.text = AppContext.get().getString(R.string.btn_face)
    }

    override fun initListener() {
        mineFaceImg()?.setOnClickListener {
            if (requestAuthPermission()) {
                openActivity(LiveDetectActivity::class.java, LivenessCode)
            } else {
                ToastUtils.longToast(
                    AppContext.get(),
                    getString(R.string.text_please_open_camera_power)
                )
            }
        }
        mineFaceCommit()?.setOnClickListener {
            // The label doubles as state, since btn_complete is set only after a picture has been
            // saved successfully.
            if ((mineFaceCommit()?.text?.toString() ?: "") == AppContext.get().getString(R.string.btn_complete)) {
                authBefore()
            } else {
                if (requestAuthPermission()) {
                    openActivity(LiveDetectActivity::class.java, LivenessCode)
                } else {
                    ToastUtils.longToast(
                        AppContext.get(),
                        getString(R.string.text_please_open_camera_power)
                    )
                }
            }
        }
    }

    /**
     * Path of the last saved face picture: null before the first capture, and reset to empty after
     * a failed save or a failed auth.
     */
    var facePecognitionPath: String? =null
    fun authBefore() {
        if (VerifyUtils.isNullOrEmpty(facePecognitionPath)) {
            ToastUtils.longToast(AppContext.get(), R.string.text_please_upload_face)
            return
        }
        mPresenter?.onAuthFace(File(facePecognitionPath!!))
    }

    /**
     * Counts failed detections for this activity instance only, separate from the persisted
     * counter in onFailure, and it is never reset on success.
     */
    var authFaceNumber = 0

    var errorNumber=0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for any other request code are ignored here.
        if (requestCode == LivenessCode) {
            // 为true时不弹出人工审核提示
            var isFailure=false
            if (RESULT_OK == resultCode) {
                if (data != null) {
                    // Of the bundle values, only pic_result decides the outcome; check_pass is
                    // only logged.
                    val bundleExtra = data!!.getBundleExtra("result")
                    if (bundleExtra != null) {
                        val mCompareArg: String? = bundleExtra.getString("mMove")

                        val mLocalRezion: String? = bundleExtra.getString("mRezion")


                        val isLivePassed: Boolean = bundleExtra.getBoolean("check_pass")

                        val picbyte: ByteArray? = bundleExtra.getByteArray("pic_result")
                        LogUtils.i(TAG," isLivePassed= " + isLivePassed)

                        if (picbyte != null) {
                            LogUtils.i(TAG," picbyte = " + picbyte.size)
                            val bitmap = FileUtils.getBitmapByBytesAndScale(picbyte,1)
                            if (bitmap != null) {
                                val path = Constant.SHOPKEEPER_PATH
                                // The timestamp keeps captures apart, for example face_12345.jpg.
                                // The name is appended directly, so the directory constant has to
                                // end with a separator.
                                val name = String.format("face_%d.jpg", System.currentTimeMillis())
                                facePecognitionPath = path+name
                                val result = PictureUtils.saveBitmap(bitmap, facePecognitionPath)

                                // A failed save clears the path and restores the capture label. It
                                // does not bump the counter, but the dialog below can still appear
                                // if earlier failures already reached 3.
                                if (!result) {
                                    mineFaceCommit()?.text = AppContext.get().getString(R.string
                                        .btn_face)
                                    facePecognitionPath = ""
                                } else {
                                    mineFaceCommit()?.text = AppContext
                                        .get().getString(R.string.btn_complete)
                                    mineFaceImg().setImageBitmap(bitmap)
                                    mineFaceImg().scaleType = ImageView.ScaleType.FIT_XY
                                    // Submission starts at once, and setting isFailure keeps the
                                    // manual-review prompt from appearing for this result.
                                    authBefore()
                                    isFailure=true

                                }
                            } else {
                                // The picture bytes could not be turned into a bitmap, which
                                // counts as a failed detection.
                                authFaceNumber++
                                mineFaceCommit()?.text = AppContext.get().getString(R.string
                                        .btn_face)
                                ToastUtils.longToast(this@AuthFaceActivity, "活体图片生成失败")

                            }
                        } else {
                            authFaceNumber++
                            mineFaceCommit()?.text = AppContext.get().getString(R.string
                                    .btn_face)
                            ToastUtils.longToast(this@AuthFaceActivity, "活体检测失败，请根据提示完成")


                        }
                    }else{
                        // A missing result bundle changes no counter, shows no toast and
                        // suppresses the prompt.
                        isFailure=true
                    }
                } else {
                    authFaceNumber++
                    mineFaceCommit()?.text = AppContext.get().getString(R.string
                        .btn_face)
                    ToastUtils.longToast(this@AuthFaceActivity, "活体检测失败，请根据提示完成")
                }
            } else {
                authFaceNumber++
                mineFaceCommit()?.text = AppContext.get().getString(R.string.btn_face)
                ToastUtils.longToast(this@AuthFaceActivity, "活体检测失败，请根据提示完成")
            }

            // For example, after three failed detections authFaceNumber is 3 and the prompt
            // appears. Because the counter is never reset, it appears again on every later result
            // that is not suppressed.
            if (authFaceNumber >= 3&&!isFailure) {
                // Only the confirm button sends the audit request; cancel just closes the dialog.
                CenterDialog.promptDialog(this, "是否进人工审核？", "确定", "取消", object : ButtonOnClickListener {
                    override fun onNoOnClick() {

                    }

                    override fun onYesOnClick() {
                        CommonApi.audit(this@AuthFaceActivity) {
                            if (it is AuditResult) {
                            }
                        }
                    }

                })
            }
        }
    }



    /**
     * The view is looked up again on every call rather than cached.
     */
    private fun mineFaceCommit() = findViewById<Button>(R.id.id_activity_auth_face_commit)

    private fun mineFaceImg() = findViewById<ImageView>(R.id.id_activity_auth_face_img)

    override fun layoutID(): Int {
        return R.layout.activity_auth_face
    }
}
