/*
 * Routes the location permission request. The extension checks all four permissions and either
 * starts location or requests them with code 5. The result handler matches that code, starts
 * location when the grants pass, and otherwise shows the denial dialog. JvmName gives Java callers
 * this class name.
 */
@file:JvmName("BaseLocationActivityPermissionsDispatcher")

package com.wb.base

import androidx.core.app.ActivityCompat
import androidx.viewbinding.ViewBinding

import permissions.dispatcher.PermissionUtils

/**
 * Only this code is handled in onRequestPermissionsResult; other codes fall into the empty branch.
 */
private const val REQUEST_REQUESTLOCATION = 5

private val PERMISSION_REQUESTLOCATION = arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_NETWORK_STATE", "android.permission.ACCESS_WIFI_STATE")

fun <T : ViewBinding> BaseLocationActivity<T>.requestLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTLOCATION)) {
        requestLocation()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTLOCATION, REQUEST_REQUESTLOCATION)
    }
}

fun <T : ViewBinding> BaseLocationActivity<T>.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTLOCATION -> {
            // Location starts only when verifyPermissions finds every entry in grantResults
            // granted; otherwise locationDenied is shown.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocation()
            } else {
                locationDenied()
            }
        }
        else -> {
        }
    }
}
