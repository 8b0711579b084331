/*
 * Gates SearchAgentActivity's callService behind a permission. If the permission is held, the call
 * runs at once; otherwise a pending request carrying the number is stored and permission is
 * requested with code 25. The activity must forward its result to onRequestPermissionsResult,
 * which grants the pending call or reports denial, then clears it.
 */
@file:JvmName("SearchAgentActivityPermissionsDispatcher")

package com.wb.app.agent

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CALLSERVICE = 25

/**
 * Only one pending request is kept at file level; a second check before the result arrives
 * replaces the first number.
 */
private var PENDING_CALLSERVICE: GrantableRequest? = null

fun SearchAgentActivity.callServiceWithPermissionCheck(phoneNumber: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLSERVICE)) {
        callService(phoneNumber)
    } else {
        PENDING_CALLSERVICE = SearchAgentActivityCallServicePermissionRequest(this, phoneNumber)
        ActivityCompat.requestPermissions(this, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
    }
}

fun SearchAgentActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALLSERVICE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_CALLSERVICE?.grant()
            } else {
                reqDeniedPermission()
            }
            PENDING_CALLSERVICE = null
        }
    }
}
