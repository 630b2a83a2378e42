/*
 * Robolectric tests of the ad page fragment. Each test adds the page to an activity's content view
 * and drains the main looper before it checks anything. They check four things: the page from the
 * flow provider finishes its host; a loaded ad reports load success, load end and show success in
 * that order and puts one view in the container; the close button reports CLOSE and finishes the
 * host; and after the activity is recreated, the restored page still holds its slot's ad.
 */
package ad.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ad.config.model.RemoteConfig
import ad.databinding.SohBinding
import app.ad.config.ConfigLoader
import app.ads.loader.core.AdLoader
import app.callback2.Listener
import app.fragment.factory.PageConfig
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.core.kinetic.config.ADConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdDialogFragmentTest {
    /**
     * Built on first use, so a test that never touches it starts no activity; the recreate test
     * builds its own controller instead.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /**
     * Runs every task queued on the main looper, so posted work has finished before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Registers a position under name with slot id, loads the config and then queries the loader
     * for it, so the ad is ready before a page is made.
     */
    private fun loadPosition(name: String, id: String) {
        idle()
        ADConfig.getInstance().positionList.add(ADConfig.Position(name, "", "feed", id))
        runBlocking { ConfigLoader.load() }
        AdLoader.instance.isLoaded(name)
        idle()
    }

    @Test
    fun theFlowProviderMakesTheAdPageWhichClosesItsHostAtItsHiddenAdId() {
        // An empty route rule: the test sets none of its fields.
        val rule = RemoteConfig.RouteRule()
        val page = FlowFragmentProvider(PageConfig(rule, "flow")).createFragment(rule, object : Listener {
            override fun onEvent() {}
        })
        // commitNow attaches the page at once, so the next idle only has the page's own posted
        // work left to run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        // No position is loaded here, yet the page is expected to finish its host.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAdIsShownAndTheCloseButtonReportsCloseAndEndsTheHost() {
        loadPosition("plaque", "s1")

        val states = ArrayList<AdStatus?>()
        // The callback records every status in order; the list takes nulls because the callback's
        // status is nullable.
        val page = AdDialogFragment.create("plaque") { states += it }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        // Exactly these three, in this order, so a repeated or extra status fails the test.
        assertEquals(listOf(AdStatus.LOAD_SUCCESS, AdStatus.LOAD_END, AdStatus.SHOW_SUCCESS), states)
        val binding = page.getBinding<SohBinding>()
        assertEquals(1, binding.flAdContainer.childCount)

        // performClick runs the listener synchronously, so CLOSE is already recorded without an
        // idle.
        binding.imgClose.performClick()
        assertEquals(AdStatus.CLOSE, states.last())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRecreatedAdPageStillShowsTheAdOfItsSlot() {
        loadPosition("dialog", "s2")

        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The page goes into this controller's activity rather than the shared one, because
        // recreate replaces the activity.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, AdDialogFragment.create("dialog") {}).commitNow()
        idle()
        controller.recreate()
        idle()

        // Looked up again, because the reference from before recreate points to the destroyed
        // instance.
        val page = controller.get().supportFragmentManager.findFragmentById(android.R.id.content) as AdDialogFragment
        assertEquals(1, page.getBinding<SohBinding>().flAdContainer.childCount)
        // Recreation must not be taken as a close.
        assertFalse(controller.get().isFinishing)
    }
}
