/*
 * Holds one pending call for a phone number, keeping only a weak reference to the activity so it
 * does not keep the activity alive. Every action does nothing once the activity is gone: grant
 * dials, cancel reports denial, and proceed asks for the permission again.
 */
package com.wb.app.agent

import androidx.core.app.ActivityCompat

import java.lang.ref.WeakReference

import permissions.dispatcher.GrantableRequest

internal class AgentDetailActivityCallServicePermissionRequest(
  target: AgentDetailActivity,
  private val phoneNumber: String
) : GrantableRequest {

  private val weakTarget: WeakReference<AgentDetailActivity> = WeakReference(target)

  override fun proceed() {
    val target: AgentDetailActivity? = weakTarget.get()
    // Code 1 matches REQUEST_CALLSERVICE in the dispatcher, so the result handler recognizes this
    // request.
    if (target == null) return else ActivityCompat.requestPermissions(target, PERMISSION_CALLSERVICE, 1)
  }

  override fun cancel() {
    val target: AgentDetailActivity? = weakTarget.get()
    if (target == null) return else target.reqDeniedPermission()
  }

  override fun grant() {
    val target: AgentDetailActivity? = weakTarget.get()
    if (target == null) return else target.callService(phoneNumber)
  }
}
