/*
 * Runs AuthActivity.matisseChooseImg only when camera and storage permissions are held. If they
 * are missing, the entry function parks a request object in a file-level slot and asks the system.
 * The activity must pass the system's answer to onRequestPermissionsResult, which grants or
 * reports denial and then clears the slot.
 */
@file:JvmName("AuthActivityPermissionsDispatcher")

package com.wb.app.agent.auth

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

// 权限请求码
private const val REQUEST_MATISSECHOOSEIMG = 2

// 要请求的权限
internal val PERMISSION_MATISSECHOOSEIMG = arrayOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * A single slot is shared by every AuthActivity instance, so a second call made before the answer
 * arrives replaces the first.
 */
private var PENDING_MATISSECHOOSEIMG: GrantableRequest? = null

/**
 * 带请求权限逻辑
 * */
fun AuthActivity.matisseChooseImgWithPermissionCheck(requestCode: Int) {
    // 是否已有权限
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_MATISSECHOOSEIMG)) {
        // 有的话就直接执行下一步
        this.matisseChooseImg(requestCode)
    } else {
        // 没有权限就先记下待执行的请求，再申请权限
        PENDING_MATISSECHOOSEIMG = AuthActivityMatisseChooseImgPermissionRequest(this, requestCode)
        // The answer arrives asynchronously through the activity's permission callback, not as a
        // return value here.
        ActivityCompat.requestPermissions(this, PERMISSION_MATISSECHOOSEIMG, REQUEST_MATISSECHOOSEIMG)
    }
}

/**
 * 判断申请权限返回的结果
 * */
fun AuthActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Request codes other than 2 fall through untouched and leave the pending slot as it is.
    when (requestCode) {
        REQUEST_MATISSECHOOSEIMG -> {
            // 判断有没有允许权限，如果允许了，就进行操作
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // If the slot is already empty, for example after a repeated result, nothing runs
                // even though permission was granted.
                PENDING_MATISSECHOOSEIMG?.grant()
            } else {
                // 未授权时交给页面处理
                this.reqDeniedPermission()
            }
            // 表示流程走完
            PENDING_MATISSECHOOSEIMG = null
        }
    }
}
