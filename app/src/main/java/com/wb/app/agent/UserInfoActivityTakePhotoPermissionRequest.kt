/*
 * Works like the gallery request but for the camera. grant calls takePhoto with the saved
 * requestCode, cancel reports denial, and proceed asks again with REQUEST_TAKEPHOTO. Each does
 * nothing once the weakly held activity has been collected.
 */
package com.wb.app.agent

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class UserInfoActivityTakePhotoPermissionRequest(target: UserInfoActivity, private val requestCode: Int) : GrantableRequest {

    private val weakTarget: WeakReference<UserInfoActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        ActivityCompat.requestPermissions(target, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.takePhoto(requestCode)
    }
}
