/*
 * Writes synthetic PNG photos to the cache folder, runs CompressBgCoroutine on them, and checks
 * the sample it posts to GalleryState. compress starts the work, then idles the main looper up to
 * 100 times, 50 ms apart (about five seconds), until compressResult is set. Native graphics mode
 * makes bitmaps really encode and decode, which the file-size and pixel checks depend on.
 */
package app.background.compress

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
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

    private fun compress(photo: File): GalleryState {
        val state = GalleryState()
        CompressBgCoroutine(state, RuntimeEnvironment.getApplication(), photo.path, 0, 1).compress()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (state.compressResult.value != null) break
            Thread.sleep(50)
        }
        return state
    }

    @Test
    fun aPhotoIsCompressedIntoASampleForTheEditor() {
        val context = RuntimeEnvironment.getApplication()
        val random = Random(1)
        // Opaque random pixels from a fixed seed: OR-ing in 0xFF shl 24 sets full alpha, and noise
        // compresses poorly as PNG, so the size check below is meaningful.
        val pixels = IntArray(600 * 800) { random.nextInt() or (0xFF shl 24) }
        val photo = File(context.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(pixels, 600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val state = compress(photo)

        val sample = state.compressResult.value!!.data
        assertEquals(FaceType.BACK_CHILDHOOD, sample.type)
        assertEquals(600, sample.bitmap!!.width)
        // The sample written to disk must be smaller than the lossless source.
        assertTrue(File(sample.path!!).length() < photo.length())
        assertTrue(sample.base64!!.isNotEmpty())
    }

    @Test
    fun aPhotoTallerThan2000PixelsIsScaledDownWhole() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "tall.png")
        // 2500 rows high with the bottom 250 blue; had the sample been cropped to 2000 rows
        // instead of scaled, its last row would be red.
        val picture = Bitmap.createBitmap(100, 2500, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        Canvas(picture).drawRect(0f, 2250f, 100f, 2500f, Paint().apply { color = Color.BLUE })
        photo.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val state = compress(photo)

        val sample = state.compressResult.value!!.data.bitmap!!
        // Scaling 2500 by 0.8 gives 2000, and the blue band becomes the bottom 200 rows, so the
        // last row stays blue.
        assertEquals(2000, sample.height)
        assertEquals(Color.BLUE, sample.getPixel(sample.width / 2, sample.height - 1))
    }
}
