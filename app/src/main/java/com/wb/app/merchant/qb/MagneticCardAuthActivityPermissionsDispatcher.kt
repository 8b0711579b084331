/*
 * Gates the picture selector behind a runtime permission check. With the permission held, it opens
 * the selector directly; otherwise it stores a pending request in file-level state and asks the
 * system. The result callback then grants the request or reports denial, and clears it.
 */
package com.wb.app.merchant.qb

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * This field is file-level and shared by every instance, and it holds one request, so a second ask
 * before the result replaces the first.
 */
private var PENDING_MATISSECHOOSEIMG: GrantableRequest? = null

private const val REQUEST_MATISSECHOOSEIMG = 9


fun MagneticCardAuthActivity.matisseChooseImgWithPermissionCheck(requestCode: Int) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MATISSECHOOSEIMG)) {
        matisseChooseImg(requestCode)
    } else {
        PENDING_MATISSECHOOSEIMG = MagneticCardAuthActivityMatisseChooseImgPermissionRequest(this, requestCode)
        ActivityCompat.requestPermissions(this, PERMISSION_MATISSECHOOSEIMG, REQUEST_MATISSECHOOSEIMG)
    }
}

fun MagneticCardAuthActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_MATISSECHOOSEIMG -> {
            if (PermissionUtils.verifyPermissions(*grantResults))
                PENDING_MATISSECHOOSEIMG?.grant()
            else
                reqDeniedPermission()
            // Cleared after every result for this code, so a later result cannot replay an old
            // request.
            PENDING_MATISSECHOOSEIMG = null
        }
    }
}
