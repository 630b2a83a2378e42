/*
 * Turns tagged feed items into one MediaSection per tag. Each item's display label names a folder
 * under the external storage root, and that folder is walked recursively for file entries and a
 * running byte total. Entries are then deduplicated by subtitle, given the package icon if one is
 * found, and passed to the callback. The inherited running and enabled flags control the scan: a
 * call made while running is true only clears it, and clearing enabled stops the scan between
 * tags.
 */
package app.scan.installed

import lib.common.util.function.ActionConsumer
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import app.base.di.component.core.holder.AppComponentHolder
import app.cache.storage.ExternalStorage
import app.core.model.labels.LabelUtils
import app.feed.model.FeedItem
import java.io.File
import app.binding.media.MediaItem
import app.binding.media.MediaSection
import support.codec.StringDecoder
import app.text.codec.bytes.impl.ByteArrayStringDecoder

class InstalledAppScanner : ScanResultBuilder() {

    companion object {
        init {
            // decoded once when the class is loaded; the result is not used
            ByteArrayStringDecoder.decode(byteArrayOf(), 33)
        }
    }

    /**
     * Recursion sends every file size to the same sizeCallback, so the caller gets one total for
     * the whole tree.
     */
    fun scanDirectory(
        resultList: MutableList<MediaItem>,
        directory: File,
        packageName: String,
        feedItem: FeedItem,
        sizeCallback: ActionConsumer<Long>
    ) {
        if (!directory.isDirectory) return
        val children = directory.listFiles()
        // listFiles returns null when the folder can't be read, so an unreadable folder, like an
        // empty one, is recorded as a single entry with type and flag 7.
        if (children.isNullOrEmpty()) {
            resultList.add(
                buildEntry(
                    7,
                    7,
                    packageName,
                    feedItem.imageUrl,
                    directory.name,
                    directory.path,
                    directory.length()
                )
            )
            sizeCallback.accept(directory.length())
        }
        // orEmpty covers the null listing, so the loop just does nothing in that case.
        for (child in children.orEmpty()) {
            if (child.isDirectory) {
                scanDirectory(resultList, child, packageName, feedItem, sizeCallback)
            } else {
                val fileSize = child.length()
                sizeCallback.accept(fileSize)
                resultList.add(
                    buildEntry(
                        feedItem.width ?: 0,
                        feedItem.height ?: 0,
                        packageName,
                        feedItem.imageUrl,
                        child.name,
                        child.path,
                        fileSize
                    )
                )
            }
        }
    }

    override fun scanPackages(
        tagToItemsMap: Map<String, List<FeedItem>>,
        scanResultCallback: ActionConsumer<MediaSection>,
        scanCategory: Int
    ) {
        // Nothing is scanned here; the call only resets running to false.
        if (running.get()) {
            running.set(false)
            return
        }
        enabled.set(true)

        val rootDir = ExternalStorage.getRootPath()
        // With no root path, the error is logged and no section is reported.
        if (rootDir.isEmpty()) {
            Log.e(StringDecoder.decode(byteArrayOf(), 94), ByteArrayStringDecoder.decode(byteArrayOf(), 49))
            return
        }

        for ((tag, feedItems) in tagToItemsMap) {
            // enabled is checked only between tags, so a tag already started is always finished.
            if (!enabled.get()) break

            val mediaItems = mutableListOf<MediaItem>()
            var appLink = ""
            var totalSize = 0L

            for (feedItem in feedItems) {
                // appLink takes the first item with a non-null link. Items that are skipped
                // further down still count for this.
                if (appLink.isEmpty()) {
                    appLink = feedItem.link ?: ""
                }
                val displayLabel = LabelUtils.displayLabel(feedItem) ?: continue
                if (displayLabel.isEmpty()) continue
                val file = File(rootDir, displayLabel)
                if (!file.exists()) continue

                // totalSize adds up every scanned file, including entries that are dropped later
                // as duplicates.
                scanDirectory(mediaItems, file, tag, feedItem, object : ActionConsumer<Long> {
                    override fun accept(sizeDelta: Long?) {
                        totalSize += sizeDelta ?: 0L
                    }
                })
            }

            val context = AppComponentHolder.baseAppComponent.context
            var appIcon: Drawable? = null
            try {
                // If the package is not installed, NameNotFoundException is caught and appIcon
                // stays null.
                val packageInfo = context.packageManager.getPackageInfo(tag, 0)
                appIcon = packageInfo.applicationInfo?.loadIcon(context.packageManager)
            } catch (unused: PackageManager.NameNotFoundException) {
            }

            // create distinct result items
            val sortedItems = mutableListOf<MediaItem>()
            val seenText = mutableSetOf<String?>()
            val uniqueItems = mutableListOf<MediaItem>()
            for (item in mediaItems) {
                // Set.add returns false for a subtitle already seen, so the first entry of each
                // subtitle is kept in order. For example, [a, b, a] becomes [a, b].
                if (seenText.add(item.subtitle)) {
                    uniqueItems.add(item)
                }
            }
            sortedItems.addAll(uniqueItems)

            // A section is reported for every tag that is reached, even when it has no entries.
            scanResultCallback.accept(MediaSection(scanCategory, appLink, tag, appIcon, totalSize, items = sortedItems))
        }
    }


}
