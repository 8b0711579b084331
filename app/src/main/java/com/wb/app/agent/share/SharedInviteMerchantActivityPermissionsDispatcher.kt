/*
 * Gates SharedInviteMerchantActivity.saveViewImageToPhone behind the read and write
 * external-storage permissions. If they are not yet held, a request object that keeps the view is
 * parked in a file-level variable and the system dialog opens under request code 28, which differs
 * from the agent screen's 27. The result the activity forwards to onRequestPermissionsResult then
 * either triggers the save or calls reqDeniedPermission, and empties the slot; results with other
 * codes are ignored.
 */
@file:JvmName("SharedInviteMerchantActivityPermissionsDispatcher")

package com.wb.app.agent.share

import android.view.View
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVEVIEWIMAGETOPHONE = 28

private var PENDING_SAVEVIEWIMAGETOPHONE: GrantableRequest? = null

private val PERMISSION_SAVEVIEWIMAGETOPHONE = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

internal fun SharedInviteMerchantActivity.saveViewImageToPhoneWithPermissionCheck(view: View) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVEVIEWIMAGETOPHONE)) {
        saveViewImageToPhone(view)
    } else {
        PENDING_SAVEVIEWIMAGETOPHONE = SharedInviteMerchantActivitySaveViewImageToPhonePermissionRequest(this, view)
        ActivityCompat.requestPermissions(this, PERMISSION_SAVEVIEWIMAGETOPHONE, REQUEST_SAVEVIEWIMAGETOPHONE)
    }
}

internal fun SharedInviteMerchantActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVEVIEWIMAGETOPHONE -> {
            // verifyPermissions needs every entry to be granted, and an empty result array counts
            // as a denial.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SAVEVIEWIMAGETOPHONE?.grant()
            } else {
                reqDeniedPermission()
            }
            PENDING_SAVEVIEWIMAGETOPHONE = null
        }
    }
}

private class SharedInviteMerchantActivitySaveViewImageToPhonePermissionRequest(target: SharedInviteMerchantActivity, view: View) : GrantableRequest {

	private val weakTarget: WeakReference<SharedInviteMerchantActivity> = WeakReference(target)

	private val view: View = view

	override fun proceed() {
		// Returns early if the activity has already been collected; otherwise it opens the system
		// prompt again.
		val target = weakTarget.get() ?: return
		ActivityCompat.requestPermissions(target, PERMISSION_SAVEVIEWIMAGETOPHONE, REQUEST_SAVEVIEWIMAGETOPHONE)
	}

	override fun cancel() {
		val target = weakTarget.get() ?: return
		target.reqDeniedPermission()
	}

	override fun grant() {
		val target = weakTarget.get() ?: return
		target.saveViewImageToPhone(view)
	}
}
