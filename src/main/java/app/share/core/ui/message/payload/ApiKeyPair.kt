/*
 * Parcelable holder for one string key and one string value, written to and read from a Parcel as
 * two strings in a fixed order.
 */
package app.share.core.ui.message.payload

import android.os.Parcel
import android.os.Parcelable
import common.text.StringDecoder
import app.support.text.codec.bytes.ByteStringDecoder

data class ApiKeyPair(
    val key: String,
    val value: String
) : Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ApiKeyPair> {
            override fun createFromParcel(parcel: Parcel): ApiKeyPair {
                // Reads key then value, matching the order in writeToParcel; changing the order on
                // only one side would swap the two fields.
                return ApiKeyPair(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ApiKeyPair?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), 173)}${key}${ByteStringDecoder.decode(byteArrayOf(), 214)}${value})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

}
