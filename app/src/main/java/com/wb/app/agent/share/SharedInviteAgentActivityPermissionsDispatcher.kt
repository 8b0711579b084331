/*
 * Runs SharedInviteAgentActivity.saveViewImageToPhone only once both external-storage permissions
 * are held, and asks the system for them first if they are not. When a permission is missing, a
 * pending request is stored in a file-level variable and the system prompt is raised with request
 * code 27. The activity must pass its result to onRequestPermissionsResult, which grants the
 * pending request or calls reqDeniedPermission. The request holds the activity weakly, so a
 * destroyed activity is skipped silently.
 */
@file:JvmName("SharedInviteAgentActivityPermissionsDispatcher")

package com.wb.app.agent.share

import android.view.View
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_SAVEVIEWIMAGETOPHONE = 27

private var PENDING_SAVEVIEWIMAGETOPHONE: GrantableRequest? = null

private val PERMISSION_SAVEVIEWIMAGETOPHONE = arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

internal fun SharedInviteAgentActivity.saveViewImageToPhoneWithPermissionCheck(view: View) {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_SAVEVIEWIMAGETOPHONE)) {
        saveViewImageToPhone(view)
    } else {
        // Only one request is kept, so a second call made before the result arrives replaces the
        // first view.
        PENDING_SAVEVIEWIMAGETOPHONE = SharedInviteAgentActivitySaveViewImageToPhonePermissionRequest(this, view)
        ActivityCompat.requestPermissions(this, PERMISSION_SAVEVIEWIMAGETOPHONE, REQUEST_SAVEVIEWIMAGETOPHONE)
    }
}

internal fun SharedInviteAgentActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_SAVEVIEWIMAGETOPHONE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                PENDING_SAVEVIEWIMAGETOPHONE?.grant()
            } else {
                reqDeniedPermission()
            }
            // Cleared after either outcome so that a later result cannot replay an old save.
            PENDING_SAVEVIEWIMAGETOPHONE = null
        }
    }
}

private class SharedInviteAgentActivitySaveViewImageToPhonePermissionRequest(target: SharedInviteAgentActivity, view: View) : GrantableRequest {

	private val weakTarget: WeakReference<SharedInviteAgentActivity> = WeakReference(target)

	private val view: View = view

	override fun proceed() {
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
