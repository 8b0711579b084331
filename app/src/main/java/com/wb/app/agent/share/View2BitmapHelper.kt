/*
 * Turns an on-screen view into a bitmap, can stack it on top of a second bitmap, writes the result
 * as a PNG into the camera folder of external storage and tells the media scanner about the new
 * file. Callers take the bitmap from getViewCacheBitmap and save it. They then release it with
 * viewDestroyDrawingCache, because that bitmap is the view's own drawing cache.
 */
package com.wb.app.agent.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Environment
import android.view.View
import java.io.File
import java.io.FileOutputStream

object View2BitmapHelper {

    //创建文件夹 保存二维码图片到本地相册
    fun saveBitmap(cacheBmp: Bitmap): String {
        try {
            val dir_path = Environment.getExternalStorageDirectory().path + "/DCIM/Camera/"
            val dir = File(dir_path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file_path = dir_path + System.currentTimeMillis() + ".png"
            val file = File(file_path)
            if (!file.exists()) {
                file.createNewFile()
            }
            var out: FileOutputStream? = null
            out = FileOutputStream(file)
            try {
                cacheBmp?.compress(Bitmap.CompressFormat.PNG, 90, out)
                out.flush()
            } finally {
                out.close()
            }
            return file_path
        } catch (e: Exception) {
            return ""
        }
    }

    //合并2个Bitmap
    fun newBitmap(bit1: Bitmap, bit2: Bitmap, offset: Float = 0f): Bitmap {
        val bitmap = Bitmap.createBitmap(bit1.width, bit1.height + bit2.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(bit1, 0f, 0f, null)
        // The second bitmap starts offset pixels above the bottom of the first. For 1080x1500 and
        // 1080x300 with offset 20, the canvas is 1080x1800, bit2 is drawn from y 1480, and the
        // last 20 rows stay transparent.
        canvas.drawBitmap(bit2, 0f, bit1.height - offset, null)
        return bitmap
    }

    //保存后重新扫描文件到相册
    fun sendSaveBroadcast(context: Context, file: File) {
        // Lets the gallery list the new file without waiting for a full rescan.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.fromFile(file)
        intent.data = uri
        context.sendBroadcast(intent)
    }

    // Android View转Bitmap
    fun getViewCacheBitmap(view: View): Bitmap? {
        view.isDrawingCacheEnabled = true
        view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        view.buildDrawingCache(true)
        return view.drawingCache  //获取缓存bitmap
    }
    //使用后释放掉内存
    fun viewDestroyDrawingCache(view: View) {
        view.destroyDrawingCache()
    }
}
