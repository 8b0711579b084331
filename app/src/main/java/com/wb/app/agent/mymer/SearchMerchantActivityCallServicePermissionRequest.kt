/*
 * Holds a deferred CALL_PHONE request for a SearchMerchantActivity together with the number to
 * dial. Each callback does nothing once the weakly held activity is gone.
 */
package com.wb.app.agent.mymer

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

class SearchMerchantActivityCallServicePermissionRequest(target: SearchMerchantActivity, private val phoneNumber: String) :
    permissions.dispatcher.GrantableRequest {
    private val weakTarget: WeakReference<SearchMerchantActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 26 must match the dispatcher's REQUEST_CALLSERVICE, or the result skips that handler.
        ActivityCompat.requestPermissions(target, SearchMerchantActivityPermissionsDispatcher.PERMISSION_CALLSERVICE, 26)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.callService(phoneNumber)
    }
}
