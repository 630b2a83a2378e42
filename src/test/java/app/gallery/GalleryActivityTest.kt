/*
 * Opens GalleryActivity and checks two outcomes. The device photo query fails on a column name
 * that does not exist, and the samples tab still lists its three items. The failure may surface on
 * another thread or while the main looper runs, so the test captures the first throwable from
 * either path before it checks the tabs.
 */
package app.gallery

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import app.camera.binding.RecyclerPanelBindingBase
import app.camera.media.MediaListFragment
import com.android.dctsrjo.zuctsbanana.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {

    @Test
    fun theDevicePhotosStopAtHiddenColumnNamesAndTheSamplesAreListed() {
        var failure: Throwable? = null
        // Keeps only the first uncaught error, so the assertion inspects the earliest one.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failure = failure ?: e }
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Polls for up to 5 s, idling the main looper every 20 ms, until some failure has been
        // seen.
        val end = System.currentTimeMillis() + 5000
        while (failure == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            runCatching { shadowOf(Looper.getMainLooper()).idle() }.onFailure { failure = failure ?: it }
        }
        // The cause chain is walked because the IllegalArgumentException can arrive wrapped inside
        // another exception.
        assertTrue(generateSequence(failure) { it.cause }.any { it is IllegalArgumentException && it.message!!.startsWith("column '' does not exist") })

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Photos", "Samples"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // Switching the pager to index 1 creates the samples page, which exists only after the
        // looper runs.
        activity.findViewById<ViewPager2>(R.id.viewPager)!!.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val samples = activity.supportFragmentManager.fragments.filterIsInstance<MediaListFragment>().single()
        assertEquals(3, (samples.getBinding() as RecyclerPanelBindingBase).recyclerView.adapter!!.itemCount)
    }
}
