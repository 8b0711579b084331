/*
 * Gates MerchantDetailActivity.callService on the CALL_PHONE permission.
 * callServiceWithPermissionCheck calls it at once when the permission is held, and otherwise
 * stores a pending request and asks the system. The activity must forward results to
 * onRequestPermissionsResult, which grants or reports denial for code 16 and then clears the
 * pending request.
 */
@file:JvmName("MerchantDetailActivityPermissionsDispatcher")

package com.wb.app.agent.mymer

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal val PERMISSION_CALLSERVICE = arrayOf("android.permission.CALL_PHONE")

internal const val REQUEST_CALLSERVICE = 16

/**
 * A single slot shared by every activity instance, so a second request made before the result
 * arrives replaces the first.
 */
private var PENDING_CALLSERVICE: GrantableRequest? = null

internal fun MerchantDetailActivity.callServiceWithPermissionCheck(phoneNumber: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLSERVICE)) {
        callService(phoneNumber)
    } else {
        PENDING_CALLSERVICE = MerchantDetailActivityCallServicePermissionRequest(this, phoneNumber)
        ActivityCompat.requestPermissions(this, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
    }
}

internal fun MerchantDetailActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALLSERVICE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_CALLSERVICE?.grant()
            } else {
                reqDeniedPermission()
            }
            // Cleared after both outcomes, so a later result never reuses a stale request.
            PENDING_CALLSERVICE = null
        }
    }
}
