/*
 * Gates the camera, gallery and liveness actions behind runtime permissions as extension functions
 * on MerInfoActivity. Each check runs its action at once when CAMERA and both storage permissions
 * are held; otherwise it requests them under its own code, and the camera and gallery checks also
 * park a GrantableRequest carrying the caller's request code. MerInfoActivity forwards its results
 * to onRequestPermissionsResult here, which matches the code and runs the pending action or
 * megLive on a grant, or reqDeniedPermission on a refusal.
 */
@file:JvmName("MerInfoActivityPermissionsDispatcher")

package com.wb.app.merchant

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_TAKEPHOTO = 15
internal val PERMISSION_TAKEPHOTO = arrayOf(
	Manifest.permission.CAMERA,
	Manifest.permission.READ_EXTERNAL_STORAGE,
	Manifest.permission.WRITE_EXTERNAL_STORAGE)
/**
 * Top-level, so it is shared by every MerInfoActivity instance; a second request before the answer
 * replaces the first.
 */
private var PENDING_TAKEPHOTO : GrantableRequest? = null

fun MerInfoActivity.takePhotoWithPermissionCheck(requestCode: Int) {
	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_TAKEPHOTO)) {
		takePhoto(requestCode)
	} else {
		PENDING_TAKEPHOTO = MerInfoActivityTakePhotoPermissionRequest(this, requestCode)

		ActivityCompat.requestPermissions(this, PERMISSION_TAKEPHOTO, REQUEST_TAKEPHOTO)
	}
}

/**
 * Internal because the gallery request class reuses this code and array in proceed.
 */
internal const val REQUEST_MATISSECHOOSEIMG = 13
internal val PERMISSION_MATISSECHOOSEIMG = arrayOf(
	Manifest.permission.CAMERA,
	Manifest.permission.READ_EXTERNAL_STORAGE,
	Manifest.permission.WRITE_EXTERNAL_STORAGE)
private var PENDING_MATISSECHOOSEIMG : GrantableRequest? = null

fun MerInfoActivity.matisseChooseImgWithPermissionCheck(requestCode: Int) {
	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MATISSECHOOSEIMG)) {
		matisseChooseImg(requestCode)
	} else {
		PENDING_MATISSECHOOSEIMG = MerInfoActivityMatisseChooseImgPermissionRequest(this, requestCode)

		ActivityCompat.requestPermissions(this, PERMISSION_MATISSECHOOSEIMG, REQUEST_MATISSECHOOSEIMG)
	}
}

private const val REQUEST_MEGLIVE = 14
private val PERMISSION_MEGLIVE = arrayOf(
	Manifest.permission.CAMERA,
	Manifest.permission.READ_EXTERNAL_STORAGE,
	Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun MerInfoActivity.megLiveWithPermissionCheck() {
	if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MEGLIVE)) {
		megLive()
	} else {
		ActivityCompat.requestPermissions(this, PERMISSION_MEGLIVE, REQUEST_MEGLIVE)
	}
}

/**
 * Unknown codes are ignored; the liveness branch keeps no pending object and calls megLive
 * directly, since it needs no request code.
 */
fun MerInfoActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
	when (requestCode) {
		REQUEST_TAKEPHOTO -> {
			if (PermissionUtils.verifyPermissions(*grantResults)) {
				PENDING_TAKEPHOTO?.grant()
			} else {
				reqDeniedPermission()
			}
			// Cleared after a grant or a denial, so a later result with the same code cannot
			// replay the action.
			PENDING_TAKEPHOTO = null
		}
		REQUEST_MATISSECHOOSEIMG -> {
			if (PermissionUtils.verifyPermissions(*grantResults)) {
				PENDING_MATISSECHOOSEIMG?.grant()
			} else {
				reqDeniedPermission()
			}
			PENDING_MATISSECHOOSEIMG = null
		}
		REQUEST_MEGLIVE -> {
			if (PermissionUtils.verifyPermissions(*grantResults)) {
				megLive()
			} else {
				reqDeniedPermission()
			}
		}
		else -> {
		}
	}
}
