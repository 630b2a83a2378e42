/*
 * Checks that segmentPortrait sends its request through the cloud client, which throws its SDK
 * exception here because no server is reachable, and that the title LiveData stays unset
 * afterwards.
 */
package app.background.compress

import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SegmentPortraitCoroutineTest {

    @Test
    fun thePortraitCutOutGoesToTheCloudClientWhoseServerIsNotToBeHad() {
        val state = GalleryState()
        assertThrows(TencentCloudSDKException::class.java) { runBlocking { segmentPortrait(state, "/photo.jpg") } }
        assertNull(state.titleLiveData.value)
    }
}
