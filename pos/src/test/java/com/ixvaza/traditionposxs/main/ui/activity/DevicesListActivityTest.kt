/*
 * Checks the device list and binding a POS by serial number against TestServer, along with the
 * spacing the serial field applies as digits are typed or deleted. Binding goes through a server
 * check, where an unknown number is refused with a toast, then a confirmation dialog showing the
 * spaced number, and then the bind screen finishing. A list built afterwards must include the
 * newly bound device.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import com.ixvaza.traditionposxs.uikit.widget.IntervalAddTagEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DevicesListActivityTest {

    /**
     * Collects the text of every TextView under a view, depth first, so a list can be searched
     * without knowing its row layout.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsDevicesAndBindsOneBySerialNumber() {
        TestServer.login()
        val list = Robolectric.buildActivity(DevicesListActivity::class.java).setup().get()
        TestServer.waitUntil { texts(list.findViewById<RecyclerView>(R.id.id_activity_device_list_recycler_view)).contains("机身编号：POS01") }

        val bind = Robolectric.buildActivity(BindPosActivity::class.java).setup().get()
        bind.findViewById<IntervalAddTagEditText>(R.id.id_activity_bind_device_text).setText("99999999")
        bind.findViewById<Button>(R.id.id_activity_bind_device_button).performClick()
        // An unknown serial is refused with a toast, and the bind screen stays open.
        TestServer.waitUntil { TestServer.toast() == "机身编号不存在" }

        bind.findViewById<IntervalAddTagEditText>(R.id.id_activity_bind_device_text).setText("12345678")
        // The field groups digits in fours separated by a space, so eight digits show as two
        // groups.
        assertEquals("1234 5678", bind.findViewById<IntervalAddTagEditText>(R.id.id_activity_bind_device_text).text.toString())
        bind.findViewById<Button>(R.id.id_activity_bind_device_button).performClick()
        // The confirmation dialog appears only after the server accepts the number, hence the
        // poll.
        TestServer.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.id_bind_pos_number) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("1234 5678", dialog.findViewById<TextView>(R.id.id_bind_pos_number).text.toString())
        dialog.findViewById<View>(R.id.id_bind_pos_confirm).performClick()
        // Confirming binds the device, and the screen finishes once the server answers.
        TestServer.waitUntil { bind.isFinishing }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())

        val again = Robolectric.buildActivity(DevicesListActivity::class.java).setup().get()
        // The list shows the bound number without the group space.
        TestServer.waitUntil { texts(again.findViewById<RecyclerView>(R.id.id_activity_device_list_recycler_view)).contains("机身编号：12345678") }
    }

    @Test
    fun backspaceAfterAGroupSpaceDeletesTheDigitBeforeIt() {
        TestServer.login()
        val bind = Robolectric.buildActivity(BindPosActivity::class.java).setup().get()
        val number = bind.findViewById<IntervalAddTagEditText>(R.id.id_activity_bind_device_text)
        number.setText("12345678")
        // Offset 5 puts the cursor just past the space after the first group.
        number.setSelection(5) // after "1234 "
        number.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        // The space stays and the digit 4 before it is removed, so the remaining seven digits
        // regroup as 1235 678.
        assertEquals("1235 678", number.text.toString())
    }
}
