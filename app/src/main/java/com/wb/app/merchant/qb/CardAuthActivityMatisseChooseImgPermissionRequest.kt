/*
 * Holds a deferred image-picker permission request that keeps only a weak reference to the
 * activity. grant opens the picker with the stored request code, cancel reports the denial, and
 * proceed asks the system again.
 */
package com.wb.app.merchant.qb

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class CardAuthActivityMatisseChooseImgPermissionRequest(target: CardAuthActivity, private val requestCode: Int) : GrantableRequest {
    /**
     * Weak, so a pending request does not keep a destroyed activity alive; each method returns
     * silently once it has been collected.
     */
    private val weakTarget: WeakReference<CardAuthActivity> = WeakReference(target)
    override fun proceed() {
        val target = weakTarget.get() ?: return
        // same request code as the dispatcher's permission request
        ActivityCompat.requestPermissions(target, PERMISSION_MATISSECHOOSEIMG, 6)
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
