/*
 * Scans feed items grouped by tag and delivers MediaSection results through a callback, tagged
 * with scanCategory.
 */
package app.scan.installed

import lib.common.util.function.ActionConsumer
import app.feed.model.FeedItem
import app.binding.media.MediaSection

interface PackageScanner {
    fun scanPackages(
        tagToItemsMap: Map<String, List<FeedItem>>,
        scanResultCallback: ActionConsumer<MediaSection>,
        scanCategory: Int
    )
}
