/*
 * Exercises AdLoader against the ad SDK's configuration; the tests add positions by hand and
 * reload them through ConfigLoader. Before each test, configure idles the looper so the SDK's
 * start-up has read its empty configuration, confirms home has no ad yet, then adds home. The
 * tests preload a position with isLoaded, consume ads with showAd or requestIntoView, and compare
 * the status sequence sent to the callback. idleFor moves the looper's clock forward to reach the
 * loader's time limits.
 */
package app.ads.loader.core

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import app.ad.config.ConfigLoader
import app.ad.display.showAd
import app.ads.widget.AdButtonLiteViewHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup().get() }
    /**
     * Lazily built and set as the activity's content, so shown ads attach to a real view tree.
     */
    private val container by lazy { FrameLayout(activity).also { activity.setContentView(it) } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun configure() {
        // the ad SDK started with the app and read its configuration, which is empty without a server
        idle()
        // Proves the SDK's own configuration gave home nothing, so any ad found later comes from
        // the position added below.
        assertFalse(AdLoader.instance.hasAd("home"))
        // the configuration that the SDK's server would give: one position
        ADConfig.getInstance().positionList.add(ADConfig.Position("home", "", "feed", "s1"))
        // load is a suspend function, so it is run to completion before each test.
        runBlocking { ConfigLoader.load() }
    }

    @Test
    fun preloadedAdIsShownInItsContainerAndClosed() {
        // Its return value is not used; after this call and an idle, hasAd turns true.
        AdLoader.instance.isLoaded("home")
        idle()
        assertTrue(AdLoader.instance.hasAd("home"))

        showAd(container, "home", AdButtonLiteViewHolder(), activity)
        idle()
        assertEquals(1, container.childCount)

        val states = ArrayList<AdStatus>()
        val ad = AdLoader.instance.requestIntoView("home", container, activity) { states += it.status }
        idle()
        // Even a preloaded ad reports load success and load end before its show.
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END, AdStatus.SHOW_SUCCESS), states)
        ad!!.close()
        // close reports CLOSE as the last status, without an idle.
        assertEquals(AdStatus.CLOSE, states.last())
    }

    @Test
    fun positionLoadsANewAdOnceItsEarlierLoadHasEnded() {
        ADConfig.getInstance().positionList.add(ADConfig.Position("list", "", "card", "s1"))
        runBlocking { ConfigLoader.load() }
        AdLoader.instance.isLoaded("list")
        idle()
        // the two ads that the load left ready are used up
        repeat(2) {
            AdLoader.instance.requestIntoView("list", container, activity) {}
            idle()
        }

        // the loader's load ends at its time limit; then the position loads anew
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        val states = ArrayList<AdStatus>()
        AdLoader.instance.requestIntoView("list", container, activity) { states += it.status }
        idle()
        // The fresh load reports LOAD_SUCCESS then SHOW_SUCCESS, with no LOAD_END between them as
        // the preloaded home ad had.
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), states)
    }

    @Test
    fun shownAdIsFollowedByTheNextOneForItsPosition() {
        ADConfig.getInstance().positionList.add(ADConfig.Position("grid", "", "tile", "s1"))
        runBlocking { ConfigLoader.load() }
        AdLoader.instance.isLoaded("grid")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // the one ready ad shows
        AdLoader.instance.requestIntoView("grid", container, activity) {}
        idle()
        // Once the single ready ad has been shown, the position already holds the next one.
        assertTrue(AdLoader.instance.hasAd("grid"))
    }

    @Test
    fun positionWithoutConfigurationEndsInError() {
        val states = ArrayList<AdStatus>()
        AdLoader.instance.requestIntoView("other", container, activity) { states += it.status }
        idle()
        // A position never added to the configuration gives a single ERROR and adds nothing to the
        // container.
        assertEquals(listOf(AdStatus.ERROR), states)
        assertEquals(0, container.childCount)
    }
}
