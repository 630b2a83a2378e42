/*
 * Works as an (Int, Boolean) callback that copies the loading flag into the fragment's toggleState
 * and logs only when the flag is true.
 */
package app.wallpaper.detail

import app.common.util.text.codec.StringDecoder
import app.wallpaper.core.common.util.ToutiaoMonitor
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class ToggleStateLambda(private val fragment: WallpaperDetailFragment) : (
    Int,
    Boolean
) -> Unit {
    /**
     * eventType is ignored.
     */
    override fun invoke(eventType: Int, isLoading: Boolean) {
        fragment.toggleState = isLoading
        if (isLoading) ToutiaoMonitor.getInstance().log(StringDecoder.decode(byteArrayOf(), 161))
    }
}
