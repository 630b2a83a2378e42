/*
 * Robolectric tests of the factory that makes ad pages for route rules. With an interstitial
 * position loaded, the page it makes shows one ad view, and its close finishes the host and then
 * throws a router HandlerException. With no position, createFragment ends the host once and throws
 * AdsException code 211. The host listener counts its onEvent calls in ends, which the second test
 * checks.
 */
package ads.plaque.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ad.config.model.RemoteConfig
import app.ad.config.ConfigLoader
import app.callback2.Listener
import app.fragment.factory.PageConfig
import com.alibaba.android.arouter.exception.HandlerException
import com.tz.gg.pipe.AdsException
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlowFragmentFactoryTest {
    /**
     * Counts onEvent calls; a new instance per test starts it at zero.
     */
    private var ends = 0
    private val host = object : Listener {
        override fun onEvent() {
            ends++
        }
    }

    /**
     * Names the position through routeName; the first test matches it to the registered position.
     */
    private fun rule(name: String) = RemoteConfig.RouteRule().apply { routeName = name }

    @Test
    fun theFactoryMakesTheInterstitialPageThatShowsThePositionsAdUntilItsCloseStopsAtAHiddenServicePath() {
        shadowOf(Looper.getMainLooper()).idle()
        // the configuration that the SDK's server would give: one position
        ADConfig.getInstance().positionList.add(ADConfig.Position("interstitial", "", "interstitial", "s1"))
        runBlocking { ConfigLoader.load() }
        val rule = rule("interstitial")
        // The cast also checks that an interstitial rule yields a PlaqueAdFragment.
        val page = FlowFragmentFactory(PageConfig(rule, "page")).createFragment(rule, host) as PlaqueAdFragment

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Moves the main looper two seconds ahead, so delayed work posted by the page runs too,
        // not only immediate tasks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, page.binding().adFrame.childCount)

        // runCatching keeps the thrown error so the host can still be checked afterwards.
        val stop = runCatching { page.binding().closeButton.performClick() }.exceptionOrNull()
        assertTrue(activity.isFinishing)
        // its close report asks the router for the close switch's service by a hidden path, which the router refuses
        assertTrue(stop is HandlerException)
    }

    @Test
    fun aPositionWithoutAnAdEndsTheHostAndThrows() {
        val rule = rule("none")
        // "none" has no registered position.
        val error = runCatching { FlowFragmentFactory(PageConfig(rule, "page")).createFragment(rule, host) }.exceptionOrNull()
        // The exception code and the single end call are both expected from this one failure.
        assertEquals(211, (error as AdsException).code)
        assertEquals(1, ends)
    }
}
