/*
 * Observes a LiveData of wallpaper lists: each emitted list is logged with its size, appended to
 * the fragment's settings, and then reported to the fragment.
 */
package app.wallpaper.detail

import androidx.lifecycle.Observer
import app.api.model.MediaItem
import app.common.util.text.codec.StringDecoder
import app.wallpaper.core.common.util.ToutiaoMonitor
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class WallpaperListObserver2<T>(private val fragment: WallpaperDetailFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // These casts are unchecked, so a value that is not a list throws here, while wrong
        // element types pass until the items are used.
        val list = t as List<*>
        ToutiaoMonitor.getInstance().log(StringDecoder.decode(byteArrayOf(), 198) + list.size)
        fragment.settings.addData(list as List<MediaItem>)
        WallpaperDetailFragment.onWallpaperListLoaded(fragment)
    }
}
