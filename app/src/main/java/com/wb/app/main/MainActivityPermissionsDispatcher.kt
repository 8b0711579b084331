package com.wb.app.main

import android.os.Build
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils
import java.io.File

/**
 * MainActivity's permission checks, kept by hand like the other dispatchers; MainActivity calls it as an object.
 */
object MainActivityPermissionsDispatcher {
    private const val REQUEST_CHECKFILERW = 0

    private val PERMISSION_CHECKFILERW = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

    // The download address waiting for the user's answer.
    private var pendingUrl: String? = null

    fun checkFileRWWithPermissionCheck(target: MainActivity, url: String) {
        if (PermissionUtils.hasSelfPermissions(target, *PERMISSION_CHECKFILERW)) {
            target.checkFileRW(url)
        } else {
            pendingUrl = url
            ActivityCompat.requestPermissions(target, PERMISSION_CHECKFILERW, REQUEST_CHECKFILERW)
        }
    }

    /** REQUEST_INSTALL_PACKAGES is no runtime permission: from Android 8 the user allows it in the settings. */
    fun checkInstallWithPermissionCheck(target: MainActivity, apk: File) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || target.packageManager.canRequestPackageInstalls()) {
            target.checkInstall(apk)
        } else {
            target.deniedInstall()
        }
    }

    fun onRequestPermissionsResult(target: MainActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode == REQUEST_CHECKFILERW) {
            val url = pendingUrl
            pendingUrl = null
            if (PermissionUtils.verifyPermissions(*grantResults) && url != null) {
                target.checkFileRW(url)
            } else {
                target.deniedFileRW()
            }
        }
    }
}
