/*
 * Suspend callback that takes a list of media items and drops the one matching the current item's
 * video URL. It hands the rest to the settings list, then finds the current wallpaper there by its
 * sort value. A match at the first or last position applies the wallpaper from preview with
 * different home-screen and scope arguments. When the fragment has no current item, the pager also
 * jumps to the match.
 */
package app.wallpaper.detail

import app.api.model.MediaItem
import app.common.strings.codec.internal.StringCodec
import app.image.utils.ConfigRegistry
import app.ui.databinding.PreviewPagerBinding
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import kotlinx.coroutines.CoroutineScope
import oOoOo0oo.ooooO0Oo.o0O0oOoO_2

// Hands the filtered list to the adapter and moves the pager to the current media.
class InitialDataLambda(private val fragmentHolder: DialogUtil, private val photos: List<MediaItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Records a decoded entry joined with the incoming item count, taken before filtering.
        ConfigRegistry.store.put(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 101) + photos.size)

        // If currentItem is null, the comparison is against null, so only items with a null
        // videoUrl are dropped.
        val listToShow = photos.filter { it.videoUrl != fragmentHolder.fragment.currentItem?.videoUrl }
        val fragment = fragmentHolder.fragment

        fragment.settings.setList(listToShow)

        // A null sort never matches, even when the current wallpaper's sort is also null.
        val startIndex = fragment.settings.data.indexOfFirst { it.sort != null && it.sort == fragment.wallpaperState.currentWallpaper?.sort }
        // With no match there is no wallpaper apply, pager move or scroll.
        if (startIndex == -1) {
            return
        }

        // When startIndex is 0 the first branch is taken, even if it also equals lastIndex, as in
        // a one-item list.
        when (startIndex) {
            0 -> {
                ConfigRegistry.store.put(StringCodec.decode(byteArrayOf(), 148))
                WallpaperDetailFragment.applyWallpaperFromPreview(fragment, null, isHomeScreen = true, screenScope = 1)
            }
            listToShow.lastIndex -> {
                ConfigRegistry.store.put(o0O0oOoO_2.ooOoO0o(byteArrayOf(), 141))
                WallpaperDetailFragment.applyWallpaperFromPreview(fragment, null, isHomeScreen = false, screenScope = 3)
            }
        }

        if (fragment.currentItem == null) {
            val view = fragment.binding as PreviewPagerBinding
            view.pager.setCurrentItem(startIndex, false)

            // The posted block runs after the pager handles the jump. It re-reads data and uses
            // indexOf on the whole wallpaper object, so an item that only shares the sort yields
            // -1 and no scroll.
            view.pager.post {
                val f = fragmentHolder.fragment
                val idx = f.settings.data.indexOf(f.wallpaperState.currentWallpaper)
                ConfigRegistry.store.put(StringCodec.decode(byteArrayOf(), 1) + idx)
                if (idx != -1) {
                    WallpaperDetailFragment.scrollToIndex(f, idx)
                }
            }
        }
    }
}
