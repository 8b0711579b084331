/*
 * Logs in as the merchant, builds MerInfoActivity from its route, waits for the merchant id and
 * checks the name fields. It then changes the head photo by picking a gallery picture and waits
 * for the success dialog, and presses the activation button until its dialog shows. The server's
 * merchant record is read directly to confirm the stored head image and face-check fields.
 * merchantRecord, route, tapInLatestDialog, pickPicture and cleanUp are used without imports, so
 * they come from this package.
 */
package com.wb.app.merchant

import android.Manifest
import android.view.View
import com.wb.app.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked head photo is shown from its file
class MerInfoActivityTest {

    /** The merchant sees its data, changes its head photo from the gallery and passes the face check with its own name and ID. */
    @After
    fun cleanUp() = com.wb.app.merchant.cleanUp()

    @Test
    fun showsMerchantChangesHeadPhotoAndPassesFaceCheck() {
        TestServer.login(TestServer.MERCHANT, "0")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Fetched once before any change; the later assertions read this same object, so they see
        // what the app's requests stored only if it is the server's live record.
        val merchant = merchantRecord(TestServer.MERCHANT)
        val info = Robolectric.buildActivity(MerInfoActivity::class.java, route("/merchant/MerInfoActivity")).setup().get()
        TestServer.waitUntil { info.viewBinding.merIdTv.text.toString() == "M2001" }
        assertEquals("王五", info.viewBinding.merNameTv.text.toString())
        assertEquals("杭州西湖便利店", info.viewBinding.merCompanyNameTv.text.toString())

        (info.viewBinding.headImgView.parent as View).performClick()
        tapInLatestDialog("从相册中选择")
        pickPicture(info)
        TestServer.waitUntil { "修改成功" in dialogTexts() }
        // After the successful change the record's headImg holds a non-empty value.
        assertTrue(merchant["headImg"].asString.isNotEmpty())

        info.viewBinding.activitiesBtn.performClick()
        TestServer.waitUntil { "激活成功" in dialogTexts() }
        // After activation the record's face_auth is "1" and faceIdCard holds the ID number sent
        // with the check.
        assertEquals("1", merchant["face_auth"].asString)
        assertEquals("330106199001011234", merchant["faceIdCard"].asString)
    }
}
