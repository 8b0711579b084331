/*
 * Adapts a deferred matisseChooseImg call on ModifyBankCardActivity to GrantableRequest, so the
 * dispatcher can run or drop it once the permission answer arrives. The activity is held only
 * weakly, and each method returns silently if it has been collected.
 */
package com.wb.app.agent

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class ModifyBankCardActivityMatisseChooseImgPermissionRequest(target: ModifyBankCardActivity, private val requestCode: Int) : GrantableRequest {

    private val weakTarget: WeakReference<ModifyBankCardActivity> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // 18 must equal the dispatcher's REQUEST_MATISSECHOOSEIMG.
        ActivityCompat.requestPermissions(target, PERMISSION_MATISSECHOOSEIMG, 18)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.reqDeniedPermission()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        // Uses the code saved at construction, not the permission request code.
        target.matisseChooseImg(requestCode)
    }
}
