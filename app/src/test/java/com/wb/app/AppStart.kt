package com.wb.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wb.app.welcome.StartPageActivity
import com.wb.app.welcome.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start in its host (README): the server stand-in, then the launcher activity as on a first start.
 * Prints what each screen shows and saves its screenshot under target/screens: the welcome pages, then,
 * after a tap on the last page, the login screen.
 * Run: mvn -q test -pl app -am -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        TestServer.server
        val startPage = Robolectric.buildActivity(StartPageActivity::class.java).setup().get()
        val welcome = open(shadowOf(startPage).nextStartedActivity) as WelcomeActivity
        show(welcome, "1-welcome")

        val pages = welcome.viewBinding.banner.viewPager2.getChildAt(0) as RecyclerView
        welcome.viewBinding.banner.currentItem = welcome.viewBinding.banner.adapter.realCount
        TestServer.waitUntil { true }
        pages.findViewHolderForAdapterPosition(welcome.viewBinding.banner.viewPager2.currentItem)!!.itemView.performClick()
        show(open(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity), "2-next")
    }

    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}: " + texts(root).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull((view.text?.toString() ?: "").ifBlank { view.hint?.toString()?.let { "[$it]" } }).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
