/*
 * Checks that, once the application is running, the start-up SDK gets started with a 3000 ms
 * timeout and a positive value is stored under stis()'s first-launch key.
 */
package lk.kkf.l

import base.kit.core.common.storage.kv.SyncStore
import base.sdk.startup.core.SdkManager
import base.service.startup.state.ServiceState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StisTest {

    @Test
    fun theAppStartConfiguresTheSdkAndRecordsTheFirstLaunch() {
        RuntimeEnvironment.getApplication()
        // the SDK starts in the background
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms; after 10 seconds the loop gives up and the assertion below fails.
        while (!ServiceState.started.get() && System.currentTimeMillis() < deadline) Thread.sleep(20)

        assertTrue(ServiceState.started.get())
        assertEquals(3000L, SdkManager.Holder.instance.config!!.builder.timeoutMillis)
        assertTrue(SyncStore.getLong(stis().firstLaunchKey(), 0L) > 0L)
    }
}
