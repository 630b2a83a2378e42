package app.startup

import app.ads.promo.AdEventTracker
import app.ads.promo.LazyRegistry
import app.api.service.AppConfigManager
import app.cache.util.AppManager
import app.routing.fragment.RouteCache
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupCallbackTest {

    @Test
    fun theAppStartWaitsForReadinessThenRegistersThePageHooks() {
        RuntimeEnvironment.getApplication()
        // the manifest's plug-in ran at the app's start: it waits for the app to be ready
        assertTrue(AppManager.readyState.hasObservers())
        assertFalse(AppConfigManager.getInstance().versions.hasObservers())

        AppManager.readyState.value = true

        assertTrue(LazyRegistry.factory.value.initialized.get())
        assertTrue(AppConfigManager.getInstance().versions.hasObservers())
        // both hooks are put under hidden keys, so empty: the ad tracker replaces the message plug-in
        assertTrue(RouteCache.instance.getEntry("") is AdEventTracker)
    }
}
