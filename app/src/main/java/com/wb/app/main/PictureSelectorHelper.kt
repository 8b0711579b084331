package com.wb.app.main

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.wb.base.BaseApp
import com.wb.base.tool.UriPathUtils
import java.io.File

/**
 * Picks one picture from the gallery or takes one with the camera, through the system's own picker
 * and camera intents; the caller's onActivityResult reads the picture's path with obtainFirstResult.
 */
object PictureSelectorHelper {
    /** Where the camera was last asked to write its picture. */
    private var cameraPath: String? = null

    /** withCamera: the picker also offers the camera. */
    @JvmStatic
    @JvmOverloads
    fun pictureOpenGalleryForResult(activity: Activity, requestCode: Int, withCamera: Boolean = true) {
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
        val intent = if (withCamera) Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent(activity))) else pick
        activity.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun pictureOpenCameraForResult(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(cameraIntent(activity), requestCode)
    }

    private fun cameraIntent(activity: Activity): Intent {
        val file = File(activity.cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
        cameraPath = file.path
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, UriPathUtils.getUri(activity, file.path))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }

    /** The file path of the picked picture, or of the camera's when the result carries none; null if neither exists. */
    @JvmStatic
    fun obtainFirstResult(data: Intent?): String? {
        val uri = data?.data
        if (uri != null) return UriPathUtils.getRealFilePath(BaseApp.app, uri)
        return cameraPath?.takeIf { File(it).length() > 0 }
    }
}
