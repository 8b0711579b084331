/*
 * Starts the app as on a first launch under Robolectric: it brings up the stub server, builds
 * SplashActivity and runs the main looper until the splash starts another activity. It then builds
 * that activity from the intent and records it. Next it turns the view pager to its last page,
 * taps the button there, and records the activity that the tap starts. Recording prints every
 * visible text and hint, then saves a PNG of the decor view. Each wait goes through
 * TestServer.waitUntil, which idles the main looper between checks so that posted answers and page
 * changes are delivered.
 */
package com.ixvaza.traditionposxs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixvaza.traditionposxs.main.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * pos's start in its host (README): the server stand-in, then SplashActivity as on a first start. Prints what each
 * screen shows and saves its screenshot under target/screens: the guide, then, after the button on its last page,
 * the login screen.
 * Run: mvn -q test -pl pos -am -Dtest=PosStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PosStart {

    @Test
    fun start() {
        // Reading the lazy property starts the server and points the base URL and Retrofit at it,
        // so this has to run before SplashActivity makes any request.
        TestServer.server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Each read of nextStartedActivity takes the intent off the shadow's queue, so the first
        // non-null one is kept in `next` rather than read a second time.
        TestServer.waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        val guide = open(next!!)
        show(guide, "1-guide")
        // Index 2 is the third page, the one that holds btnClick.
        guide.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        // A condition that is already true idles the main looper once, so the page change is
        // settled before the click.
        TestServer.waitUntil { true }
        guide.findViewById<View>(R.id.btnClick).performClick()
        show(open(shadowOf(guide).nextStartedActivity), "2-login")
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}: " + texts(root).joinToString(" | "))
        // The bitmap takes the size of the decor view after setup has laid it out, and
        // createBitmap throws if either side is zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden or gone view is skipped together with all of its children.
        view.visibility != View.VISIBLE -> emptyList()
        // A TextView gives its text, or its hint in brackets when the text is blank (for example
        // "" with hint "Phone" gives "[Phone]"), or nothing when both are blank.
        view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifBlank { view.hint?.toString()?.let { "[$it]" } }).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
