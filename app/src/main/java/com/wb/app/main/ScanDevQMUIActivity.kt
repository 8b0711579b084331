/*
 * Runs a ZBar camera scanner that starts on each resume and stops on each pause. The screen ends
 * on the first decoded code or when the typed-SN button is tapped. Starting the camera goes
 * through the permission dispatcher: openCameraWithPermissionCheck asks for CAMERA, and both
 * denial callbacks set cameraDenied so later resumes stop asking. The activity's permission
 * callback forwards the result to the dispatcher.
 */
package com.wb.app.main

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.wb.app.databinding.ActivityScanDevBinding
import com.wb.base.BaseQMUIActivity
import me.dm7.barcodescanner.zbar.Result
import me.dm7.barcodescanner.zbar.ZBarScannerView
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

/**
 * 扫描设备SN: with the extra forResult the scanned sn is handed back under "sn" (the range
 * screens); otherwise the device is looked up (ShowDevInfoActivity). The SN can also be typed in.
 */
@RuntimePermissions
class ScanDevQMUIActivity : BaseQMUIActivity<ActivityScanDevBinding>(), ZBarScannerView.ResultHandler {

    private var forResult = false
    /**
     * Only the two denial callbacks set this, and nothing resets it. Once it is true, onResume
     * restarts the camera only if CAMERA has been granted since, for example from the system
     * settings.
     */
    private var cameraDenied = false

    override fun getViewBind(): ActivityScanDevBinding = ActivityScanDevBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forResult = intent.getBooleanExtra("forResult", false)
        viewBinding.quiTopBar.setTitle("扫一扫")
        viewBinding.quiTopBar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        viewBinding.snInputTv.setOnClickListener {
            // Callers that want the sn back have their own input fields: closing returns there.
            if (!forResult) {
                ARouter.getInstance().build("/merchant/InputDevSnActivity").navigation(this)
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission dialog pauses and resumes the activity. Without this guard, a denial
        // would trigger a new request on the following onResume.
        if (!cameraDenied || PermissionUtils.hasSelfPermissions(this, Manifest.permission.CAMERA)) {
            openCameraWithPermissionCheck()
        }
    }

    override fun onPause() {
        super.onPause()
        // This is a direct call, so it runs without a permission check. Stopping on each pause
        // releases the camera while the screen is hidden.
        stopCamera()
    }

    override fun handleResult(rawResult: Result) {
        // A result with null contents is passed on as an empty string instead of being skipped.
        val sn = rawResult.contents ?: ""
        if (forResult) {
            setResult(RESULT_OK, Intent().putExtra("sn", sn))
        } else {
            ARouter.getInstance().build("/merchant/ShowDevInfoActivity").withString("sn", sn).navigation(this)
        }
        // finish runs in both branches, so a single scan always ends the screen.
        finish()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun openCamera() {
        // The handler is set before the camera starts so that decoded frames reach handleResult.
        viewBinding.zScannerView.setResultHandler(this)
        viewBinding.zScannerView.startCamera()
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun stopCamera() {
        viewBinding.zScannerView.stopCamera()
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun deniedCamera() {
        cameraDenied = true
        toast("相机权限被拒绝，请输入SN码")
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun deniedNeverAskCamera() {
        cameraDenied = true
        toast("相机权限被拒绝，请在设置中开启")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The dispatcher then calls openCamera on a grant, or deniedCamera or deniedNeverAskCamera
        // on a refusal.
        onRequestPermissionsResult(requestCode, grantResults)
    }
}
