package app.background.compress

import android.graphics.Bitmap
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressBgCoroutineTest {

    @Test
    fun aPhotoIsCompressedIntoASampleForTheEditor() {
        val context = RuntimeEnvironment.getApplication()
        val random = Random(1)
        val pixels = IntArray(600 * 800) { random.nextInt() or (0xFF shl 24) }
        val photo = File(context.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(pixels, 600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val state = GalleryState()

        CompressBgCoroutine(state, context, photo.path, 0, 1).compress()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.compressResult.value != null) break
            Thread.sleep(50)
        }

        val sample = state.compressResult.value!!.data
        assertEquals(FaceType.BACK_CHILDHOOD, sample.type)
        assertEquals(600, sample.bitmap!!.width)
        assertTrue(File(sample.path!!).length() < photo.length())
        assertTrue(sample.base64!!.isNotEmpty())
    }
}
