/*
 * Groups a label, an anchor View and two lists of Views; ShareMessage's callback receives this
 * type.
 */
package app.share.core.ui.message.payload

import android.view.View
import common.text.StringDecoder
import app.support.text.codec.bytes.ByteStringDecoder

data class ViewBundle(
    val label: String,
    val anchor: View,
    val primaryViews: List<View>,
    val secondaryViews: List<View>
) {
    /**
     * Overrides only the generated toString; the generated equals and hashCode still compare the
     * Views and lists by their own equality.
     */
    override fun toString(): String {
        return "${ByteStringDecoder.decode(byteArrayOf(), 190)}${label}" +
                "${StringDecoder.decode(byteArrayOf(), 65)}${anchor}" +
                "${StringDecoder.decode(byteArrayOf(), 41)}${primaryViews}" +
                "${ByteStringDecoder.decode(byteArrayOf(), 144)}${secondaryViews})"
    }
}
