/*
 * Checks that AdLoadTask reports exactly one ERROR status to its callback when its timeout fires,
 * for a feed request whose config item has empty fields.
 */
package app.ad.loader.impl

import app.ad.observer.AdConfigItem
import app.ad.observer.AdRequest
import com.vellafen.apiimpl.ad.entity.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLoadTaskTest {
    @Test
    fun aLoadThatTimesOutFailsOnce() {
        val states = ArrayList<AdStatus>()
        val task = AdLoadTask(AdRequest("feed"), AdConfigItem("feed", "", "")) { status, _ -> states += status }

        task.onTimeout()

        // A one-element list shows the timeout is reported once, with no other status before or
        // after it.
        assertEquals(listOf(AdStatus.ERROR), states)
    }
}
