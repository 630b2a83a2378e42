/*
 * Runs loadImages for a fresh ImageGalleryViewModel and expects a ParseException from the date
 * pattern of its album query.
 */
package app.background.viewmodel

import app.background.compress.loadImages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.ParseException

@RunWith(RobolectricTestRunner::class)
class ImageGalleryViewModelTest {

    @Test
    fun theAlbumQueryStopsAtItsHiddenDatePattern() {
        assertThrows(ParseException::class.java) { runBlocking { loadImages(ImageGalleryViewModel()) } }
    }
}
