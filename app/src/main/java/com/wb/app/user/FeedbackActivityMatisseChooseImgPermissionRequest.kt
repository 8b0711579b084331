/*
 * Weakly holds a FeedbackActivity and a picker request code while a permission request is pending,
 * so the request does not keep a finished activity alive. proceed asks for the permissions, grant
 * opens the picker with the saved code, and cancel reports the denial. Each of these does nothing
 * once the activity has been collected.
 */
package com.wb.app.user

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class FeedbackActivityMatisseChooseImgPermissionRequest(target: FeedbackActivity, private val requestCode: Int) : GrantableRequest {
    private val weakTarget: WeakReference<FeedbackActivity> = WeakReference(target)
    override fun proceed() {
        val target = weakTarget.get()?:return
        // 7 is the request code of the image-picker permission request
        ActivityCompat.requestPermissions(target, PERMISSION_MATISSECHOOSEIMG, 7)
    }

    override fun cancel() {
        val target = weakTarget.get()?:return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target = weakTarget.get()?:return
        target.matisseChooseImg(requestCode)
    }

}
