/*
 * Gates hotline calls behind CALL_PHONE. With the permission held, the call dialog shows at once.
 * Otherwise the number is kept in a pending request and the system prompt is shown. The activity's
 * onRequestPermissionsResult feeds the result back here, which grants the call or reports denial,
 * then clears the pending slot.
 */
package com.wb.app.agent

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

object HelperCenterActivityPermissionsDispatcher {
    internal val PERMISSION_CALLSERVICE = arrayOf(Manifest.permission.CALL_PHONE)
    private const val REQUEST_CALLSERVICE = 8
    // Call request waiting for the permission result
    private var PENDING_CALLSERVICE: GrantableRequest? = null

    @JvmStatic
    fun callServiceWithPermissionCheck(target: HelperCenterActivity, phoneNumber: String) {
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSION_CALLSERVICE)) {
            target.callService(phoneNumber)
        } else {
            // A single slot shared by every activity instance; a second tap before the result
            // arrives replaces the earlier number.
            PENDING_CALLSERVICE = HelperCenterActivityCallServicePermissionRequest(target, phoneNumber)
            ActivityCompat.requestPermissions(target, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
        }
    }

    @JvmStatic
    fun onRequestPermissionsResult(
        target: HelperCenterActivity,
        requestCode: Int,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_CALLSERVICE -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    PENDING_CALLSERVICE?.grant()
                } else {
                    target.reqDeniedPermission()
                }
                // Cleared in both branches so a later result can't grant a stale call.
                PENDING_CALLSERVICE = null
            }
        }
    }
}
