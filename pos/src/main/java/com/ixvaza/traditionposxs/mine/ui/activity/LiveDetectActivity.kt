package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import java.io.ByteArrayOutputStream

/**
 * 活体检测页（livedetect SDK 的检测界面，此处为平常的替身：不开相机、不做检测）：
 * 立即以 RESULT_OK 返回 "result" Bundle——check_pass 为 true，pic_result 为一张纯色照片的 JPEG
 */
class LiveDetectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.GRAY)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        val result = Bundle()
        result.putBoolean("check_pass", true)
        result.putByteArray("pic_result", out.toByteArray())
        result.putString("mMove", "")
        result.putString("mRezion", "")
        setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
        finish()
    }
}
