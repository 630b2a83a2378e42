/*
 * Tests that BaseBindingDialogFragment loads its news tabs through its view model and shows one
 * page per tab. It also checks that on first load the fragment reuses the tabs NewsCacheManager
 * kept for the same source key. openPage attaches the page to a bare activity and drains the main
 * looper so loading completes. The cache is a singleton, so the After hook clears its key and tabs
 * to keep one test's tabs out of the next.
 */
package app.news.multi

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.news.cache.NewsCacheManager
import app.news.single.AppInstallPopupScenes
import app.share.core.ui.message.payload.ApiKeyPair
import com.tz.gg.kits.textscale.TextScaleTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseBindingDialogFragmentTest {

    @After
    fun forgetCachedTabs() {
        NewsCacheManager.getInstance().lastKey = null
        NewsCacheManager.getInstance().tabs = null
    }

    private fun openPage(): BaseBindingDialogFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = BaseBindingDialogFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        return page
    }

    @Test
    fun tabsLoadThroughTheViewModelAndShowAsPages() {
        val page = openPage()

        // the Baidu source's channels of the first tab type; their names are hidden strings, so the tabs read empty
        val tabs = page.binding.tabLayout
        // Twelve is the channel count of the source's first tab type, so this number depends on
        // that list.
        assertEquals(12, tabs.tabCount)
        assertTrue(tabs.getTabAt(0)!!.customView is TextScaleTextView)
        // Once tabs are shown, the refresh layout stays hidden, and the first child page is an
        // AppInstallPopupScenes list.
        assertEquals(View.GONE, page.binding.refreshLayout.visibility)
        assertTrue(page.childFragmentManager.fragments.first() is AppInstallPopupScenes)
    }

    @Test
    fun theFirstIndexTakesTheTabsThatTheCacheKeptForTheSameSource() {
        // Cached tabs are used only when lastKey matches the current source key, so both values
        // must be set before the page opens.
        NewsCacheManager.getInstance().lastKey = "" // the source key (the config's app id) is a hidden string
        NewsCacheManager.getInstance().tabs = listOf(ApiKeyPair("sport", "1"))

        val tabs = openPage().binding.tabLayout

        // The single cached tab takes the place of the twelve channels, showing that the cache is
        // used before a fresh load.
        assertEquals(1, tabs.tabCount)
        assertEquals("sport", (tabs.getTabAt(0)!!.customView as TextView).text.toString())
    }
}
