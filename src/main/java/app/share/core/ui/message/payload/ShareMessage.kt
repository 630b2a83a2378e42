/*
 * Mutable share message holding text, link, image and tag fields, plus a callback that receives a
 * ViewBundle. Parcelling carries only a marker int: writeToParcel writes 1, and createFromParcel
 * reads it and returns a new instance with default values, so no field survives a parcel round
 * trip.
 */
package app.share.core.ui.message.payload

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.Transient
import common.text.StringDecoder
import app.binding.media.ResultCallback
import app.support.text.codec.bytes.ByteStringDecoder

class ShareMessage() : Parcelable {

    companion object CREATOR : Parcelable.Creator<ShareMessage> {
        override fun createFromParcel(parcel: Parcel): ShareMessage {
            // Reads the int to consume what writeToParcel wrote; its value is not checked.
            parcel.readInt()
            return ShareMessage()
        }

        override fun newArray(size: Int): Array<ShareMessage?> {
            return arrayOfNulls(size)
        }
    }

    var linkId: String? = null
    var pair: ApiKeyPair? = null

    var caption: String = ByteStringDecoder.decode(byteArrayOf(), 54)

    var author: String? = null

    var summary: String? = null

    var enabled: Boolean = false

    var type: Int = 0

    var url: String? = null

    var description: String? = null

    var subtitle: String? = null

    var tags: List<String>? = null

    var channel: String? = null

    var imageUrl: String? = null

    var flagged = false

    /**
     * Marked transient so that serializers honoring the JVM transient modifier, such as Gson by
     * default, skip the callback.
     */
    @Transient
    var callback: ResultCallback<ViewBundle>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    /**
     * Lists type, description, subtitle, summary, author, tags and imageUrl after decoded labels,
     * and leaves out linkId, url, caption, channel and the callback.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 163)}${type}" +
                "${StringDecoder.decode(byteArrayOf(), 61)}${description}" +
                "${StringDecoder.decode(byteArrayOf(), 150)}${subtitle}" +
                "${StringDecoder.decode(byteArrayOf(), 101)}${summary}" +
                "${StringDecoder.decode(byteArrayOf(), 208)}${author}" +
                "${ByteStringDecoder.decode(byteArrayOf(), 96)}${tags}" +
                "${StringDecoder.decode(byteArrayOf(), 9)}${imageUrl})"
    }
}
