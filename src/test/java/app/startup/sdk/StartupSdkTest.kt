/*
 * Checks SdkPrepareHelper's gate, which reports readiness only with both configs present or when
 * forced, and a permission request with nothing to ask.
 */
package app.startup.sdk

import app.api.service.AppConfigManager
import app.config.store.AdConfig
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartupSdkTest {

    @Test
    fun theSdkWaitsForBothConfigsUnlessForced() {
        val helper = SdkPrepareHelper.instance
        val results = ArrayList<Boolean>()
        val job = Job()
        // The pending callback and job are set directly, so the test can watch the helper deliver,
        // clear and cancel them.
        helper.pendingCallback = app.binding.media.ResultCallback { results += it }
        helper.job = job

        assertFalse(helper.prepareSdk("app config missing"))
        AppConfigManager.getInstance().configData.set(AdConfig())
        // the remote config is still missing
        assertFalse(helper.prepareSdk("remote config missing"))
        assertEquals(emptyList<Boolean>(), results)

        // Forcing returns true, delivers true once, clears the pending callback and cancels the
        // job.
        assertTrue(helper.prepareSdk("forced", true))
        assertEquals(listOf(true), results)
        assertNull(helper.pendingCallback)
        assertTrue(job.isCancelled)
    }

    @Test
    fun noPermissionsToAskForIsAGrant() {
        val results = ArrayList<Boolean>()
        // With an empty array, true is delivered at once, and exactly once across both callbacks.
        PermissionRequester.requestPermissions(
            androidx.fragment.app.FragmentActivity(), emptyArray(), { results += it }, { results += it }
        )
        assertEquals(listOf(true), results)
    }
}
