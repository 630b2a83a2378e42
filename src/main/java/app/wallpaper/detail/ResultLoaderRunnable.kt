package app.wallpaper.detail

import app.image.utils.ConfigRegistry
import app.list.LoadMoreListener
import app.text.StringDecoder

class ResultLoaderRunnable(@JvmField val owner: GalleryListFragment) : LoadMoreListener {

    override fun onLoadMore() {
        ConfigRegistry.instance.log(StringDecoder.decode(byteArrayOf(), 93))

        val key = owner.pageKey
        if (key != null) {
            owner.getStateViewModel().loadPages(false, key)
        }
    }
}
