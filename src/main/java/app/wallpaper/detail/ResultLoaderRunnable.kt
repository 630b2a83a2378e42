/*
 * Handles load-more requests by asking the state view model to load further pages for the owner's
 * current page key.
 */
package app.wallpaper.detail

import app.image.utils.ConfigRegistry
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import app.text.StringDecoder

class ResultLoaderRunnable(@JvmField val owner: GalleryListFragment) : OnLoadMoreListener {

    override fun onLoadMore() {
        ConfigRegistry.instance.log(StringDecoder.decode(byteArrayOf(), 93))

        val key = owner.pageKey
        // When there is no page key, nothing is requested and the load-more call does nothing.
        if (key != null) {
            owner.getStateViewModel().loadPages(false, key)
        }
    }
}
