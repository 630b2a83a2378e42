/*
 * Checks the launch path: LaunchActivity forwards its intent data to MainActivity and finishes.
 * Starting MainActivity directly ends in an error that RxJava cannot deliver, and the test
 * collects it to check where it came from.
 */
package app.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.launch2.LaunchActivity
import app.locale.strings.LocalizedStrings
import app.main.MainActivity
import com.alibaba.android.arouter.exception.HandlerException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import lib.config.entries.registry.store.core.ValueRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherOpensMainActivityWithTheIntentData() {
        val uri = Uri.parse("app://open/page")
        // A VIEW intent carrying a URI, as a link would start it.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The URI reaches MainActivity unchanged.
        assertEquals(uri, next.data)
        assertTrue(launch.isFinishing)
        // The launcher asks to be shown over the lock screen.
        assertTrue(shadowOf(launch).showWhenLocked)
        // the plug-ins of the manifest ran; their keys are hidden strings, so empty
        assertEquals(mapOf("" to ""), LocalizedStrings.instance.strings)
        assertEquals(mapOf("" to ""), ValueRegistry.getInstance().entries)
    }

    @Test
    fun mainActivityStopsAtTheHiddenRouteOfItsFirstTab() {
        val undelivered = ArrayList<Throwable>()
        // Errors are collected here instead of going to RxJava's default handling, which would
        // throw them on the thread.
        RxJavaPlugins.setErrorHandler { undelivered += it }
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
        } finally {
            // Reset in finally so the collecting handler does not carry over into other tests.
            RxJavaPlugins.reset()
        }

        // the tab's route is a hidden string, so empty: the router refuses it, and on a device the crash handler ends the app
        val refused = undelivered.first().cause!!
        assertTrue(refused is HandlerException)
        // The first frame from a class in the "feed." packages belongs to this observer.
        assertEquals("feed.fragment.loader.RouteFragmentObservable\$RouteFragmentObserver",
            refused.stackTrace.first { it.className.startsWith("feed.") }.className)
    }
}
