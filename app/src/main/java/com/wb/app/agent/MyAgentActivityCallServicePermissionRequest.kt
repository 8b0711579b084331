/*
 * Holds one waiting call so the permission callbacks can finish it later: grant() dials
 * phoneNumber, cancel() reports the denial, and proceed() asks for CALL_PHONE again with code 20.
 */
package com.wb.app.agent

// Holds a pending call request; the activity is referenced weakly so it is not leaked
internal class MyAgentActivityCallServicePermissionRequest(target: com.wb.app.agent.MyAgentActivity, phoneNumber: String) : permissions.dispatcher.GrantableRequest {
    private val weakTarget: java.lang.ref.WeakReference<com.wb.app.agent.MyAgentActivity> = java.lang.ref.WeakReference(target)

    private val phoneNumber: String = phoneNumber

    override fun proceed() {
        // Each method does nothing once the activity has been collected.
        val target = weakTarget.get() ?: return
        androidx.core.app.ActivityCompat.requestPermissions(target, PERMISSION_CALLSERVICE, 20)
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
