/*
 * Checks that loading a picture into an ImageView sets a drawable straight away, before any file
 * load can finish.
 */
package app.imageloader

import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageLoaderImplTest {
    @Test
    fun aPictureThatLoadsShowsThePlaceholderFirst() {
        val view = ImageView(RuntimeEnvironment.getApplication())
        // The path names no existing file, yet a drawable is expected at once: the placeholder.
        ImageLoaderImpl.instance.loadWithSize(view, "file:///sdcard/none.jpg", 64)
        assertNotNull(view.drawable)
    }
}
