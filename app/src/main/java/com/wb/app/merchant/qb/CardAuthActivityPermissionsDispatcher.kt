/*
 * Gates the image picker behind the camera and storage permissions. If they are already held, the
 * picker opens at once. Otherwise a pending request is stored and the system is asked with code 6.
 * The activity forwards its permission result here, and the pending request is then granted, or
 * the denial is reported.
 */
@file:JvmName("CardAuthActivityPermissionsDispatcher")

package com.wb.app.merchant.qb

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_MATISSECHOOSEIMG = 6

/**
 * Also used by the MagneticCardAuth and ModifyMerBankCard dispatchers of this package (same permissions).
 */
internal val PERMISSION_MATISSECHOOSEIMG = arrayOf("android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
/**
 * Top-level state, so only one pending request exists at a time across all CardAuthActivity
 * instances.
 */
private var PENDING_MATISSECHOOSEIMG: GrantableRequest? = null


fun CardAuthActivity.matisseChooseImgWithPermissionCheck(requestCode:Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MATISSECHOOSEIMG)) {
        matisseChooseImg(requestCode)
    } else {
        // A second tap before the result arrives replaces the earlier pending request.
        PENDING_MATISSECHOOSEIMG = CardAuthActivityMatisseChooseImgPermissionRequest(this, requestCode)
        ActivityCompat.requestPermissions(this, PERMISSION_MATISSECHOOSEIMG, REQUEST_MATISSECHOOSEIMG)
    }
}


fun CardAuthActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_MATISSECHOOSEIMG-> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_MATISSECHOOSEIMG?.grant()
            } else {
                reqDeniedPermission()
            }
            // Cleared after both outcomes, so a later result cannot reuse a stale request.
            PENDING_MATISSECHOOSEIMG = null
        }
    }
}
