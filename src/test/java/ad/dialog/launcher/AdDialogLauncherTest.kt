/*
 * Robolectric tests that show an ad as a dialog fragment by position name. Setup registers the
 * plaque position and loads the config before each test, and the launcher's callback appends each
 * reported status to a shared list. The tests check four things: a loaded ad gives load success,
 * load end and show success and one visible view; the close button sets result code -2 and removes
 * the dialog; a recreated dialog keeps its position name; and an unregistered position reports a
 * single ERROR and leaves no fragment.
 */
package ad.dialog.launcher

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.config.ConfigLoader
import app.ads.loader.core.AdLoader
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDialogLauncherTest {
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    /**
     * JUnit makes a new test instance for each test, so this list starts empty every time.
     */
    private val states = ArrayList<AdStatus>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs before each test; the idle clears main-looper work that is already queued before the
     * position is added.
     */
    @Before
    fun configure() {
        idle()
        ADConfig.getInstance().positionList.add(ADConfig.Position("plaque", "", "feed", "s1"))
        runBlocking { ConfigLoader.load() }
    }

    @Test
    fun adIsShownInTheDialogAndItsCloseButtonEndsIt() {
        // Only this test queries the loader for plaque before showing the dialog.
        AdLoader.instance.isLoaded("plaque")
        idle()

        AdDialogLauncher.show("plaque", activity.supportFragmentManager) { states += it.status }
        idle()
        // single() also checks that the launcher added exactly one fragment.
        val dialog = activity.supportFragmentManager.fragments.single() as AdDialogFragment
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END, AdStatus.SHOW_SUCCESS), states)
        assertEquals(1, dialog.binding.adContainer.childCount)
        // isShown needs the container and all its ancestors to be visible, so it checks more than
        // the child count.
        assertTrue(dialog.binding.adContainer.isShown)

        dialog.binding.closeButton.performClick()
        // Idles so that any queued removal has run before the checks.
        idle()
        // The exact result code the close path must leave.
        assertEquals(-2, dialog.resultCode)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aRecreatedAdDialogStillKnowsItsPosition() {
        // A second position with its own slot, added next to plaque from setup.
        ADConfig.getInstance().positionList.add(ADConfig.Position("rotated", "", "feed", "s4"))
        runBlocking { ConfigLoader.load() }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AdDialogLauncher.show("rotated", host.get().supportFragmentManager) { states += it.status }
        idle()
        // After recreate the dialog is a new instance, so its adId must come from restored state,
        // not from the launcher's call.
        host.recreate()
        idle()
        val dialog = host.get().supportFragmentManager.fragments.single() as AdDialogFragment
        assertEquals("rotated", dialog.params.adId)
    }

    @Test
    fun positionWithoutAdEndsTheDialogWithOneError() {
        // "other" was never registered, so the launcher has no ad for it.
        AdDialogLauncher.show("other", activity.supportFragmentManager) { states += it.status }
        idle()
        // Exactly one ERROR and no load statuses.
        assertEquals(listOf(AdStatus.ERROR), states)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
