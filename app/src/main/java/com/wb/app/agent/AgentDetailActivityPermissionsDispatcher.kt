/*
 * Runs the call action behind a runtime-permission check. It dials at once if the permission is
 * held; otherwise it stores a pending request and asks the system, and the result handler later
 * grants or denies it.
 */
@file:JvmName("AgentDetailActivityPermissionsDispatcher")

package com.wb.app.agent

import androidx.core.app.ActivityCompat

import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CALLSERVICE: Int = 1

/**
 * Shared at file level, so only one pending call exists at a time. A newer request replaces an
 * older one, and the slot is cleared after each result.
 */
private var PENDING_CALLSERVICE: GrantableRequest? = null

fun AgentDetailActivity.callServiceWithPermissionCheck(phoneNumber: String) {
  if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_CALLSERVICE)) {
    callService(phoneNumber)
  } else {
    PENDING_CALLSERVICE = AgentDetailActivityCallServicePermissionRequest(this, phoneNumber)
    ActivityCompat.requestPermissions(this, PERMISSION_CALLSERVICE, REQUEST_CALLSERVICE)
  }
}

fun AgentDetailActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    REQUEST_CALLSERVICE -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        PENDING_CALLSERVICE?.grant()
      } else {
        reqDeniedPermission()
      }
      PENDING_CALLSERVICE = null
    }
  }
}
