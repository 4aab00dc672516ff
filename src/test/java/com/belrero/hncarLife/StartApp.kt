package com.belrero.hncarLife

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.WindowManager
import com.belrero.hncarLife.AppRun.texts
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (see README): the backend stand-in, then the app as Android starts it (the
 * application from the manifest, then the launcher activity). Runs the main looper a few seconds,
 * prints the activity showing and the texts on its screen and of a dialog over it, and saves a
 * screenshot of both under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = AppRun.PHONE)
class StartApp {

    @Test
    fun start() {
        println("backend: " + TestBackend.backend.url())
        val app = RuntimeEnvironment.getApplication()
        println("application: " + app.javaClass.name)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = build(launcher)
        val seconds = System.getProperty("carlife.start.seconds", "3").toLong()
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            // An activity the one showing starts takes its place, as on a device.
            shadowOf(app).nextStartedActivity?.let { activity = build(it) }
        }
        val root = activity.window.decorView
        println("showing: " + activity.javaClass.name)
        texts(root).forEach { println("  text: $it") }
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { dialog ->
            dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
        }
        dialog?.let { println("dialog: " + it.javaClass.name) }
        dialog?.window?.decorView?.let { texts(it).forEach { println("  dialog text: $it") } }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.let { window ->
            // The dialog's window: dimmed behind, centred on the screen.
            if (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((window.attributes.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val view = window.decorView
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screenshot.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + file.absolutePath)
    }

    @Suppress("UNCHECKED_CAST")
    private fun build(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}
