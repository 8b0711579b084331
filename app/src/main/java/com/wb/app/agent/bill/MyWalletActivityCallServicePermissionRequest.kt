/*
 * Wraps a pending phone call for MyWalletActivity in a weak reference. A later permission result
 * can then resume callService with the saved tips, report denial, or ask again. Each method
 * returns quietly once the activity is gone.
 */
package com.wb.app.agent.bill

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class MyWalletActivityCallServicePermissionRequest(target: MyWalletActivity, private val tips: String) : GrantableRequest {

    private val weakTarget: WeakReference<MyWalletActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // The literal 22 equals REQUEST_CALLSERVICE, so the result is routed to the same
        // dispatcher branch.
        ActivityCompat.requestPermissions(target, PERMISSION_CALLSERVICE, 22)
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
