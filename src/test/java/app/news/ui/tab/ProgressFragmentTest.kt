/*
 * Checks that ProgressFragment hides its loading view and places its child page once the content
 * SDK has started.
 */
package app.news.ui.tab

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.android.dctsrjo.zuctsbanana.R
import com.vimedia.core.kinetic.config.ADConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProgressFragmentTest {

    @Test
    fun newsTabsShowOnceTheContentSdkHasStarted() {
        // the ad configuration that the app's start reads, as its server would give it
        ADConfig.getInstance().positionList.add(ADConfig.Position("home", "", "feed", "s1"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ProgressFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Drains the posted start-up work; the asserts below hold only after it has run.
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, page.binding.loadingView.visibility)
        // R.id.j7f is the container that receives the child page.
        assertNotNull(page.childFragmentManager.findFragmentById(R.id.j7f))
    }
}
