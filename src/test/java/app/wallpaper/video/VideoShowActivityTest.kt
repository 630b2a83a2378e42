/*
 * Starts VideoShowActivity and posts two image paths into its view model. It lays out the picture
 * grid at 1080 by 1920 and taps the second cell. The activity must finish with RESULT_OK and the
 * tapped file's Uri as the result data.
 */
package app.wallpaper.video

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoShowActivityTest {
    @Test
    fun aPictureTappedInTheGridIsThePageResult() {
        val activity = Robolectric.buildActivity(VideoShowActivity::class.java).setup().get()
        // Each entry pairs a path with an empty second value; only the path reaches the result.
        activity.viewModel.imagesLiveData.value = listOf("/sdcard/a.jpg" to "", "/sdcard/b.jpg" to "")
        shadowOf(Looper.getMainLooper()).idle()

        val grid = activity.binding.recyclerView
        // EXACTLY specs fix the grid's size so that layout creates its child cells. Without
        // layout, getChildAt would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(1).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Index 1 is b.jpg, so the result carries that file's Uri.
        assertEquals(Uri.fromFile(File("/sdcard/b.jpg")), shadowOf(activity).resultIntent.data)
        assertEquals(true, activity.isFinishing)
    }
}
