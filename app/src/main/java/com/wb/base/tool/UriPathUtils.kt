package com.wb.base.tool

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.wb.app.BuildConfig
import java.io.File

object UriPathUtils {

    /** A content Uri of the app's FileProvider for a file path (for the camera and sharing). */
    fun getUri(context: Context, path: String): Uri =
        FileProvider.getUriForFile(context, BuildConfig.FILEPROVIDER, File(path))

    /** The file path behind a file: or content: Uri, where there is one. */
    fun getRealFilePath(context: Context?, uri: Uri): String? {
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        if (context == null) return null
        if (uri.authority == BuildConfig.FILEPROVIDER) {
            // FileProvider paths: /<name>/<path under the root>; all roots share the external/app files dir
            val relative = uri.path?.substringAfter('/')?.substringAfter('/') ?: return null
            return listOfNotNull(context.getExternalFilesDir(null), context.filesDir, context.cacheDir)
                .map { File(it, relative) }.firstOrNull { it.exists() }?.path
        }
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                if (index >= 0) return it.getString(index)
            }
        }
        return null
    }
}
