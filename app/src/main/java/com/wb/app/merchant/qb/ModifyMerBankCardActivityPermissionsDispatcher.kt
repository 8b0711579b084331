/*
 * Gates opening the gallery behind a permission check. If the permissions are held, the gallery
 * opens at once. Otherwise the request is parked in a file-level slot and permission is asked
 * under code 19, and the result either grants the parked request or shows the denial toast.
 */
@file:JvmName("ModifyMerBankCardActivityPermissionsDispatcher")

package com.wb.app.merchant.qb

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_MATISSECHOOSEIMG = 19

/**
 * One slot is shared by every activity instance, so a second call before the result replaces the
 * first. The slot is cleared after each result.
 */
private var PENDING_MATISSECHOOSEIMG: GrantableRequest? = null

fun ModifyMerBankCardActivity.matisseChooseImgWithPermissionCheck(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MATISSECHOOSEIMG)) {
        matisseChooseImg(requestCode)
    } else {
        PENDING_MATISSECHOOSEIMG = ModifyMerBankCardActivityMatisseChooseImgPermissionRequest(this, requestCode)
        ActivityCompat.requestPermissions(this, PERMISSION_MATISSECHOOSEIMG, REQUEST_MATISSECHOOSEIMG)
    }
}

fun ModifyMerBankCardActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_MATISSECHOOSEIMG -> {
            // An empty or partly denied result takes the denial path.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_MATISSECHOOSEIMG?.grant()
            } else {
                reqDeniedPermission()
            }
            PENDING_MATISSECHOOSEIMG = null
        }
    }
}
