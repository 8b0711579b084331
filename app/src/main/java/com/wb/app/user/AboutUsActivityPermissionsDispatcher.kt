/*
 * Gates the hotline call behind CALL_PHONE with two extension functions on AboutUsActivity. The
 * check runs callService when the permission is already held, or requests it with code 0. The
 * activity forwards the result to the second function, which calls callService or
 * reqDeniedPermission.
 */
package com.wb.app.user

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CALLSERVICE = 0

private val PERMISSION_CALLSERVICE = arrayOf(Manifest.permission.CALL_PHONE)

/**
 * 服务热线
 */
fun AboutUsActivity.callServiceWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLSERVICE)) {
        callService()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
    }
}

fun AboutUsActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALLSERVICE -> {
            // verifyPermissions is true only when every grant result is PERMISSION_GRANTED;
            // otherwise the denied handler runs.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                callService()
            } else {
                reqDeniedPermission()
            }
        }
    }
}
