/*
 * Builds a flow page through AdFlowFragmentFactory from a default route rule. It checks how the
 * factory registers the page in a host config and what the page does once attached. A default
 * RouteRule gives the page no ad it can load, so attaching the page is expected to finish the
 * activity that hosts it.
 */
package app.ad.flow

import android.os.Looper
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import ad.config.model.RemoteConfig
import app.callback2.Listener
import app.fragment.core.FragmentConfig
import app.fragment.factory.PageConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdFlowFragmentFactoryTest {

    @Test
    fun theFactoryMakesACentredFlowPageThatClosesItsHostWhenItsHiddenAdIdsGiveNoAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rule = RemoteConfig.RouteRule()
        val factory = AdFlowFragmentFactory(PageConfig(rule, "flow"))
        val page = factory.createFragment(rule, object : Listener {
            override fun onEvent() {}
        }) as FlowPageFragment

        val config = FragmentConfig(activity, page)
        // register writes the page's dialog settings into the config: centred gravity and
        // cancelable.
        factory.register(config)
        assertEquals(Gravity.CENTER, config.gravity)
        assertTrue(config.cancelable)

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Idling runs the work the page posted on attach; with no ad, that work finishes the host
        // activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
