/*
 * Checks the app info built from the package and registered through AppInfoHolder, and that the
 * server time fetch fails.
 */
package app.runtime.config

import app.cache.util.AppManager
import app.config2.AppInfoHolder
import app.net.time.TimeFetcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppGlobalsTest {

    @Test
    fun theAppInfoComesFromThePackageAndIsRegisteredOnce() {
        // Two lazy values in a row: the provider, then the info it builds.
        val info = AppGlobals.appInfoProvider.value.implProvider.value
        assertEquals("com.android.dctsrjo.zuctsbanana", info.packageName)
        assertEquals("1.0", info.appVersion)
        assertEquals("Banana", info.appName)
        // the meta-data keys of the ids are hidden strings, so their defaults (empty) stand
        assertEquals("", info.appId)
        assertFalse(info.featureSwitch.isOptionA(0))

        AppInfoHolder.register(info)
        // A second registration returns false, so the first info stays in place.
        assertFalse(AppInfoHolder.register(AppGlobals().implProvider.value))
        // AppManager.config holds the very object registered first.
        assertSame(info, AppManager.config)
    }

    /**
     * The test passes only if fetchTimestamp throws IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun theServerTimeStopsAtItsHiddenUrl() {
        TimeFetcher.instance.fetchTimestamp()
    }
}
