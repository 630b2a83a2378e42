/*
 * Tests FlowFragmentFactory and PopupScenesFragment. A default route rule yields the popup page of
 * registry scene 25, which starts at step 1 with its mask and pre page shown. An unknown route
 * name yields null, and a page for a scene index the registry lacks finishes its host. The first
 * test swaps Lottie's executor for a same-thread one, and the After hook puts the saved executor
 * back.
 */
package app.popup.flow

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import ad.config.model.RemoteConfig
import app.callback2.Listener
import app.core.scenes.impl.ui.popup.scene.registry.PopupSceneRegistry
import app.fragment.factory.PageConfig
import app.popup.scenes.pre.PopupScenesPreFragment
import com.airbnb.lottie.LottieTask
import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class FlowFragmentFactoryTest {
    /**
     * Saved when the test instance is built, so the After hook can restore Lottie's shared
     * executor.
     */
    private val lottieExecutor = LottieTask.EXECUTOR

    @After
    fun restoreLottie() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    @Test
    fun theFactoryMakesThePopupPageOfARegistrySceneWhoseGuideStopsAtItsHiddenFingerAnimation() {
        // Lottie loads in this thread, so that its failure comes while the page is laid out.
        LottieTask.EXECUTOR = Executor(Runnable::run)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rule = RemoteConfig.RouteRule()
        // The listener does nothing, because the test inspects only the created page.
        val page = FlowFragmentFactory(PageConfig(rule, "popup")).createFragment(rule, object : Listener {
            override fun onEvent() {}
        }) as PopupScenesFragment

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The guide's finger animation is a hidden asset name: Lottie finds no such asset.
        val stop = assertThrows(IllegalStateException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("Unable to parse composition", stop.message)

        // The scene and step were set before the animation failed, so they can still be checked.
        assertSame(PopupSceneRegistry.getInstance().getScene(25), page.viewModel.popupConfig)
        assertEquals(1, page.viewModel.step)
        assertEquals(View.VISIBLE, page.binding.maskView.visibility)
        assertTrue(page.childFragmentManager.findFragmentById(page.binding.fragmentContainer.id) is PopupScenesPreFragment)
    }

    @Test
    fun aRouteNameThatNamesNoSceneGivesNoPage() {
        // No registry scene matches this route name, so createFragment returns null instead of a
        // page.
        val rule = RemoteConfig.RouteRule().apply { routeName = "unknown" }
        val page = FlowFragmentFactory(PageConfig(rule, "popup")).createFragment(rule, object : Listener {
            override fun onEvent() {}
        })

        assertNull(page)
    }

    @Test
    fun thePageClosesItsHostWhenItsSceneIsNotInTheRegistry() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        // Index 99 has no scene in the registry.
        val page = PopupScenesFragment.create(PopupSceneArgs(99, false, "popup"))

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        // The step stays 0 because the page closes before it reaches its first step.
        assertEquals(0, page.viewModel.step)
        host.destroy() // the closed page clears only the scenes that were read
    }
}
