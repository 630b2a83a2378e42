/*
 * Stores the newly selected page index on the fragment as lastPosition, after logging it.
 */
package app.wallpaper.detail

import app.image.utils.ConfigRegistry
import app.text.StringDecoder
import app.wallpaper.model.DetailItem
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class PageChangeLambda(
    @JvmField val fragment: WallpaperDetailFragment,
    item: DetailItem
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        val position = p1
        // The position is appended to the decoded message, so page 3 logs that message followed by
        // 3.
        ConfigRegistry.instance.log(StringDecoder.decode(byteArrayOf(), 148) + position)

        fragment.lastPosition = position
    }
}
