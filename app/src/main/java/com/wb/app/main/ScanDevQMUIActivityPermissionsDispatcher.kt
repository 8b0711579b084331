/*
 * Gates opening and stopping the camera of ScanDevQMUIActivity on the CAMERA runtime permission.
 * Each WithPermissionCheck function runs its action at once if the permission is held, or else
 * asks the system using its own request code. The result has to be passed to
 * onRequestPermissionsResult, which matches that code and either reruns the action or picks a
 * denial handler.
 */
@file:JvmName("ScanDevQMUIActivityPermissionsDispatcher")

package com.wb.app.main

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Codes 23 and 24 differ so the result handler knows which action to resume, even though both ask
 * for the same permission.
 */
private const val REQUEST_OPENCAMERA = 23
private val PERMISSION_OPENCAMERA = arrayOf("android.permission.CAMERA")

fun ScanDevQMUIActivity.openCameraWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_OPENCAMERA)) {
    openCamera()
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_OPENCAMERA, REQUEST_OPENCAMERA)
  }
}

private const val REQUEST_STOPCAMERA = 24
private val PERMISSION_STOPCAMERA = arrayOf("android.permission.CAMERA")

fun ScanDevQMUIActivity.stopCameraWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_STOPCAMERA)) {
    stopCamera()
  } else {
    ActivityCompat.requestPermissions(this, PERMISSION_STOPCAMERA, REQUEST_STOPCAMERA)
  }
}

fun ScanDevQMUIActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_OPENCAMERA -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        openCamera()
      } else {
        // A denial with no rationale to show is treated as permanent and goes to
        // deniedNeverAskCamera; otherwise deniedCamera runs.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_OPENCAMERA)) {
          deniedNeverAskCamera()
        } else {
          deniedCamera()
        }
      }
    }
    REQUEST_STOPCAMERA -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        stopCamera()
      } else {
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_STOPCAMERA)) {
          deniedNeverAskCamera()
        } else {
          deniedCamera()
        }
      }
    }
    else -> {
    }
  }
}
