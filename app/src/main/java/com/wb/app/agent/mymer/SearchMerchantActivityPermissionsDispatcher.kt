/*
 * Runs callService for SearchMerchantActivity only when the CALL_PHONE permission is granted. If
 * it is already granted, the call runs immediately. Otherwise a pending request is stored and the
 * system is asked under code 26, and the activity's forwarded result decides between the stored
 * grant and reqDeniedPermission.
 */
package com.wb.app.agent.mymer

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

object SearchMerchantActivityPermissionsDispatcher {
    @JvmField
    internal val PERMISSION_CALLSERVICE = arrayOf("android.permission.CALL_PHONE")
    private const val REQUEST_CALLSERVICE = 26
    /**
     * One slot is shared across all instances, so a second request overwrites the first.
     */
    private var PENDING_CALLSERVICE: permissions.dispatcher.GrantableRequest? = null

    @JvmStatic
    fun SearchMerchantActivity.callServiceWithPermissionCheck(phoneNumber: String) {
        if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLSERVICE)) {
            callService(phoneNumber)
        } else {
            PENDING_CALLSERVICE = SearchMerchantActivityCallServicePermissionRequest(this, phoneNumber)
            ActivityCompat.requestPermissions(this, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
        }
    }

    @JvmStatic
    fun SearchMerchantActivity.onRequestPermissionsResult(requestCode: Int, grantResults: kotlin.IntArray) {
        when (requestCode) {
            REQUEST_CALLSERVICE -> {
                // True only when every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    if (PENDING_CALLSERVICE != null)
                        PENDING_CALLSERVICE!!.grant()
                } else {
                    reqDeniedPermission()
                }
                PENDING_CALLSERVICE = null
            }
        }
    }
}
