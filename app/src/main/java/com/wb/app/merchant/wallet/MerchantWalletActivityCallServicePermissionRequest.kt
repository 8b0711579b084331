/*
 * Holds one pending call-service request together with its message. It keeps only a weak reference
 * to the activity, and every action does nothing once that activity is gone. grant() opens the
 * dialog with the saved tips, cancel() reports denial, and proceed() asks for CALL_PHONE again.
 */
package com.wb.app.merchant.wallet

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class MerchantWalletActivityCallServicePermissionRequest constructor(target: MerchantWalletActivity, private val tips: String) : GrantableRequest {
    private val weakTarget: WeakReference<MerchantWalletActivity>

    init {
        weakTarget = WeakReference(target)
    }

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_CALLSERVICE, 17)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.callService(tips)
    }
}
