/*
 * Checks the pattern lock screen both ways: with validateType 0 it sets a pattern, and with 1 it
 * checks one. draw() turns cell indices into one touch gesture on the pattern view, and message()
 * reads the hint the screen shows after each gesture. Setting needs at least four cells and the
 * same pattern drawn twice; once two drawings agree, the gesture flag is stored and the screen
 * finishes with RESULT_OK. The check run relies on that stored pattern, so it must come after the
 * set run.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.github.ihsg.patternlocker.PatternLockerView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.kernel.data.storage.UserPreference
import com.ixvaza.traditionposxs.main.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GestureActivityTest {

    /** Draws through the cells (0..8, row by row) of the pattern view. */
    private fun draw(activity: Activity, vararg cells: Int) {
        val view = activity.findViewById<PatternLockerView>(R.id.id_activity_pattern_lock_view)
        // Each cell is a third of the view's width, and rows use the same size. Cell c is touched
        // at the centre of column c % 3 and row c / 3, so with a width of 900, cell 5 is touched
        // at (750, 450).
        val cell = view.width / 3f
        val t = SystemClock.uptimeMillis()
        cells.forEachIndexed { i, c ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (c % 3 + 0.5f) * cell, (c / 3 + 0.5f) * cell, 0))
        }
        val last = cells.last()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, (last % 3 + 0.5f) * cell, (last / 3 + 0.5f) * cell, 0))
    }

    private fun message(activity: Activity) = activity.findViewById<TextView>(R.id.id_activity_textMsg).text.toString()

    @Test
    fun setsAPatternThenUnlocksWithIt() {
        TestServer.login()
        val set = Robolectric.buildActivity(GestureActivity::class.java, Intent().putExtra("validateType", 0)).setup().get()
        draw(set, 0, 1, 2)
        // Three cells are too few, so this drawing only shows the retry hint.
        assertEquals("至少连接4个点，请重新绘制", message(set))
        draw(set, 0, 1, 2, 5)
        draw(set, 0, 1, 2, 4)
        // 0,1,2,5 and 0,1,2,4 differ in the last cell, so the pair is rejected and the next two
        // drawings start a new pair.
        assertEquals("与上次绘制不一致，请重新设置", message(set))
        draw(set, 0, 1, 2, 5)
        draw(set, 0, 1, 2, 5)
        assertTrue(UserPreference.getSettingGesture())
        assertTrue(set.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(set).resultCode)

        val check = Robolectric.buildActivity(GestureActivity::class.java, Intent().putExtra("validateType", 1)).setup().get()
        draw(check, 0, 4, 8, 7)
        assertEquals("密码错误，还剩4次机会", message(check))
        draw(check, 0, 1, 2, 5)
        assertEquals(MainActivity::class.java.name, shadowOf(check).nextStartedActivity.component!!.className)
    }
}
