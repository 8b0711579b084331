/*
 * Guards two AuthStep3Activity actions behind a runtime check for camera and storage permissions.
 * Each wrapper runs its action at once when all permissions are held, and otherwise asks the
 * system. onRequestPermissionsResult then routes the answer by request code. On the image path,
 * the caller's requestCode is parked in a file-level pending request until that answer arrives.
 */
@file:JvmName("AuthStep3ActivityPermissionsDispatcher")

package com.wb.app.merchant.auth.qb

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_MATISSECHOOSEIMG = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

internal const val REQUEST_MATISSECHOOSEIMG = 3

/**
 * Shared across every activity instance. It is set only when permissions are missing and cleared
 * after each REQUEST_MATISSECHOOSEIMG result, so at most one image request waits at a time.
 */
private var PENDING_MATISSECHOOSEIMG: GrantableRequest? = null

fun AuthStep3Activity.matisseChooseImgWithPermissionCheck(requestCode: Int) {

    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MATISSECHOOSEIMG)) {
        matisseChooseImg(requestCode)
    } else {
        PENDING_MATISSECHOOSEIMG = AuthStep3ActivityMatisseChooseImgPermissionRequest(this, requestCode)
        ActivityCompat.requestPermissions(this,
                PERMISSION_MATISSECHOOSEIMG,
                REQUEST_MATISSECHOOSEIMG)
    }
}

private val PERMISSION_MEGLIVE = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

private const val REQUEST_MEGLIVE = 4

fun AuthStep3Activity.megLiveWithPermissionCheck() {

    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MEGLIVE)) {
        megLive()
    } else {
        ActivityCompat.requestPermissions(this,
                PERMISSION_MEGLIVE,
                REQUEST_MEGLIVE)
    }
}

fun AuthStep3Activity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_MATISSECHOOSEIMG -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_MATISSECHOOSEIMG?.grant()
            } else {
                reqDeniedPermission()
            }

            // Cleared whether the permissions were granted or denied, so a later result cannot
            // replay a stale request.
            PENDING_MATISSECHOOSEIMG = null
        }
        REQUEST_MEGLIVE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                megLive()
            } else {
                reqDeniedPermission()
            }
        }
    }
}
