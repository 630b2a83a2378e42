/*
 * Holds the arguments for a popup scenes fragment. The three constructor values identify the
 * scene, and the mutable fields carry flow details, step ad names and display settings set after
 * construction. Equality, hashing and parceling use only sceneType, fromCache and sourceKey.
 * buildParams merges the stored params with the flow key.
 */
package app.popup.flow

import android.os.Parcel
import android.os.Parcelable
import app.config.store.ConfigHolder
import app.util.strings.codec.bytes.ByteArrayStringDecoder
import app.util.text.builder.TextBuilder
import shared.strings.StringDecoder

class PopupSceneArgs(
    @JvmField val sceneType: Int,
    @JvmField val fromCache: Boolean,
    @JvmField val sourceKey:String,
) : Parcelable {
    @JvmField var stepAdName1: String? = null
    @JvmField var stepAdName2: String? = null
    @JvmField var stepAdName3: String? = null
    @JvmField var stepAdName4: String? = null
    @JvmField var from = ""
    @JvmField var flowKey = ""
    @JvmField var params: Map<String, String>? = null
    @JvmField var enabled: Boolean = false
    /**
     * Read from the current config when the object is created; if the config or its extra list is
     * null, the default is 3.
     */
    @JvmField var displayMode : Int = ConfigHolder.getConfig()?.extraList?.rawRetryCount ?: 3
    @JvmField var extraInfo = ""
    @JvmField var remark: String = ""
    /**
     * Same lookup as displayMode, with a default of 5.
     */
    @JvmField var duration: Int = ConfigHolder.getConfig()?.extraList?.retryCount ?: 5
    @JvmField var count = 0

    fun setFlowKey(flowKey: String) {
        this.flowKey = flowKey
    }

    fun setFrom(from: String) {
        this.from = from
    }

    fun buildParams(): Map<String, String> {
        // Copies params so the stored map stays unchanged; null params start from an empty map.
        // The flow key then replaces any existing value under the decoded key.
        val map = params?.toMutableMap() ?: mutableMapOf()
        map[ByteArrayStringDecoder.decode(byteArrayOf(), 48)] = flowKey
        return map
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PopupSceneArgs) return false
        // Mutable fields such as flowKey and params take no part in equality.
        return sceneType == other.sceneType &&
                fromCache == other.fromCache &&
                sourceKey == other.sourceKey
    }

    override fun hashCode(): Int {
        // Hash over the same fields as equals with multiplier 31. For example, sceneType 2 and
        // fromCache true give (2*31+1)*31 = 1953, plus the hash of sourceKey.
        var r = sceneType
        r = 31 * r + if (fromCache) 1 else 0
        r = 31 * r + sourceKey.hashCode()
        return r
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 204)).append(sceneType)
            .append(StringDecoder.decode(byteArrayOf(), 15))
            .append(fromCache)
            .append(ByteArrayStringDecoder.decode(byteArrayOf(), 73)).append(sourceKey)
        return TextBuilder.toDecodedString(byteArrayOf(), 39, builder)
    }

    override fun writeToParcel(parcel: Parcel, n: Int) {
        // The write order (int, flag as int, string) must match the read order in
        // createFromParcel.
        parcel.writeInt(this.sceneType)
        parcel.writeInt( if (this.fromCache) 1 else 0)
        parcel.writeString(this.sourceKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupSceneArgs> = object : Parcelable.Creator<PopupSceneArgs> {
            // Any nonzero int reads back as true. sourceKey is asserted non-null because it is
            // always written from a non-null String.
            override fun createFromParcel(parcel: Parcel): PopupSceneArgs =
                PopupSceneArgs(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<PopupSceneArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
