/*
 * Base scanner that holds the enabled and running flags subclasses read, and builds MediaItem
 * entries from scan values.
 */
package app.scan.installed

import android.net.Uri
import java.util.concurrent.atomic.AtomicBoolean
import app.binding.media.MediaItem

abstract class ScanResultBuilder : PackageScanner {

    val enabled = AtomicBoolean(true)
    val running = AtomicBoolean(false)

    /**
     * Null title or description becomes an empty string. The fixed 0 sits between title and
     * fileSize.
     */
    fun buildEntry(
        type: Int,
        flag: Int,
        tag: String,
        title: String? = "",
        description: String? = "",
        filePath: String,
        fileSize: Long,
        thumbnail: Uri? = null
    ) = MediaItem(
        tag, type, flag,
        description ?: "",
        title ?: "",
        0, fileSize,
        filePath,
        artUri = thumbnail
    )
}
