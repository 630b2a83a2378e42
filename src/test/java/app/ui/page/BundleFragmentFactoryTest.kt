/*
 * Checks that BundleFragmentFactory builds a WallpaperTabState page with its panel hidden, hosting
 * a HomeFragment. The page is added to a bare FragmentActivity and the main looper is idled. The
 * shared RouteCache holder is reset after the test.
 */
package app.ui.page

import ad.config.model.RemoteConfig
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.media.Result2
import app.callback2.Listener
import app.download.dialog.WallpaperTabState
import app.fragment.home.HomeFragment
import app.fragment.factory.PageConfig
import app.routing.fragment.RouteCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BundleFragmentFactoryTest {

    /**
     * Kept so the cleanup can remove the observers bound to this fragment's view.
     */
    private var home: HomeFragment? = null

    @After
    fun forgetTheConfig() {
        // Observers tied to the home page's view lifecycle are removed first, then the holder is
        // reset to Result2(1) so the next test starts from that value.
        home?.let { RouteCache.instance.holder.removeObservers(it.viewLifecycleOwner) }
        RouteCache.instance.holder.value = Result2(1)
    }

    @Test
    fun theFactoryMakesTheNewsTabPageWithItsPanelHiddenOverTheRoutersHomePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rule = RemoteConfig.RouteRule()
        // The cast throws ClassCastException if the factory returns any other page type.
        val page = BundleFragmentFactory(PageConfig(rule, "news")).createFragment(rule, object : Listener {
            override fun onEvent() {}
        }) as WallpaperTabState
        // commitNow attaches the page at once; the idle then runs what it posted to the main
        // looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, page.binding.panel.visibility)
        // The home page sits in the container whose id comes from com.qq.e's R class.
        home = page.childFragmentManager.findFragmentById(com.qq.e.R.id.container) as HomeFragment
        assertTrue(home!!.isAdded)
    }
}
