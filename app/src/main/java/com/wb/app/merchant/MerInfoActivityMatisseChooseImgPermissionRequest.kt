/*
 * Holds a pending gallery pick while permissions are asked for: proceed requests them again, grant
 * opens the gallery with the stored request code, cancel reports the denial. Through the weak
 * reference, a collected activity turns each call into a no-op.
 */
package com.wb.app.merchant

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class MerInfoActivityMatisseChooseImgPermissionRequest(
    target: MerInfoActivity,
    private val requestCode: Int
) : GrantableRequest {

    private val weakTarget: WeakReference<MerInfoActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
		ActivityCompat.requestPermissions(
            target,
            PERMISSION_MATISSECHOOSEIMG,
            REQUEST_MATISSECHOOSEIMG
        )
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
