/*
 * Starts BackgroundEditActivity on a generated photo and follows its main paths. These are
 * compressing the photo and offering another when the cut-out fails, turning a cut-out into a
 * saved sticker, opening the album picker, and sharing from the gallery dialog. start writes a
 * solid 200 by 300 PNG to the cache folder and passes its path in the intent. idleUntil runs the
 * main looper while background work posts back. withRxErrors gathers the errors RxJava would hand
 * to its global handler so tests can assert on them.
 */
package app.background.edit

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import app.ads.dialog.WallpaperOptionDialog
import app.background.gallery.dialog.GalleryDialog
import app.idleUntil
import app.image.utils.ImageUtils
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundEditActivityTest {

    /**
     * Solid-colour bitmap, used at 200 by 300 both for the photo and for the cut-out.
     */
    private fun picture(color: Int) = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    private fun start(): BackgroundEditActivity {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        photo.outputStream().use { picture(0xFF3366CC.toInt()).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The photo's path, name and source are read under the same hidden (empty) extra key.
        return Robolectric.buildActivity(BackgroundEditActivity::class.java, Intent().putExtra("", photo.path)).setup().get()
    }

    /** Runs [block] with RxJava's global error handler collecting into the list that it is given. */
    private fun withRxErrors(block: (List<Throwable>) -> Unit) {
        val errors = mutableListOf<Throwable>()
        // Without a handler, RxJava hands undeliverable errors to the thread's uncaught-exception
        // handler instead of collecting them.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            block(errors)
        } finally {
            // Reset in finally, so a failing block still leaves later tests with the default
            // plugins.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun thePhotoIsCompressedAndSentToTheCutOutWhoseRefusalOffersAnotherPhoto() {
        val activity = start()
        // Waits for the option dialog, which appears only after compression and a refused cut-out.
        idleUntil { activity.supportFragmentManager.fragments.any { it is WallpaperOptionDialog } }

        assertNotNull(activity.editViewModel.compressResult.value)
        assertTrue(activity.supportFragmentManager.fragments.any { it is WallpaperOptionDialog })
        assertFalse(activity.stickerViewModel.isAdded)
    }

    @Test
    fun theCutOutBecomesAStickerThatIsSavedWithTheBackground() {
        val activity = start()
        // Setting titleLiveData to a base64 picture makes the activity add it as a sticker; after
        // idling there is exactly one.
        activity.editViewModel.titleLiveData.value = ImageUtils.bitmapToBase64(picture(0xFFE53935.toInt()))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.stickerView.stickers.size)

        // The editor button shows the edit panel and unlocks the sticker view.
        activity.binding.bottomLayout.editorButton.performClick()
        assertEquals(View.VISIBLE, activity.binding.editPanel.visibility)
        assertFalse(activity.stickerView.locked)

        activity.binding.headerLayout.loadButton.performClick()
        // Saving finishes off the main thread, so the test waits until the sticker view reports it
        // is saved; coverLiveData then holds the result.
        idleUntil { activity.stickerView.isSaved }
        assertTrue(activity.stickerView.isSaved)
        assertNotNull(activity.editViewModel.coverLiveData.value)
    }

    @Test
    fun theAlbumButtonOpensTheAlbumPickerWhichStopsAtItsHiddenPermission() = withRxErrors { errors ->
        val activity = start()
        activity.binding.headerLayout.titleText.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.any { it is GalleryDialogFragment })
        // Walks each error's cause chain, since the NullPointerException may arrive wrapped.
        assertTrue(errors.any { error -> generateSequence(error) { it.cause }.any { it is NullPointerException } })
    }

    @Test
    fun aShareWhoseScreenshotCannotBeSavedDoesNotEndTheApp() = withRxErrors { errors ->
        val activity = start()
        val dialog = GalleryDialog()
        dialog.show(activity.supportFragmentManager, "")
        shadowOf(Looper.getMainLooper()).idle()

        // the screenshot's file name is a hidden string, so its path is the files folder itself
        dialog.binding.secondShareButton.performClick()
        idleUntil { errors.isNotEmpty() }
        // idleUntil gives up after ten seconds even when no error comes, so an empty list means
        // the failed save raised no RxJava error.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
