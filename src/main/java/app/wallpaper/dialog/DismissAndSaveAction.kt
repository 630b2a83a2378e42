package app.wallpaper.dialog

import android.graphics.Bitmap
import android.view.View
import app.cache.util.CacheEventDispatcher
import app.image.utils.ConfigRegistry
import lib.strings.StringDecoder

internal class DismissAndSaveAction(
    private val owner: WallpaperDialogFragment.ApplyAction,
    private val bitmap: Bitmap,
) : (View) -> Unit {
    override fun invoke(view: View): Unit {
        ConfigRegistry.getStore().report(StringDecoder.decode(byteArrayOf(), 17))

        CacheEventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 215))

        owner.fragment.dismissAllowingStateLoss()
        val fragment = owner.fragment
        WallpaperDialogFragment.setLockWallpaper(fragment, bitmap)
        WallpaperDialogFragment.setHomeWallpaper(fragment, bitmap)
        WallpaperDialogFragment.showLoadingDialog(fragment)
    }
}
