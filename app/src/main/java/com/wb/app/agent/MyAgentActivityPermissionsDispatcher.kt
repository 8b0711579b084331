/*
 * Runs the call-permission flow for MyAgentActivity. It dials at once when CALL_PHONE is held,
 * otherwise stores a pending request and asks the system. The forwarded result then grants or
 * reports denial.
 */
@file:JvmName("MyAgentActivityPermissionsDispatcher")

package com.wb.app.agent

internal val PERMISSION_CALLSERVICE = arrayOf(android.Manifest.permission.CALL_PHONE)

/**
 * Must match the literal 20 passed to requestPermissions in MyAgentActivityCallServicePermissionRequest.
 */
private const val REQUEST_CALLSERVICE = 20

// Request waiting for the permission result
private var PENDING_CALLSERVICE: permissions.dispatcher.GrantableRequest? = null

fun com.wb.app.agent.MyAgentActivity.callServiceWithPermissionCheck(phoneNumber: String) {
    if (permissions.dispatcher.PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLSERVICE)) {
        callService(phoneNumber)
    } else {
        // The top-level variable holds one request, so a second check before the result arrives
        // replaces the first number.
        PENDING_CALLSERVICE = com.wb.app.agent.MyAgentActivityCallServicePermissionRequest(this, phoneNumber)
        androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
    }
}

fun com.wb.app.agent.MyAgentActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALLSERVICE -> {
            if (permissions.dispatcher.PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_CALLSERVICE?.grant()
            } else {
                reqDeniedPermission()
            }
            // Cleared after either outcome, so a later result with code 20 finds nothing to grant.
            PENDING_CALLSERVICE = null
        }
    }
}
