/*
 * Changes the password on the update screen. A wrong old password must be refused with a toast.
 * The right one must change the server's stored hash and log the user out. The test then writes
 * the seed password's hash back into the user record.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.component.util.signcheck.LDPwdEncryptUtils
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import kotlinx.android.synthetic.main.activity_update_pwd.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdatePwdActivityTest {

    @Test
    fun changesThePasswordOnlyWithTheRightOldOne() {
        TestServer.login()
        val activity = Robolectric.buildActivity(UpdatePwdActivity::class.java).setup().get()
        activity.id_activity_update_pwd_old_pwd_lable.setText("wrong123")
        activity.id_activity_update_pwd_edit_new_pwd.setText("abcd1234")
        activity.id_activity_update_pwd_edit_affirm_new_pwd.setText("abcd1234")
        activity.id_activity_update_pwd_save_button.performClick()
        TestServer.waitUntil { TestServer.toast() == "原密码错误" }

        // Only the old password changes here. The new and confirm fields keep abcd1234 from the
        // first try.
        activity.id_activity_update_pwd_old_pwd_lable.setText(TestServer.PASSWORD)
        activity.id_activity_update_pwd_save_button.performClick()
        TestServer.waitUntil { TestServer.toast() == "修改成功" }
        val user = TestServer.server.state.tokens.values.first { it["phone"].asString == TestServer.USER }
        // The expected stored value is the upper-cased SHA-256 of "UMFINTECH" followed by the new
        // password.
        assertEquals(LDPwdEncryptUtils.encryptSHA256ToString("UMFINTECHabcd1234").toUpperCase(), user["pwd"].asString)
        assertFalse(UserPreference.isLogin())
        user.addProperty("pwd", LDPwdEncryptUtils.encryptSHA256ToString("UMFINTECH" + TestServer.PASSWORD).toUpperCase()) // the seed account for the other tests
    }
}
