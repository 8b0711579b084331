/*
 * Wraps a pending image-chooser call for AuthActivity in a weak reference. A later permission
 * result can then resume matisseChooseImg with the saved code, report denial, or ask again. Each
 * method returns quietly once the activity has been collected.
 */
package com.wb.app.agent.auth

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class AuthActivityMatisseChooseImgPermissionRequest(target: AuthActivity, private val requestCode: Int) : GrantableRequest {

    private val weakTarget: WeakReference<AuthActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // The literal 2 equals REQUEST_MATISSECHOOSEIMG, so the result reaches the same branch of
        // onRequestPermissionsResult; requestCode is used only by grant.
        ActivityCompat.requestPermissions(target, PERMISSION_MATISSECHOOSEIMG, 2)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.matisseChooseImg(requestCode)
    }
}
