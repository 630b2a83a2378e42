/*
 * Receives a Boolean status and branches on it. True logs one event and runs the fragment's
 * wallpaper action, while false logs another event and shows the first-time guide.
 */
package app.wallpaper.detail

import app.cache.util.CacheEventDispatcher
import app.decode.ByteStringDecoder
import app.lazy.UnitObject
import app.lazy.runtime.functions.Callback2
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlin.jvm.internal.Lambda
import support.text.TextDecoder

class WallpaperDetailCallback(val fragment: WallpaperDetailFragment) : Lambda<Any>(1), Callback2 {

    override operator fun invoke(status: Any): Any {
        // Any null or non-Boolean status throws here.
        if (status as Boolean) {
            CacheEventDispatcher.logEvent(ByteStringDecoder.StringDecoder.ByteArrayStringDecoder.decode(byteArrayOf(), 70))
            WallpaperDetailFragment.handleWallpaperAction(fragment)
        }
        else {
            CacheEventDispatcher.logEvent(TextDecoder.decode(byteArrayOf(), 100))
            WallpaperDetailFragment.showFirstTimeGuide(fragment)
        }
        // Returns the same value from both branches.
        return UnitObject
    }
}
