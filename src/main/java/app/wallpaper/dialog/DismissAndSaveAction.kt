/*
 * Click handler that reports an event, dispatches a cache event, dismisses the fragment, then sets
 * the bitmap as lock and home wallpaper and shows a loading dialog.
 */
package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.cache.util.CacheEventDispatcher
import app.image.utils.ConfigRegistry
import lib.strings.StringDecoder

internal class DismissAndSaveAction(
    private val fragment: WallpaperDialogFragment,
    private val bitmap: Bitmap,
) : (View) -> Unit {
    override fun invoke(view: View): Unit {
        ConfigRegistry.getStore().report(StringDecoder.decode(byteArrayOf(), 17))

        CacheEventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 215))

        // Dismissal comes first; the wallpaper and loading calls still run on the same fragment
        // afterwards.
        fragment.dismissAllowingStateLoss()
        fragment.setLockWallpaper(bitmap)
        fragment.setHomeWallpaper(bitmap)
        fragment.showLoadingDialog()
    }
}
