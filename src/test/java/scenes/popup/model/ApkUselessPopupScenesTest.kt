/*
 * Checks that ApkUselessPopupScenes refuses while the external Download folder holds two .apk
 * files, and is both allowed and ready once a third is written.
 */
package scenes.popup.model

import android.os.Environment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkUselessPopupScenesTest {

    @Test
    fun theSceneIsAllowedOnceTheStorageHoldsThreePackages() = runBlocking {
        // Marks Robolectric's external storage as mounted before the Download folder is created
        // under it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val download = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        val scene = ApkUselessPopupScenes()
        File(download, "a.apk").writeBytes(ByteArray(8))
        File(download, "b.apk").writeBytes(ByteArray(8))

        assertFalse(scene.isAllowed(null))

        File(download, "c.apk").writeBytes(ByteArray(8))
        assertTrue(scene.isAllowed(null))
        assertTrue(scene.isReady(null))
    }
}
