/*
 * Opens an AppInstallPopupScenes list with no channel config. It checks that the refresh ends with
 * a failed result, a stopped spinner and the empty view shown.
 */
package app.news.single

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppInstallPopupScenesTest {

    @Test
    fun pageRefreshesThroughItsLoaderAndShowsItsEmptyViewWithoutAChannelConfig() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = AppInstallPopupScenes.newInstance("", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Part of the load runs off the main thread, so the test idles, waits 200 ms and idles
        // again to deliver the result.
        ShadowLooper.idleMainLooper()
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()

        // no news channel config has come: the Baidu source refuses the page, and the list ends its refresh empty
        assertEquals(1, page.viewModel.latestNews.value!!.code)
        assertFalse(page.binding.refreshLayout.isRefreshing)
        assertEquals(View.VISIBLE, page.binding.emptyContainer.emptyView.visibility)
    }
}
