/*
 * Describes one ad's display content as nine read-only constructor values, and adds mutable
 * position, click count, click listener and viewMap fields for use while the ad is shown. equals
 * and hashCode read only the nine constructor values. Changing a mutable field therefore never
 * alters equality or the hash, and an instance stays findable in a hash set while its clicks are
 * counted.
 */
package ad.view.info

import ad.support.text.codec.strings.ByteStringDecoder
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.binding.media.ResultCallback2
import util.strings.StringDecoder

class AdInfo(
    val type: Int,
    val title: String,
    val description: String,
    val view: View,
    val count: Int,
    val tags: MutableList<String>?,
    val brand: String,
    val url: String,
    val icon: Bitmap?
) {
    /**
     * Null until assigned, and ignored by equals, hashCode and toString.
     */
    var viewMap: ResultCallback2<ViewGroup, MutableList<View>>? = null

    var position: Int = 0

    var clickCount = 0

    var clickListener: View.OnClickListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInfo) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        // The views are compared with their own equals.
        if (view != other.view) return false
        if (count != other.count) return false
        // Tags are compared by list contents in order, and a null list equals only another null.
        if (tags != other.tags) return false
        if (brand != other.brand) return false
        if (url != other.url) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash. For example, type 2 becomes
        // 62 + title.hashCode() after the next line.
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + count
        // Null tags and a null icon each add 0, which matches how equals treats two nulls.
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + brand.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins decoded text pieces with the nine constructor values only, so the mutable fields never
     * appear.
     */
    override fun toString(): String {
        return ByteStringDecoder.decode(byteArrayOf(), 162) + type +
            StringDecoder.decode(byteArrayOf(), 130) + title +
            StringDecoder.decode(byteArrayOf(), 178) + description +
            ByteStringDecoder.decode(byteArrayOf(), 109) + view +
            ByteStringDecoder.decode(byteArrayOf(), 105) + count +
            ByteStringDecoder.decode(byteArrayOf(), 123) + tags +
            ByteStringDecoder.decode(byteArrayOf(), 223) + brand +
            StringDecoder.decode(byteArrayOf(), 76) + url +
            StringDecoder.decode(byteArrayOf(), 23) + icon +
            ")"
    }
}
