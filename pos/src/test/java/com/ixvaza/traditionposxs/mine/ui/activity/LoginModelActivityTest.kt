/*
 * Checks the login-mode switches without the test server. The password switch starts on. Turning
 * the gesture switch on starts GestureActivity for a result with validateType 0, the mode that
 * sets a pattern. A RESULT_CANCELED answer must turn the gesture switch off again, leave password
 * on and store no gesture setting.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.Activity
import android.widget.Switch
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginModelActivityTest {

    @Test
    fun gestureSwitchSetsAPatternAndFallsBackWhenCancelled() {
        val activity = Robolectric.buildActivity(LoginModelActivity::class.java).setup().get()
        val gesture = activity.findViewById<Switch>(R.id.id_activity_login_model_gesture)
        val password = activity.findViewById<Switch>(R.id.id_activity_login_model_password)
        assertTrue(password.isChecked)
        gesture.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(GestureActivity::class.java.name, started.intent.component!!.className)
        // A default of -1 makes a missing extra fail here instead of passing as 0.
        assertEquals(0, started.intent.getIntExtra("validateType", -1))
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        assertFalse(gesture.isChecked)
        assertTrue(password.isChecked)
        assertFalse(UserPreference.getSettingGesture())
    }
}
