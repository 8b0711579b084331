/*
 * Holds a deferred CALL_PHONE request for a MyMerchantActivity together with the number to dial.
 * Each callback does nothing once the weakly held activity is gone.
 */
package com.wb.app.agent.mymer

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference

class MyMerchantActivityCallServicePermissionRequest(target: MyMerchantActivity, private val phoneNumber: String) :
    permissions.dispatcher.GrantableRequest {
    private val weakTarget: WeakReference<MyMerchantActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 21 must match the dispatcher's REQUEST_CALLSERVICE, or the result skips that handler.
        ActivityCompat.requestPermissions(target, MyMerchantActivityPermissionsDispatcher.PERMISSION_CALLSERVICE, 21)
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
