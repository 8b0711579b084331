/*
 * Gates callService on CALL_PHONE. It calls it directly when the permission is held; otherwise it
 * requests the permission with code 12 and, when the result returns, calls callService or
 * reqDeniedPermission.
 */
@file:JvmName("MainFragment3PermissionsDispatcher")

package com.wb.app.main.fragment

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CALLSERVICE: Int = 12

private val PERMISSION_CALLSERVICE: Array<String> = arrayOf(Manifest.permission.CALL_PHONE)

fun MainFragment3.callServiceWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CALLSERVICE)) {
        callService()
    } else {
        requestPermissions(PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
    }
}

fun MainFragment3.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALLSERVICE -> {
            // Any denied entry in grantResults leads to reqDeniedPermission, and other request
            // codes are ignored.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                callService()
            } else {
                reqDeniedPermission()
            }
        }
    }
}
