/*
 * Follows the launcher intent the way a home screen would and lets the splash hand over once. It
 * then prints the visible texts of the screen and of any showing dialog, and renders the screen to
 * target/start-screen.png. start builds, sets up and shows whichever activity an intent names;
 * texts walks a view tree.
 */
package com.zenlerio.cprogramming

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start, not a test: launches the launcher activity the way a launcher does, lets the
 * splash delay pass, prints the screen that shows with its texts and leaves a PNG of it in target/.
 * Run it with `mvn -q test -Dtest=LaunchApp` (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = start(launcher)
        // 3500 ms of looper time passes the splash delay, which AppStartTest bounds between 3400
        // and 3500 ms; if nothing started, the splash itself is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        // Only one hand-over is followed; a screen that MainActivity starts on its own is not.
        shadowOf(activity).nextStartedActivity?.let { activity = start(it) }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        texts(root).forEach { println("  $it") }
        // The latest dialog may already be dismissed, so only a showing one is printed.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        // The layout is forced to 1080×1920 px, whatever the configured display, so the PNG always
        // has that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; target/ is not created here, so
        // outputStream throws if it is missing.
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG: ${png.absolutePath}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().visible().get()

    /**
     * Walks depth-first: a hidden view drops its whole subtree, and blank texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
