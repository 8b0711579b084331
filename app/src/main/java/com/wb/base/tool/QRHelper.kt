/*
 * Turns a string into a QR code bitmap with ZXing and can lay a logo over its center.
 * createQRBitmap encodes the string into a BitMatrix and can crop it to the dark area through
 * deleteWhite. It then writes one ARGB pixel per matrix bit. addlogo draws a source bitmap and a
 * scaled logo onto a new bitmap.
 */
package com.wb.base.tool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

object QRHelper {
    //预设的二维码的图片宽高
    private val QR_WIDTH = 280
    private val QR_HEIGHT = 280

    fun createQRBitmap(
        url: String,
        qrWidth: Int = 320,
        qrHeight: Int = 320,
        isDeleteWhite: Boolean = true
    ): Bitmap? {
        try {
            if (TextUtils.isEmpty(url)) {
                return null
            }
            //配置参数
            val hints = Hashtable<EncodeHintType, Any>()
            // UTF-8 lets text beyond ASCII, such as Chinese, be encoded.
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            var bitMatrix = QRCodeWriter().encode(
                url, BarcodeFormat.QR_CODE,
                qrWidth, qrHeight, hints
            )
            if (isDeleteWhite) {
                // 删除白边
                val matrix = deleteWhite(bitMatrix)
                if (matrix != null) {
                    bitMatrix = matrix
                }
            }

            // After cropping, the matrix is usually smaller than qrWidth by qrHeight, and it is
            // not scaled back up.
            val width = bitMatrix.width
            val height = bitMatrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Set bits become opaque black (0xFF000000) and clear bits opaque white.
                    // Pixels are stored row by row, so with width 100 the point (3, 2) lands at
                    // index 203.
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = -0x1000000
                    } else {
                        pixels[y * width + x] = -0x1
                    }
                }
            }


            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)


            bitmap?.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
        }

        // An empty url or a WriterException from encoding yields null.
        return null
    }

    private fun deleteWhite(matrix: BitMatrix): BitMatrix {
        val rec = matrix.enclosingRectangle
        // enclosingRectangle is [left, top, width, height]. The copy has the same size, e.g.
        // [10, 10, 100, 100] gives 100 by 100 read from (10, 10).
        val resWidth = rec[2]
        val resHeight = rec[3]

        val resMatrix = BitMatrix(resWidth, resHeight)
        resMatrix.clear()
        // Bits are copied from the rectangle's offset, so the dark area starts at (0, 0) in the
        // result.
        for (i in 0 until resWidth) {
            for (j in 0 until resHeight) {
                if (matrix.get(i + rec[0], j + rec[1]))
                    resMatrix.set(i, j)
            }
        }
        return resMatrix
    }

    fun addlogo(src: Bitmap, logo: Bitmap): Bitmap? {
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height

        // An empty source gives null, while an empty logo returns the source itself.
        if (srcWidth == 0 || srcHeight == 0) {
            return null
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return src
        }

        // The logo ends up a quarter of the source width wide. A source of 320 and a logo of 160
        // give a factor of 0.5, so the logo is drawn 80 wide. Scaling about the source center
        // keeps the logo centered, because its center already sits there.
        val scaleFactor = srcWidth * 1.0f / 4 / logoWidth
        var bitmap: Bitmap? = null
        val target = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        try {
            val canvas = Canvas(target)

            canvas.drawBitmap(src, 0f, 0f, null)
            canvas.scale(scaleFactor, scaleFactor, (srcWidth / 2).toFloat(), (srcHeight / 2).toFloat())
            canvas.drawBitmap(
                logo,
                ((srcWidth - logoWidth) / 2).toFloat(),
                ((srcHeight - logoHeight) / 2).toFloat(),
                null
            )

            canvas.save()
            canvas.restore()
            bitmap = target
        } catch (e: Exception) {
        }

        // If drawing throws, null is returned instead of a partly drawn image.
        return bitmap
    }
}
