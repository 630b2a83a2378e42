/*
 * Tests that WallpaperTabState hosts the news HomeFragment made by the app's router, and that
 * HomeFragment picks its child page from the news config published in RouteCache's holder.
 * openHome attaches the tab to a bare FragmentActivity and drains the main looper so the child
 * transaction runs. The tests then post configs to the shared holder and idle the looper again.
 * The holder is one process-wide value, so the After hook drops the page's observers and resets
 * the holder to a failed result, which keeps a config from reaching the next test.
 */
package app.download.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.media.Result2
import app.binding.media.ResultCallback
import app.fragment.home.HomeFragment
import app.news.multi.BaseBindingDialogFragment
import app.news.ui.tab.ProgressFragment
import app.routing.fragment.FragmentRouter
import app.routing.fragment.RouteCache
import app.share.core.ui.message.payload.ShareConfig
import com.android.dctsrjo.zuctsbanana.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperTabStateTest {

    /**
     * Kept so the After hook can remove this page's observers from the shared holder.
     */
    private var home: HomeFragment? = null

    private fun openHome(): HomeFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = WallpaperTabState()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Idling runs the posted child fragment work; without it the container would still be
        // empty.
        ShadowLooper.idleMainLooper()
        // the router that the app's start installed made the news home page
        return (tab.childFragmentManager.findFragmentById(com.qq.e.R.id.container) as HomeFragment).also { home = it }
    }

    @After
    fun forgetTheConfig() {
        // Observers are removed first so the reset value below does not reach the page of a
        // finished test.
        home?.let { RouteCache.instance.holder.removeObservers(it.viewLifecycleOwner) }
        RouteCache.instance.holder.value = Result2(1) // a failed load: no config (the holder takes no null)
    }

    @Test
    fun theTabPageShowsTheNewsHomePageOfTheAppsRouterWhichPicksItsPageByTheNewsConfig() {
        val home = openHome()
        // it waits for the news config
        assertEquals(View.VISIBLE, home.binding.title.visibility)
        assertEquals(View.VISIBLE, home.binding.loadingView.visibility)

        // the config's content app id equals a hidden string (so empty): the content SDK's news tab page
        RouteCache.instance.holder.value = Result2(0, null, ShareConfig(""))
        // The page reacts to the new holder value only after the main looper runs.
        ShadowLooper.idleMainLooper()
        assertTrue(home.childFragmentManager.findFragmentById(R.id.j7f) is ProgressFragment)
        assertEquals(View.GONE, home.binding.loadingView.visibility)
    }

    @Test
    fun aConfigWithAnAppIdGivesTheTabbedNewsPageAsTheTabIndexIsLostUnderItsHiddenKey() {
        val home = openHome()
        RouteCache.instance.holder.value = Result2(0, null, ShareConfig("app-1"))
        ShadowLooper.idleMainLooper()
        // A non-empty app id selects the tabbed news page, where an empty id selected the
        // single-tab page in the test above.
        assertTrue(home.childFragmentManager.findFragmentById(R.id.j7f) is BaseBindingDialogFragment)
    }

    @Test
    fun withoutNewsTheRouterIsNotReady() {
        val answers = mutableListOf<Boolean>()
        // The answer may come later, so the loop polls up to 300 times with 10 ms sleeps (about 3
        // s), idling the looper between checks and stopping at the first answer.
        FragmentRouter.instance.checkReady(ResultCallback { answers += it })
        for (i in 0 until 300) {
            if (answers.isNotEmpty()) break
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(listOf(false), answers)
    }
}
