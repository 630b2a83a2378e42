/*
 * Shows WallpaperDialogFragment over a Robolectric activity and clicks each of its three choices.
 * The shadow WallpaperManager then shows which screen received the bitmap. The open helper puts a
 * MediaItem into RouterHolder before the dialog is shown. After showing, it feeds the bitmap into
 * the activity-scoped WallpaperDetailViewModel2, so the dialog acts on a picture that is already
 * loaded.
 */
package app.wallpaper.dialog

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.api.model.MediaItem
import app.router.core.base.common.holder.RouterHolder
import app.state2.WallpaperDetailViewModel2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperDialogFragmentTest {
    /**
     * A 4 by 4 bitmap is enough. assertSame then checks that this exact object reaches the
     * wallpaper manager.
     */
    private val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

    /** The dialog over a detail page whose chosen wallpaper (under its hidden key, so empty) has its picture loaded. */
    private fun open(): Pair<FragmentActivity, WallpaperDialogFragment> {
        // The item is stored before show, so it is already there when the dialog starts.
        RouterHolder.getInstance().put("", MediaItem())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = WallpaperDialogFragment()
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        // NewInstanceFactory builds the model on the first request. Later requests for the same
        // class from this activity's store return that same instance.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WallpaperDetailViewModel2::class.java)
            .wallpaperBitmap.value = picture
        return activity to dialog
    }

    @Test
    fun theHomeScreenGetsTheDownloadedPicture() {
        val (activity, dialog) = open()
        dialog.binding.tvHomeScreen.performClick()
        val wallpapers = shadowOf(WallpaperManager.getInstance(activity))
        assertSame(picture, wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // Only the home screen changes; the lock screen still has no bitmap.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun theLockScreenGetsItThenTheHiddenAnimationOfTheDoneSheetStopsThePage() {
        val (activity, dialog) = open()
        dialog.binding.tvLockScreen.performClick()
        // The lock screen receives the same bitmap object.
        assertSame(picture, shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_LOCK))
        // the sheet shown next plays an animation whose name is a hidden string, so empty: Lottie finds no such file
        assertThrows(IllegalStateException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun cancelSetsNothing() {
        val (activity, dialog) = open()
        dialog.binding.tvCancel.performClick()
        // action stays -1 when no choice is made, and no wallpaper is set.
        assertEquals(-1, dialog.action)
        assertNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM))
    }
}
