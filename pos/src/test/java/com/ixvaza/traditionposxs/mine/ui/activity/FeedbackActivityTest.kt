/*
 * Drives the feedback screen against the test server. A click with no content must only show a
 * prompt toast and send nothing. A filled form must finish the screen and be stored on the
 * logged-in user's token record. The record is fetched before any click, so both checks read the
 * same JSON object.
 */
package com.ixvaza.traditionposxs.mine.ui.activity

import com.ixvaza.traditionposxs.TestServer
import kotlinx.android.synthetic.main.activity_feed_back.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @Test
    fun sendsTheFeedbackToTheServerButNotAnEmptyOne() {
        TestServer.login()
        val user = TestServer.server.state.tokens.values.first { it["phone"].asString == TestServer.USER }
        val screen = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        screen.id_activity_feedback_button.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(user.has("feedbacks"))

        screen.id_activity_feedback_edit.setText("小票打印不清楚")
        screen.id_activity_feedback_email_edit.setText("wang@example.com")
        screen.id_activity_feedback_phone_edit.setText("13700000001")
        screen.id_activity_feedback_button.performClick()
        // The toast and the stored feedbacks are read only after the screen finishes, which the
        // test treats as the end of the round trip.
        TestServer.waitUntil { screen.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertEquals("""[{"content":"小票打印不清楚","email":"wang@example.com","phone":"13700000001"}]""", user["feedbacks"].toString())
    }
}
