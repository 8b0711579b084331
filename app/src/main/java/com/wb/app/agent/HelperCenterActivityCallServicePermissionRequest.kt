/*
 * Wraps one pending hotline call as the permission library's GrantableRequest. It holds the
 * activity through a WeakReference so a request stored in the dispatcher doesn't keep the activity
 * alive. Each action does nothing once the activity has been collected.
 */
package com.wb.app.agent

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

class HelperCenterActivityCallServicePermissionRequest(
    target: HelperCenterActivity,
    private val phoneNumber: String
) :
    GrantableRequest {
    private val weakTarget: WeakReference<HelperCenterActivity> = WeakReference(target)
    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Code 8 matches REQUEST_CALLSERVICE, so the result reaches the dispatcher's matching
        // branch.
        ActivityCompat.requestPermissions(target,
            HelperCenterActivityPermissionsDispatcher.PERMISSION_CALLSERVICE, 8)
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
