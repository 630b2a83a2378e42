/*
 * Holds one media entry's descriptive fields as mutable JVM-visible properties, with value
 * equality over every field. equals and hashCode cover the same twelve fields in the same order,
 * so equal items hash alike. Items can be set or map keys only while no field changes, since any
 * change alters the hash. toString reports only some of the fields.
 */
package app.binding.media

import android.net.Uri
import app.cache.entry.CacheEntry
import strings.decoding.StringDecoder

class MediaItem(
    @JvmField
    var title: String = "",
    @JvmField
    var position: Int = 0,
    @JvmField
    var groupId: Int = 0,
    @JvmField
    var artist: String = "",
    @JvmField
    var album: String = "",
    @JvmField
    var durationMs: Long = 0L,
    @JvmField
    var addedTime: Long = 0L,
    @JvmField
    var subtitle: String = "",
    // Accepted but not stored; the parent field always starts out null.
    parent: CacheEntry? = null,
    @JvmField
    var index: Int = -1,
    @JvmField
    var artUri: Uri? = null,
    @JvmField
    var notes: String = ""
) {
    /**
     * Set only after construction. Because equals and hashCode include it, two items that differ
     * only in parent compare unequal.
     */
    @JvmField
    var parent: CacheEntry? = null
    override fun toString(): String {
        // Joins decoded labels with title, position, groupId, artist, album, addedTime and
        // subtitle. durationMs, parent, index, artUri and notes are left out, so items that are
        // not equal can print the same.
        return app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 161) +
                title + StringDecoder.decode(byteArrayOf(), 40) +
                position + app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 1) +
                groupId + app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 101) +
                artist + StringDecoder.decode(byteArrayOf(), 76) +
                album + app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 55) +
                addedTime + app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 61) +
                subtitle
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is MediaItem && title == other.title && position == other.position && groupId == other.groupId && artist == other.artist && album == other.album && durationMs == other.durationMs && addedTime == other.addedTime && subtitle == other.subtitle && parent == other.parent && index == other.index && artUri == other.artUri && notes == other.notes
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold: an empty title (hash 0) and position 2 give 31*0+2 = 2 before
        // groupId is mixed in.
        var code = title.hashCode()
        code = 31 * code + position
        code = 31 * code + groupId
        code = 31 * code + artist.hashCode()
        code = 31 * code + album.hashCode()
        code = 31 * code + durationMs.hashCode()
        code = 31 * code + addedTime.hashCode()
        code = 31 * code + subtitle.hashCode()
        code = 31 * code + if (parent != null) parent.hashCode() else 0
        code = 31 * code + index
        code = 31 * code + if (artUri != null) artUri.hashCode() else 0
        code = 31 * code + notes.hashCode()
        return code
    }

}
