/*
 * Drives SafeContainerActivity through Robolectric to check that it hosts the fragment its route
 * extra names and, when destroyed, reports the stay as a banded value to the CacheEventDispatcher
 * listeners. Each stayOf call builds a fresh activity, moves its start time back, destroys it and
 * returns the newest value the registered listener recorded. The listener must therefore be added
 * before the first stayOf call.
 */
package app.container

import android.content.Intent
import app.cache.util.CacheEventDispatcher
import app.links.Tracker
import com.mc.cpyr.lib_camera.widget.WallpaperAboutFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SafeContainerActivityTest {

    /**
     * Holds the first parameter value of each event the listener receives, in arrival order;
     * stayOf reads only the newest entry.
     */
    private val stays = ArrayList<String?>()

    private fun stayOf(seconds: Long): String? {
        val controller = Robolectric.buildActivity(SafeContainerActivity::class.java,
            Intent().putExtra("", "/lib_camera/about")).setup()
        assertTrue(controller.get().supportFragmentManager.fragments.single() is WallpaperAboutFragment)
        // Moving startTime back by seconds * 1000 ms makes the stay measured at destroy about that
        // many seconds long; for example, 45 gives about 45 s.
        controller.get().startTime -= seconds * 1000
        controller.destroy()
        return stays.last()
    }

    @Test
    fun hostsThePageOfItsRouteAndReportsTheStayByBand() {
        CacheEventDispatcher.addListener(object : Tracker {
            override fun logEvent(eventName: String) {}
            override fun logEventWithParams(eventName: String, params: Map<String, String>) {
                stays += params.values.firstOrNull()
            }
        })

        // Per these pairs, 0 s reports 10 and 10 s reports 30, so a stay equal to a bound moves to
        // the next band; 45 s reports 60, and 600 s reports 300.
        assertEquals("10", stayOf(0))
        assertEquals("30", stayOf(10))
        assertEquals("60", stayOf(45))
        assertEquals("300", stayOf(600))
    }
}
