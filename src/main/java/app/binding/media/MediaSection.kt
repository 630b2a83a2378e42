/*
 * Groups media items under a section with a title, optional icon, id and sort order. equals and
 * hashCode use the same eight fields, including the item list. Two sections are equal only when
 * their lists hold equal MediaItems in the same order.
 */
package app.binding.media

import android.graphics.drawable.Drawable
import strings.decoding.StringDecoder

class MediaSection(
    var type: Int? = 1,
    @JvmField var title: String = "",
    @JvmField var subtitle: String = "",
    @JvmField var icon: Drawable? = null,
    @JvmField var id: Long = 0L,
    // Accepted but not stored; the parent field always starts out null.
    parent: Placeholder? = null,
    @JvmField var items: List<MediaItem>? = null,
    @JvmField var sortOrder: Int = -1
) {

    /**
     * Assigned after construction and included in equality, so sections that differ only in parent
     * are unequal.
     */
    @JvmField
    var parent: Placeholder? = null
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 8))
        builder.append(type)
        builder.append(StringDecoder.decode(byteArrayOf(), 187))
        builder.append(title)
        builder.append(app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 135))
        builder.append(subtitle)
        builder.append(app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 231))
        builder.append(id)
        builder.append(app.util.text.codec.runtime.StringDecoder.decode(byteArrayOf(), 188))
        // Prints the item count, or null when no list is set, rather than the items themselves.
        builder.append(if (items != null) items?.size else null)
        return builder.toString()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is MediaSection && type == other.type && title == other.title && subtitle == other.subtitle && icon == other.icon && id == other.id && parent == other.parent && items == other.items && sortOrder == other.sortOrder
    }

    override fun hashCode(): Int {
        // Nullable fields add 0 when null, matching equals, which treats two nulls as equal.
        var code = if (type != null) type.hashCode() else 0
        code = 31 * code + title.hashCode()
        code = 31 * code + subtitle.hashCode()
        code = 31 * code + if (icon != null) icon.hashCode() else 0
        code = 31 * code + id.hashCode()
        code = 31 * code + if (parent != null) parent.hashCode() else 0
        code = 31 * code + if (items != null) items.hashCode() else 0
        code = 31 * code + sortOrder
        return code
    }

}
