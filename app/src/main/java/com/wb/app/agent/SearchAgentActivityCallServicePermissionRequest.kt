/*
 * Holds a deferred call-permission request for SearchAgentActivity, keeping the activity only
 * weakly along with the phone number. proceed re-requests the permission with code 25, matching
 * the dispatcher, cancel reports denial, and grant places the call. Each does nothing once the
 * activity is gone.
 */
package com.wb.app.agent

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class SearchAgentActivityCallServicePermissionRequest(
        target: SearchAgentActivity, private val phoneNumber: String) : GrantableRequest {
    private val weakTarget: WeakReference<SearchAgentActivity> = WeakReference(target)

    override fun proceed() {
        val target: SearchAgentActivity = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_CALLSERVICE, 25)
    }

    override fun cancel() {
        val target: SearchAgentActivity = weakTarget.get() ?: return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target: SearchAgentActivity = weakTarget.get() ?: return
        target.callService(phoneNumber)
    }
}
