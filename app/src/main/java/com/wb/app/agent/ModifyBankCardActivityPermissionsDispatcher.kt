/*
 * Runs matisseChooseImg at once when every PERMISSION_MATISSECHOOSEIMG permission is held;
 * otherwise it parks the call and raises the system dialog. The activity must forward its
 * permission result here, which grants or reports denial.
 */
package com.wb.app.agent

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_MATISSECHOOSEIMG = 18

fun ModifyBankCardActivity.matisseChooseImgWithPermissionCheck(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MATISSECHOOSEIMG)) {
        this.matisseChooseImg(requestCode)
    } else {
        PENDING_MATISSECHOOSEIMG = ModifyBankCardActivityMatisseChooseImgPermissionRequest(this, requestCode)
        ActivityCompat.requestPermissions(this, PERMISSION_MATISSECHOOSEIMG, REQUEST_MATISSECHOOSEIMG)
    }
}

/**
 * One shared slot: a second request made before the result arrives replaces the first.
 */
private var PENDING_MATISSECHOOSEIMG: GrantableRequest? = null

fun ModifyBankCardActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_MATISSECHOOSEIMG -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_MATISSECHOOSEIMG?.grant()
            } else {
                this.reqDeniedPermission()
            }
            // Cleared on both outcomes, so a later result cannot replay an old request.
            PENDING_MATISSECHOOSEIMG = null
        }
    }
}
