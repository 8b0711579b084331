package com.wb.app.main

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import com.wb.base.BaseApp
import com.wb.base.tool.UriPathUtils
import java.io.File

/**
 * Picks one picture for a screen through the system's own screens: the gallery (ACTION_GET_CONTENT) or the camera
 * (ACTION_IMAGE_CAPTURE into a file of the app's cache). The screen's onActivityResult reads the picture's file path
 * back with obtainFirstResult.
 */
object PictureSelectorHelper {
    /** the file the last camera request writes to */
    private var cameraPath: String? = null

    fun pictureOpenCameraForResult(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(cameraIntent(activity), requestCode)
    }

    /** withCamera: the chooser also offers the camera (screens with their own camera action pass false). */
    fun pictureOpenGalleryForResult(activity: Activity, requestCode: Int, withCamera: Boolean = true) {
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        val intent = if (withCamera) Intent.createChooser(gallery, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent(activity))) else gallery
        activity.startActivityForResult(intent, requestCode)
    }

    /** The path of the picked picture (copied into the cache when the gallery gives no file), or of the camera's picture. */
    fun obtainFirstResult(data: Intent?): String? {
        val uri = data?.data ?: return cameraPath?.takeIf { File(it).exists() }
        val context = BaseApp.app ?: return null
        UriPathUtils.getRealFilePath(context, uri)?.takeIf { File(it).exists() }?.let { return it }
        val copy = File(context.cacheDir, "picture_${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return null
        return copy.path
    }

    private fun cameraIntent(activity: Activity): Intent {
        val file = File(activity.cacheDir, "camera_${System.currentTimeMillis()}.jpg")
        cameraPath = file.path
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, UriPathUtils.getUri(activity, file.path))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    }
}
