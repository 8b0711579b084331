/*
 * Runs MyWalletActivity.callService only when CALL_PHONE is held. Otherwise the request is stored
 * in a file-level slot and the system is asked. The activity's result callback must be passed to
 * onRequestPermissionsResult, which either grants the stored call or reports denial, and then
 * empties the slot.
 */
@file:JvmName("MyWalletActivityPermissionsDispatcher")

package com.wb.app.agent.bill

import androidx.core.app.ActivityCompat
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

// 权限请求码
private const val REQUEST_CALLSERVICE = 22

// 要请求的权限
internal val PERMISSION_CALLSERVICE = arrayOf("android.permission.CALL_PHONE")

/**
 * One slot serves every MyWalletActivity instance, so a later call made before the answer arrives
 * overwrites the earlier tips.
 */
private var PENDING_CALLSERVICE: GrantableRequest? = null

/**
 * 带请求权限逻辑
 * */
fun MyWalletActivity.callServiceWithPermissionCheck(tips: String) {
    // 是否已有权限
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLSERVICE)) {
        // 有的话就直接执行下一步
        this.callService(tips)
    } else {
        // 没有权限就先记下待执行的请求，再申请权限
        PENDING_CALLSERVICE = MyWalletActivityCallServicePermissionRequest(this, tips)
        ActivityCompat.requestPermissions(this, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
    }
}

/**
 * 判断申请权限返回的结果
 * */
fun MyWalletActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Only code 22 is handled; other codes leave the slot untouched.
    when (requestCode) {
        REQUEST_CALLSERVICE -> {
            // 判断有没有允许权限，如果允许了，就进行操作
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                // An empty slot means a grant runs nothing.
                PENDING_CALLSERVICE?.grant()
            } else {
                // 未授权时交给页面处理
                this.reqDeniedPermission()
            }
            // 表示流程走完
            PENDING_CALLSERVICE = null
        }
    }
}
