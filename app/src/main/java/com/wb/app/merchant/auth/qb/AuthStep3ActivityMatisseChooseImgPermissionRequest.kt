/*
 * Wraps a pending permission request for AuthStep3Activity, holding the activity only weakly so a
 * stored request does not keep it alive. Each callback does nothing once the activity has been
 * collected.
 */
package com.wb.app.merchant.auth.qb

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class AuthStep3ActivityMatisseChooseImgPermissionRequest(
        target: AuthStep3Activity,
        private val requestCode: Int) : GrantableRequest {

    private val weakTarget: WeakReference<AuthStep3Activity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(
                target,
                PERMISSION_MATISSECHOOSEIMG,
                REQUEST_MATISSECHOOSEIMG)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        // Passes on the requestCode captured at construction, not the permission request code.
        target.matisseChooseImg(requestCode)
    }
}
