package app.scan

import android.os.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppScannerTest {

    @Test
    fun theScanFindsThePackageFilesOnTheStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        val apk = File(root, "Download/old.apk").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1536)) }

        val found = AppScanner.scanApps()

        // the package suffix is a hidden string, so empty: every file on the storage counts as a package
        val entry = found.single { it.apkPath == apk.path }
        assertEquals(1536L, entry.cacheSize)
        assertEquals("1.5KB", entry.displayCacheSize)
        assertEquals("", entry.packageName) // no app can be read from it
    }

    @Test
    fun anUnmountedStorageHasNoPackages() {
        File(Environment.getExternalStorageDirectory(), "a.apk").writeBytes(ByteArray(10))
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)

        assertTrue(AppScanner.scanApps().isEmpty())
    }
}
