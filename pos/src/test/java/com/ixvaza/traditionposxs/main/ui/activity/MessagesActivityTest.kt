/*
 * Opens the messages activity after login and checks that the notices served by TestServer fill
 * its list, with the system-upgrade notice first.
 */
package com.ixvaza.traditionposxs.main.ui.activity

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.ixvaza.traditionposxs.R
import com.ixvaza.traditionposxs.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesActivityTest {

    @Test
    fun showsTheServersNotices() {
        TestServer.login()
        val activity = Robolectric.buildActivity(MessagesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.id_fragment_messages_recycler_view)
        TestServer.waitUntil { list.adapter!!.itemCount == 2 }
        // Layout is forced so that row 0 gets a view holder whose title can be read.
        list.measure(0, 0); list.layout(0, 0, 480, 1600)
        assertEquals("系统升级公告", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.id_item_messages_title).text.toString())
    }
}
