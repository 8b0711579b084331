/*
 * Scans a code, either live from the camera or from a picked image, and returns its text to the
 * caller. initListener places a CaptureFragment with a custom camera layout and the shared
 * analyzeCallback, and makes the right toolbar text open an image picker. onActivityResult loads
 * the picked image and analyzeBitmap decodes it, reporting to the same callback. Either way the
 * activity finishes with RESULT_OK, and result_type in the extras tells success from failure.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.uuzuche.lib_zxing.camera.BitmapLuminanceSource
import com.uuzuche.lib_zxing.decoding.DecodeFormatManager
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.component.common.base.BaseActivity

import java.util.Hashtable
import java.util.Vector

/**
 * 功能：扫描二维码
 */
class ScanningActivity : BaseActivity() {
    override fun initData() {

    }

    override fun layoutID(): Int = R.layout.activity_scanning
    /**
     * Request code that identifies the image picker's reply in onActivityResult.
     */
    private val REQUEST_IMAGE = 0X20

    /**
     * Both branches return RESULT_OK, so callers must read result_type: 1 carries the decoded text
     * in result_string, and 2 carries an empty result_string.
     */
    var analyzeCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(mBitmap: Bitmap, result: String) {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 1)
            bundle.putString("result_string", result)
            resultIntent.putExtras(bundle)
            this@ScanningActivity.setResult(RESULT_OK, resultIntent)
            finish()
        }

        override fun onAnalyzeFailed() {
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 2)
            bundle.putString("result_string", "")
            resultIntent.putExtras(bundle)
            this@ScanningActivity.setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    override fun initView() {
        setCenterTitle(R.string.text_scann)
        setLeftImageView(R.drawable.icon_nav_back)
        setRightTextView("相册")
    }

    override fun initListener() {
        /**
         * 执行扫面Fragment的初始化操作
         */
        val captureFragment = CaptureFragment()
        /**
         * 替换我们的扫描控件
         */
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera)
        captureFragment.setAnalyzeCallback(analyzeCallback)
        // The fragment fills id_activity_scanning_container; commit applies the replace
        // asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.id_activity_scanning_container, captureFragment).commit()
        setBtnRightListener(View.OnClickListener {
            val innerIntent = Intent(Intent.ACTION_GET_CONTENT)
            innerIntent.addCategory(Intent.CATEGORY_OPENABLE)
            innerIntent.type = "image/*"
            startActivityForResult(innerIntent, REQUEST_IMAGE)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and non-null data are checked, not resultCode. A cancelled picker
        // normally returns no data, so it is ignored and the scanner stays open.
        if (requestCode == REQUEST_IMAGE && data != null) {
            val uri = data.data
            try {
                // Any exception while loading the bitmap, such as an unreadable uri, is reported
                // as a failed scan, which finishes the activity.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                analyzeBitmap(bitmap, analyzeCallback)
                // The bitmap is recycled right after analysis returns, so the callback must not
                // keep the bitmap it receives.
                bitmap?.recycle()
            } catch (e: Exception) {
                analyzeCallback.onAnalyzeFailed()
            }
        }
    }

    /**
     * 解析二维码图片
     */
    fun analyzeBitmap(mBitmap: Bitmap?, callback: CodeUtils.AnalyzeCallback?) {
        // Builds a reader limited by the POSSIBLE_FORMATS hint to one-dimensional, QR and Data
        // Matrix formats, then decodes the whole image.
        val multiFormatReader = MultiFormatReader()
        val hints = Hashtable<DecodeHintType, Any>(2)
        var decodeFormats = Vector<Any>()
        if (decodeFormats.isEmpty()) {
            decodeFormats = Vector<Any>()
            decodeFormats.addAll(DecodeFormatManager.ONE_D_FORMATS)
            decodeFormats.addAll(DecodeFormatManager.QR_CODE_FORMATS)
            decodeFormats.addAll(DecodeFormatManager.DATA_MATRIX_FORMATS)
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats)
        multiFormatReader.setHints(hints)
        var rawResult: Result? = null
        try {
            val source = BitmapLuminanceSource(mBitmap)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))
            // decodeWithState throws when no code is found. The exception is caught, rawResult
            // stays null and the failure branch below runs.
            rawResult = multiFormatReader.decodeWithState(binaryBitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With a null callback, the outcome is dropped silently and the activity stays open.
        if (rawResult != null) {
            if (callback != null) {
                callback.onAnalyzeSuccess(mBitmap, rawResult.text)
            }
        } else {
            if (callback != null) {
                callback.onAnalyzeFailed()
            }
        }
    }


}
