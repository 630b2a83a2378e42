/*
 * Puts each emitted list of items at the front of the fragment's adapter, then refreshes the
 * selection range.
 */
package app.wallpaper.detail

import androidx.lifecycle.Observer
import app.api.model.MediaItem
import app.image.utils.ConfigRegistry
import app.text.StringDecoder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class WallpaperListObserver<T>(@JvmField val fragment: WallpaperDetailFragment) :
    Observer<List<T>> {

    override fun onChanged(t: List<T>) {
        val newItems: List<T> = t
        ConfigRegistry.instance.log(StringDecoder.decode(byteArrayOf(), 153) + newItems.size)

        val adapter = fragment.settings
        // Inserting at index 0 puts new items ahead of existing data; with 5 new items, the old
        // first item moves to index 5.
        adapter.data.addAll(0, newItems as List<MediaItem>)
        // The range notification matches the insert, so only the new rows are bound instead of the
        // whole list.
        adapter.notifyItemRangeInserted(0, newItems.size)
        adapter.setCount(newItems.size)
        fragment.updateSelectionRange()
    }
}
