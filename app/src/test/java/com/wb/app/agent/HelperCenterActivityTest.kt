/*
 * Opens the help center and checks two things. A server menu entry opens the web page with its
 * title and URL, and the copy icon puts the support number on the clipboard.
 */
package com.wb.app.agent

import android.content.ClipboardManager
import android.content.Context
import com.wb.app.TestServer
import com.wb.base.H5WebActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelperCenterActivityTest {

    @After
    fun cleanUp() = AgentKit.cleanUp()

    @Test
    fun menusFromTheServerOpenTheirPagesAndQqIsCopied() {
        TestServer.login()
        val screen = AgentKit.route<HelperCenterActivity>("/agent/HelperCenterActivity")
        // The menus come from the server, so clicks only mean something once the list is filled.
        TestServer.waitUntil { screen.list.isNotEmpty() }
        screen.viewBinding.mangeDevsTv.performClick()
        val page = AgentKit.next(screen)
        assertEquals(H5WebActivity::class.java.name, page.component?.className)
        assertEquals("机具管理", page.getStringExtra(H5WebActivity.TAG_TITLE))
        assertEquals("https://h5.example/app/help/devices.html", page.getStringExtra(H5WebActivity.TAG_URL))

        screen.viewBinding.copyIv.performClick()
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The first clip item must hold the seeded number.
        assertEquals("10000", clip.getItemAt(0).text.toString())
    }
}
