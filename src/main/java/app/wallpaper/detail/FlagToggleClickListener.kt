/*
 * Flips the fragment's overlay visibility flag on each click and applies the new value to both the
 * titles and the overlay.
 */
package app.wallpaper.detail

import android.view.View
import app.image.utils.ConfigRegistry
import app.text.StringDecoder
import app.wallpaper.model.DetailItem
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class FlagToggleClickListener(
    @JvmField val fragment: WallpaperDetailFragment,
    item: DetailItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ConfigRegistry.instance.log(StringDecoder.decode(byteArrayOf(), 105))

        // The flag is flipped first so both calls below receive the same new value, e.g. true
        // becomes false and both hide.
        fragment.isOverlayVisible = !fragment.isOverlayVisible

        fragment.setTitlesVisible(fragment.isOverlayVisible)
        fragment.toggleOverlay(fragment.isOverlayVisible)
    }

}
