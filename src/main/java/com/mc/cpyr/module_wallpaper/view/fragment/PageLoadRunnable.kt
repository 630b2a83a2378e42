/*
 * Runs after a page is selected and checks whether that page is the first or last adapter item. If
 * it is, it asks wallpaperState to load another page keyed by the anchor item's media id, passing
 * whether the load is at the start.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import app.image.utils.ConfigRegistry
import app.codec.text.core.TextDecoder
import app.logging.tree.core.output.util.TagLogger
import support.text.StringDecoder

class PageLoadRunnable(
    private val  owner: PageChangeCallback,
    private val  position: Int

) : Runnable {
    override fun run() {
        val fragment = owner.fragment
        // With 12 items, position 11 is last and 0 is first. A single-item adapter makes both
        // true, and the load is requested with isFirstPage true.
        val isLastPage = position == fragment.pagerAdapter.itemCount - 1
        val isFirstPage = position == 0

        TagLogger.tag(TextDecoder.decode(byteArrayOf(), 84))
            .print(
                StringDecoder.decode(byteArrayOf(), 71) + isLastPage + StringDecoder.decode(
                    byteArrayOf(),
                    74
                ) + isFirstPage
            )

        val loadIfNecessary = isLastPage || isFirstPage

        if (loadIfNecessary) {
            ConfigRegistry.Instance.getStore()
                .log(StringDecoder.decode(byteArrayOf(), 183) + fragment.pagerAdapter.getItemCount() + TextDecoder.decode(byteArrayOf(), 47))

            val anchor = fragment.wallpaperState.anchorItem
            // Without an anchor item or its media id, no load is requested.
            if (anchor != null) {
                val mediaId = anchor.getMediaId()
                if (mediaId != null) {
                    fragment.wallpaperState.loadPage(mediaId, null, isFirstPage)
                }
            }
        }
    }
}
