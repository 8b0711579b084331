/*
 * Holds a gallery-open request that is waiting on a permission dialog, keeping the activity only
 * through a weak reference so the wait does not keep it alive. grant opens the gallery with the
 * saved request code, cancel shows the denial toast and proceed asks again.
 */
package com.wb.app.merchant.qb

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class ModifyMerBankCardActivityMatisseChooseImgPermissionRequest(target: ModifyMerBankCardActivity, private val requestCode: Int) : GrantableRequest {
    private val weakTarget: WeakReference<ModifyMerBankCardActivity> = WeakReference(target)

    override fun proceed() {
        var target: ModifyMerBankCardActivity = weakTarget.get()?:return
        // same request code as the dispatcher's permission request
        ActivityCompat.requestPermissions(target, PERMISSION_MATISSECHOOSEIMG, 19)
    }

    override fun cancel() {
        var target: ModifyMerBankCardActivity = weakTarget.get()?:return
        target.reqDeniedPermission()
    }

    override fun grant() {
        // If the activity has already been collected, this returns silently and nothing opens.
        var target: ModifyMerBankCardActivity = weakTarget.get()?:return
        target.matisseChooseImg(requestCode)
    }
}
