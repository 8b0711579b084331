/*
 * Wraps UserInfoActivity's camera and gallery actions in runtime permission checks. When every
 * listed permission is already held, the action runs at once. Otherwise a pending request holding
 * the requestCode is stored and the system dialog opens with request code 30 or 29. The activity
 * forwards the result to onRequestPermissionsResult here, which grants the pending request or
 * reports denial and then clears it.
 */
package com.wb.app.agent

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_TAKEPHOTO = 30

internal val PERMISSION_TAKEPHOTO = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * This is a top-level variable, so one slot per action is shared by all UserInfoActivity
 * instances. A second request made before the result arrives replaces the first.
 */
private var PENDING_TAKEPHOTO: GrantableRequest? = null

private const val REQUEST_MATISSECHOOSEIMG = 29

internal val PERMISSION_MATISSECHOOSEIMG = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

private var PENDING_MATISSECHOOSEIMG: GrantableRequest? = null

/**
 * 拍照
 */
fun UserInfoActivity.takePhotoWithPermissionCheck(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_TAKEPHOTO)) {
        takePhoto(requestCode)
    } else {
        PENDING_TAKEPHOTO = UserInfoActivityTakePhotoPermissionRequest(this, requestCode)

        ActivityCompat.requestPermissions(this, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO)

    }
}

fun UserInfoActivity.matisseChooseImgWithPermissionCheck(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MATISSECHOOSEIMG)) {
        matisseChooseImg(requestCode)
    } else {
        PENDING_MATISSECHOOSEIMG = UserInfoActivityMatisseChooseImgPermissionRequest(this, requestCode)

        ActivityCompat.requestPermissions(this, PERMISSION_MATISSECHOOSEIMG, REQUEST_MATISSECHOOSEIMG)

    }
}

/**
 * 处理权限请求结果
 */
fun UserInfoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Request codes other than 29 and 30 pass through untouched. The pending slot is cleared
    // whether or not the permissions were granted, so a later duplicate result finds null and
    // starts nothing.
    when (requestCode) {
        REQUEST_TAKEPHOTO -> {
            // Every entry in grantResults must be granted. If even one is denied, for example
            // storage granted but camera denied, this takes the denial branch.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                if (PENDING_TAKEPHOTO != null) {
                    PENDING_TAKEPHOTO?.grant()
                }
            } else {
                reqDeniedPermission()
            }
            PENDING_TAKEPHOTO = null
        }
        REQUEST_MATISSECHOOSEIMG -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                if (PENDING_MATISSECHOOSEIMG != null) {
                    PENDING_MATISSECHOOSEIMG?.grant()
                }
            } else {
                reqDeniedPermission()
            }
            PENDING_MATISSECHOOSEIMG = null
        }
    }
}
