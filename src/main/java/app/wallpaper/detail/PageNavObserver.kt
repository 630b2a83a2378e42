/*
 * On each emission, inserts a type-1 MediaItem into the detail fragment's settings list next to
 * the pager's current page. isBackward decides which side it goes on. It then logs the index and
 * calls updateSelectionRange.
 */
package app.wallpaper.detail

import androidx.lifecycle.Observer
import app.api.model.MediaItem
import com.base.lib.common.log.Logger
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.strings.codec.core.bytes.ByteArrayStringDecoder

/**
 * 页面导航处理类 - 在当前页之前或之后插入一个占位项
 */
class PageNavObserver<T>(
    private val fragment: WallpaperDetailFragment
) : Observer<String> {

    override fun onChanged(t: String) {
        // With current page 0 going backward the index is 0, not −1; with page 3 going forward it
        // is 4.
        val page = if (fragment.isBackward) maxOf(fragment.binding.pager.currentItem - 1, 0) else fragment.binding.pager.currentItem + 1
        Logger.tag(ByteArrayStringDecoder.decode(byteArrayOf(), 37)).d(ByteArrayStringDecoder.decode(byteArrayOf(), 205) + page)
        fragment.settings.addData(page, MediaItem(1))
        fragment.updateSelectionRange()
    }
}
