/*
 * Carries a pending phone call for MerchantDetailActivity through the permission flow: grant
 * places the call with the saved number, cancel reports the denial, and proceed asks for
 * CALL_PHONE again.
 */
package com.wb.app.agent.mymer

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class MerchantDetailActivityCallServicePermissionRequest(target: MerchantDetailActivity, private val phoneNumber: String) : GrantableRequest {
    /**
     * Held weakly because the pending request lives in a top-level variable that outlasts the
     * activity; each method returns early once the activity is gone.
     */
    private val weakTarget: WeakReference<MerchantDetailActivity>

    init {
        weakTarget = WeakReference(target)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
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
