/*
 * Walks the app's activities one after another under Robolectric, with native graphics so the
 * final screen can be drawn to a bitmap. RxJava's global error handler records the first error it
 * is handed. After each start and main-looper idle, that error is rethrown into the same catch as
 * a failed start. The shadow application's queue of started intents feeds the loop. When it stops,
 * the last activity that set up is printed as a tree of views and saved as a PNG.
 */
package app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part of starting the app: the Application from the manifest, then the launcher activity or
 * -Dactivity=<class> with -Dextras=key=value,... as string extras; each activity that the app starts next
 * is started too, until one fails (an error that RxJava cannot deliver counts: the app's crash handler would end
 * the process). Prints the view tree of the last screen that started and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // An empty property counts as absent; the !! throws if the manifest declares no launcher
        // activity.
        val name = System.getProperty("activity")?.takeIf { it.isNotEmpty() }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
        var intent: Intent? = Intent().setClassName(app, name)
        // Entries without '=' are dropped; each is split at its first '=', so "a=b=c" gives key a
        // and value b=c.
        System.getProperty("extras")?.split(',')?.filter { '=' in it }
            ?.forEach { intent!!.putExtra(it.substringBefore('='), it.substringAfter('=')) }
        var activity: Activity? = null
        var undelivered: Throwable? = null
        // Only the first error is kept; later ones are ignored.
        RxJavaPlugins.setErrorHandler { undelivered = undelivered ?: it }
        while (intent != null) {
            println("start: " + intent.component?.className)
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            try {
                activity = Robolectric.buildActivity(type, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                // Rethrowing after the idle stops the chain at an error RxJava could not deliver
                // during setup or the idle.
                undelivered?.let { throw it }
            } catch (e: Throwable) {
                println("stopped: " + generateSequence(e) { it.cause }.joinToString(" <- "))
                // Only the deepest cause's first 8 frames are printed.
                generateSequence(e) { it.cause }.last().stackTrace.take(8).forEach { println("    at $it") }
                break
            }
            // Each read takes one intent off the queue; null when nothing more was started, which
            // ends the loop.
            intent = shadowOf(app).nextStartedActivity
        }
        // activity stays null only when the very first start failed.
        if (activity == null) return println("no screen started")
        println("screen: " + activity.javaClass.name)
        val root = activity.window.decorView
        printTree(root, "")
        // coerceAtLeast(1) because createBitmap rejects a width or height of zero.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // outputStream throws if the target folder does not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/screen.png")
    }

    private fun printTree(view: View, indent: String) {
        // Views without an id (NO_ID is -1) print no id; an id with no resource name prints its
        // number.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("${view.id}") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        // Any value other than VISIBLE or INVISIBLE is printed as gone.
        val visibility = mapOf(View.VISIBLE to "visible", View.INVISIBLE to "invisible").getOrDefault(view.visibility, "gone")
        println("$indent${view.javaClass.name} $id$text [$visibility]")
        // Children of groups that are not visible are left out.
        if (view is ViewGroup && view.visibility == View.VISIBLE) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
