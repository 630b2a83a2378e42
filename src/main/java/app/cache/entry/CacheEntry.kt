/*
 * Holds one cache record's ten fields and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in constructor order and CREATOR.createFromParcel
 * reads them back in that same order, so the two lists must always change together. equals and
 * hashCode cover every field, so entries with equal values behave as the same key in sets and
 * maps. toString builds a text dump of all fields.
 */
package app.cache.entry

import android.os.Parcel
import android.os.Parcelable

import core.text.StringDecoder

import app.common.text.builder.TextBuilder
import app.common.util.strings.decode.ByteArrayStringDecoder

/**
 *  Parcelable record; all constructor parameters have defaults, so a no-arg constructor exists.
 */
class CacheEntry(
    val recordId:Long? = 0,
    val name:String? = "",
    val url:String? = "",
    val timestamp:Long? = 0,
    val path:String? = "",
    val size:Long = 0,
    val etag:String? ="",
    val mimeType:String? ="",
    val owner:String? ="",
    val label:String? = null
):
    Parcelable {

    /**
     * Nullable Longs go through writeValue, which stores a type tag so a null survives the trip,
     * while the non-null size uses writeLong. Any change to this order must be mirrored in
     * createFromParcel, or every later field is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(recordId)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeValue(timestamp)
        parcel.writeString(path)
        parcel.writeLong(size)
        parcel.writeString(etag)
        parcel.writeString(mimeType)
        parcel.writeString(owner)
        parcel.writeString(label)
    }

    /**
     * Returns 0 because nothing written here needs special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all ten fields, and a null field equals only null in the other entry.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheEntry) return false

        return recordId == other.recordId
            && name == other.name
            && url == other.url
            && timestamp == other.timestamp
            && path == other.path
            && size == other.size
            && etag == other.etag
            && mimeType == other.mimeType
            && owner == other.owner
            && label == other.label
    }

    /**
     * Folds the same fields as equals with the usual 31 multiplier, counting a null as 0, so equal
     * entries always hash equally. For example, recordId 1 with every other field null or 0 gives
     * 31^9, wrapped to Int range.
     */
    override fun hashCode(): Int {
        var result = recordId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (timestamp?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + size.hashCode()
        result = 31 * result + (etag?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends each field value after a decoded prefix, in constructor order, then hands the
     * builder to TextBuilder.build to produce the returned string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 244)).append(recordId)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 138)).append(name)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 0)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 187)).append(timestamp)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 39)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 1)).append(size)
            .append(StringDecoder.decode(byteArrayOf(), 73)).append(etag)
            .append(StringDecoder.decode(byteArrayOf(), 202)).append(mimeType)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 190)).append(owner)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 208)).append(label)
        return TextBuilder.build(byteArrayOf(), 77, builder)
    }

    companion object CREATOR : Parcelable.Creator<CacheEntry> {
        override fun createFromParcel(parcel: Parcel): CacheEntry {
            // Reads in exactly the order writeToParcel writes. readValue gives back null where a
            // null was written, and as? Long turns any non-Long value into null instead of
            // throwing.
            return CacheEntry(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * All slots of the returned array start as null.
         */
        override fun newArray(size: Int): Array<CacheEntry?> {
            return arrayOfNulls(size)
        }
    }
}
