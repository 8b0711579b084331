/*
 * Holds a deferred gallery request for UserInfoActivity, keeping the activity only weakly so that
 * a stored pending request does not keep it alive. grant opens the gallery with the saved
 * requestCode, cancel reports denial, and proceed asks the system again. Each does nothing once
 * the activity is gone.
 */
package com.wb.app.agent

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class UserInfoActivityMatisseChooseImgPermissionRequest(target: UserInfoActivity, private val requestCode: Int) : GrantableRequest {

    private val weakTarget: WeakReference<UserInfoActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 29 must equal the dispatcher's REQUEST_MATISSECHOOSEIMG.
        ActivityCompat.requestPermissions(target, PERMISSION_MATISSECHOOSEIMG, 29)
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
