/*
 * Robolectric test of the feedback screen. Three pictures are picked and a fourth is refused. The
 * message, phone and pictures must then appear in the agent's stored feedbacks. Native graphics
 * mode lets the PNG written to the cache folder be decoded for thumbnails, and forget clears
 * stored preferences and ARouter's init flag after the test.
 */
package com.wb.app.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.wb.app.TestServer
import com.wb.app.user.UserScreens.account
import com.wb.app.user.UserScreens.open
import com.wb.app.user.UserScreens.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the thumbnails are decoded
class FeedbackActivityTest {
    @After
    fun forget() = UserScreens.forget()


    @Test
    fun feedbackWithThreePicturesIsStored() {
        TestServer.login()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val feedback = open("/agent/FeedbackActivity", FeedbackActivity::class.java)
        val picture = File(feedback.cacheDir, "picture.png")
        // An 8x8 ARGB PNG gives a real, decodable file for the picker result to point at.
        picture.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Taking this intent off the queue makes the next nextStartedActivityForResult the picker
        // launched by the click.
        shadowOf(feedback).nextStartedActivityForResult // the screen's own start
        repeat(3) {
            feedback.viewBinding.addImgLayout.performClick()
            val picker = shadowOf(feedback).nextStartedActivityForResult
            // The picker must be started with request code 100; receiveResult hands back the file
            // URI as if the picker had returned it.
            assertEquals(100, picker.requestCode)
            shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        }
        feedback.viewBinding.addImgLayout.performClick()
        // A fourth click must start no picker and show the limit tip instead.
        assertNull(shadowOf(feedback).nextStartedActivityForResult)
        TestServer.waitUntil { shown("最多添加三张图片") }
        assertEquals(3, feedback.viewBinding.imgLayout.childCount)

        feedback.viewBinding.msgEdt.setText("账单页打不开")
        feedback.viewBinding.phoneEdt.setText("13800000001")
        feedback.viewBinding.submitBtn.performClick()
        TestServer.waitUntil { shown("提交成功") }
        val stored = account(TestServer.AGENT)["feedbacks"].asJsonArray.last().asJsonObject
        assertEquals("账单页打不开", stored["feedbackInfo"].asString)
        assertEquals("13800000001", stored["contactInfo"].asString)
        // Only non-empty image entries are counted, so the three pictures must give exactly three.
        assertEquals(3, stored["images"].asJsonArray.filter { it.asString.isNotEmpty() }.size)
    }
}
