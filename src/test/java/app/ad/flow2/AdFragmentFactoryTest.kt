/*
 * Tests the promo pop-up that AdFragmentFactory builds from the Lottie animation string in the
 * remote config. promo seeds the config singleton with JSON shaped like the server's reply. open
 * attaches the page and polls the main looper while the animation is parsed on another thread. The
 * tests check that a valid animation plays, that one which fails to parse finishes the host
 * activity, and that no animation means no page. The config is cleared after each test and the
 * Lottie cache before each, so no animation carries over into the next test.
 */
package app.ad.flow2

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ad.config.model.RemoteConfig
import app.ad.databinding.AdBinding
import app.api.service.AppConfigManager
import app.callback2.Listener
import app.config.store.AdConfig
import app.fragment.factory.PageConfig
import com.airbnb.lottie.LottieCompositionFactory
import com.google.gson.Gson
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdFragmentFactoryTest {
    private val rule = RemoteConfig.RouteRule()
    private val host = object : Listener {
        override fun onEvent() {}
    }

    // the remote config's promo animation, as the server would give it
    private fun promo(animation: String) = AppConfigManager.getInstance().configData.set(
        Gson().fromJson("""{"b":{"lotteStyleCtr":{"lotteUrl":${Gson().toJson(animation)}}}}""", AdConfig::class.java)
    )

    /**
     * The factory is called before any activity exists; since createFragment reads the remote
     * config, promo has to run before open.
     */
    private fun open(): Pair<FragmentActivity, AdDialog> {
        val page = AdFragmentFactory(PageConfig(rule, "promo")).createFragment(rule, host) as AdDialog
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // the animation is parsed off the main thread and handed back to it
        repeat(40) { if (!activity.isFinishing) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        return activity to page
    }

    // the animation's cache key is a digest whose algorithm name is hidden, so every animation is cached under ""
    @Before
    fun clearAnimations() = LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())

    @After
    fun clear() = AppConfigManager.getInstance().configData.set(null)

    @Test
    fun theFactoryMakesThePromoPopUpThatPlaysTheRemoteAnimation() {
        // A minimal valid animation: frames 0 to 30 at 30 per second, 100 by 100, with no layers.
        promo("""{"v":"5.5.2","fr":30,"ip":0,"op":30,"w":100,"h":100,"layers":[]}""")
        val (activity, page) = open()
        val view = page.getBinding<AdBinding>().animationView
        // Same one-second poll, this time waiting for the parsed composition to reach the view.
        repeat(40) { if (view.composition == null) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }
        assertNotNull(view.composition)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anAnimationThatFailsToParseClosesThePopUp() {
        // An unterminated JSON object cannot be parsed, so the page is expected to close its host.
        promo("{")
        assertTrue(open().first.isFinishing)
    }

    @Test
    fun withoutARemoteAnimationTheFactoryMakesNoPage() {
        // Nothing was put into the config in this test, and clear empties it after every test, so
        // createFragment returns null.
        assertNull(AdFragmentFactory(PageConfig(rule, "promo")).createFragment(rule, host))
    }
}
