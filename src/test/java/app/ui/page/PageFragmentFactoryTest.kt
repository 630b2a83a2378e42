/*
 * Checks that the download page factory builds a MainFragment and configures it with width 1 and
 * no button, and that adding the page to a live Robolectric activity binds the clock view before
 * the battery monitor stops it. RxJava errors with nowhere else to go are collected through its
 * global handler. tearDown resets that handler so later tests get the default one back.
 */
package app.ui.page

import ad.config.model.RemoteConfig
import androidx.fragment.app.FragmentActivity
import app.callback2.Listener
import app.download.databinding.DownloadBinding
import app.download.ui.MainFragment
import app.fragment.core.FragmentConfig
import app.fragment.factory.PageConfig
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.FileNotFoundException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageFragmentFactoryTest {

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theDownloadPageLoadsItsAnimationAndClockThenStopsAtTheBatteryMonitorsHiddenServiceName() {
        val errors = mutableListOf<Throwable>()
        // The animation load fails away from the commit, so its error reaches RxJava's plugin
        // handler instead of being thrown. Collecting it here lets the test assert that there is
        // exactly one such error.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rule = RemoteConfig.RouteRule()
        val factory = PageFragmentFactory(PageConfig(rule, "download"))
        val page = factory.createFragment(rule, object : Listener {
            override fun onEvent() {}
        }) as MainFragment
        val config = FragmentConfig(activity, page)
        // register writes the factory's settings into config, and the two assertions below read
        // what it set.
        factory.register(config)
        assertEquals(1, config.width)
        assertFalse(config.showButton)

        // commitNow runs the page's view creation synchronously, so the battery monitor's
        // exception comes out here. runCatching keeps it for the last check instead of failing the
        // test.
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        // the animation's asset name is hidden: its load fails to the app's error handler
        assertTrue(errors.single().cause is FileNotFoundException)
        // the clock is bound; the battery monitor then asks for a service by a hidden name
        assertTrue(page.binding is DownloadBinding)
        // The !! chain fails the test if the commit did not throw or if the wrapped cause carries
        // no message naming the service.
        assertTrue(stop!!.cause!!.message!!.contains("BatteryManager"))
    }
}
