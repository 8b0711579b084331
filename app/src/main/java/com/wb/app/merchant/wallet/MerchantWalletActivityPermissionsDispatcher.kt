/*
 * Routes the call-service action through a CALL_PHONE permission check. If the permission is
 * already held, the dialog opens at once. Otherwise a pending request that carries the tips is
 * stored and the system prompt is shown. The activity's override forwards the result here, where
 * the matching request code either grants the pending request or reports denial.
 */
@file:JvmName("MerchantWalletActivityPermissionsDispatcher")

package com.wb.app.merchant.wallet

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

/**
 * File-level slot shared by every activity instance, so a newer request replaces an unanswered
 * older one.
 */
private var PENDING_CALLSERVICE: GrantableRequest? = null

internal val PERMISSION_CALLSERVICE = arrayOf(Manifest.permission.CALL_PHONE)

private const val REQUEST_CALLSERVICE = 17

fun MerchantWalletActivity.callServiceWithPermissionCheck(tips: String) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLSERVICE)) {
        callService(tips)
    } else {
        PENDING_CALLSERVICE = MerchantWalletActivityCallServicePermissionRequest(this, tips)
        ActivityCompat.requestPermissions(this, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
    }
}

fun MerchantWalletActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_CALLSERVICE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                if (PENDING_CALLSERVICE != null) {
                    PENDING_CALLSERVICE!!.grant()
                }

            } else {
                reqDeniedPermission()

            }
            // Cleared after both grant and denial so a stale request cannot run on a later result.
            PENDING_CALLSERVICE = null
        }
    }
}
