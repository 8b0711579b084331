/*
 * Keeps a weak reference to the activity together with the picture request code, so a pending
 * permission request can later open the selector, report denial, or ask again without holding the
 * activity alive. Each action returns without effect once the activity has been collected.
 */
package com.wb.app.merchant.qb

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class MagneticCardAuthActivityMatisseChooseImgPermissionRequest constructor(target: MagneticCardAuthActivity, private val requestCode: Int) : GrantableRequest {

    private val weakTarget: WeakReference<MagneticCardAuthActivity> = WeakReference(target)

    override fun proceed() {
        val target: MagneticCardAuthActivity = weakTarget.get() ?: return
        // same request code as the dispatcher's permission request
        ActivityCompat.requestPermissions(target, PERMISSION_MATISSECHOOSEIMG, 9)
    }

    override fun cancel() {
        val target: MagneticCardAuthActivity = weakTarget.get() ?: return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target: MagneticCardAuthActivity = weakTarget.get() ?: return
        // The saved request code is forwarded, so the image result arrives with the code the
        // caller passed.
        target.matisseChooseImg(requestCode)
    }

}
