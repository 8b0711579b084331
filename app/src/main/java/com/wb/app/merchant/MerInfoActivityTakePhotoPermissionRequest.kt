/*
 * Holds a MerInfoActivity only through a weak reference so that a deferred photo permission
 * request can be resumed later. proceed asks the system for PERMISSION_TAKEPHOTO, cancel reports a
 * denial to the activity, and grant takes the photo with the stored requestCode.
 */
package com.wb.app.merchant

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import java.lang.ref.WeakReference

internal class MerInfoActivityTakePhotoPermissionRequest(
    target: MerInfoActivity,
    private val requestCode: Int
) :
    GrantableRequest {
    private val weakTarget: WeakReference<MerInfoActivity> = WeakReference(target)

    override fun proceed() {
        // Each callback returns without doing anything once the activity has been garbage
        // collected.
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target,
            PERMISSION_TAKEPHOTO, 15)
    }

    override fun cancel() {
        val target: MerInfoActivity = weakTarget.get() ?: return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.takePhoto(requestCode)
    }
}
