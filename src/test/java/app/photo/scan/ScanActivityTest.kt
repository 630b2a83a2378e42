/*
 * Starts ScanActivity with a small PNG and checks the face sample published on
 * FaceTypeManager.listeners. The sample must keep the photo path, its 40 by 60 size and the
 * current type, and the route opened when the scan ends must fail inside ARouter. Rx errors with
 * no subscriber are caught through RxJavaPlugins, and the After hook resets the plugins so the
 * handler does not reach other tests.
 */
package app.photo.scan

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.ad.display.FaceTypeManager
import app.base.lib.common.core.data.Resource
import app.face.model.FaceSample
import com.alibaba.android.arouter.exception.HandlerException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode gives real bitmap encoding and decoding, so the PNG written in the test
 * decodes with its true size.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanActivityTest {
    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun theScannedPhotoIsCompressedForItsEffectAndTheDoneScanOpensAHiddenRoute() {
        val context: Context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "face.png")
        // A real image file is needed because the activity reads the photo from the path in its
        // extra.
        photo.outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        var undelivered: Throwable? = null
        // Keeps only the first error that reaches the Rx global handler; the final assertion
        // expects it to be the route failure.
        RxJavaPlugins.setErrorHandler { undelivered = undelivered ?: it }

        // the extra's key is a hidden string, so empty
        Robolectric.buildActivity(ScanActivity::class.java, Intent(context, ScanActivity::class.java).putExtra("", photo.path)).setup()
        // Polls for up to 5 s, idling the main looper every 20 ms, until the route failure
        // arrives.
        val end = System.currentTimeMillis() + 5000
        while (undelivered == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        @Suppress("UNCHECKED_CAST")
        val sample = (FaceTypeManager.listeners.value as Resource.Success<FaceSample>).data
        assertEquals(photo.path, sample.path)
        // A 40 by 60 photo keeps its size after compression.
        assertEquals(40 to 60, sample.bitmap!!.width to sample.bitmap!!.height)
        assertEquals(FaceTypeManager.type, sample.type)
        assertTrue(undelivered?.cause is HandlerException)
    }
}
