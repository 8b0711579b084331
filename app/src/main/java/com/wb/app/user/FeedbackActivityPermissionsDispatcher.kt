/*
 * Gates the image picker behind the camera and storage permissions. If all three are already held,
 * matisseChooseImg runs at once. Otherwise a pending request carrying the request code is stored,
 * and the system dialog is shown. The activity must forward its permission result to
 * onRequestPermissionsResult here, which calls grant() on the pending request or
 * reqDeniedPermission.
 */
package com.wb.app.user

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_MATISSECHOOSEIMG = 7

internal val PERMISSION_MATISSECHOOSEIMG = arrayOf(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Module-level slot that holds at most one outstanding request; a second call before the result
 * arrives overwrites the first.
 */
private var PENDING_MATISSECHOOSEIMG : GrantableRequest? = null

fun FeedbackActivity.matisseChooseImgWithPermissionCheck(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MATISSECHOOSEIMG)) {
        matisseChooseImg(requestCode)
    } else {
        PENDING_MATISSECHOOSEIMG = FeedbackActivityMatisseChooseImgPermissionRequest(this, requestCode)
        ActivityCompat.requestPermissions(this, PERMISSION_MATISSECHOOSEIMG, REQUEST_MATISSECHOOSEIMG)
    }
}

fun FeedbackActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_MATISSECHOOSEIMG -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_MATISSECHOOSEIMG?.grant()
            } else {
                reqDeniedPermission()
            }
            // Cleared after both outcomes, so a later result finds nothing left to grant.
            PENDING_MATISSECHOOSEIMG = null
        }
    }
}
