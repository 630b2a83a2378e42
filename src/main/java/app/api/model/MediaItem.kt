/*
 * Holds one media entry read from JSON under the @SerializedName keys and passed between
 * components as a Parcelable. The secondary constructor reads fields in the same order
 * writeToParcel writes them, with type first so it can feed the primary constructor. category,
 * itemWidth and itemHeight are not parceled: category comes back null, and the two sizes are
 * worked out again on construction.
 */
package app.api.model

import android.os.Parcel
import android.os.Parcelable

import ad.view.callback.AdCallback
import com.google.gson.annotations.SerializedName
import app.base.Typed
import app.di.holder.DialogThemeConstants
import app.ui.view.DecimalFormatter

import lib.codec.StringDecoder
import app.codec.ByteArrayStringDecoder

class MediaItem(override val type: Int = 0) : Parcelable, Typed {

    @SerializedName("tagId")
    var tagId: String? = ""
    @SerializedName("title")
    var title: String? = ""
    @SerializedName("sort")
    var sort: String? = ""
    @SerializedName("fileType")
    var fileType: String? = ""
    @SerializedName("imgUrl")
    var imgUrl: String? = ""
    @SerializedName("videoUrl")
    var videoUrl: String? = ""
    /**
     * Derived and never serialized: true only when videoUrl is non-null and non-empty.
     */
    val isLiveWallpaper: Boolean get() = !videoUrl.isNullOrEmpty()
    @SerializedName("likeCount")
    var likeCount: String? = ""
    @SerializedName("useCount")
    private var useCount: String? = ""
    @SerializedName("bgColor")
    private var bgColor: String? = ""
    var category: AdCallback? = null

    /**
     * Computed once per instance at construction; for example, screenWidth() 1080 and dp(30.0f) 90
     * give (1080 - 90) / 2 = 495.
     */
    var itemWidth: Int = (DialogThemeConstants.screenWidth() - DecimalFormatter.dp(30.0f)) / 2
    /**
     * Must stay after itemWidth, which it reads. The multiply and divide are integer steps done
     * before the 0.75 scale, so a width of 100 gives 1600 / 9 = 177, then 132.75, truncated to
     * 132.
     */
    var itemHeight: Int = (itemWidth * (16) / 9 * 0.75).toInt()

    constructor(parcel: Parcel) : this(parcel.readInt()) {
        tagId = parcel.readString()
        title = parcel.readString()
        sort = parcel.readString()
        fileType = parcel.readString()
        imgUrl = parcel.readString()
        videoUrl = parcel.readString()
        likeCount = parcel.readString()
        useCount = parcel.readString()
        bgColor = parcel.readString()
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 250) + videoUrl + ByteArrayStringDecoder.decode(byteArrayOf(), 228) + imgUrl
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(tagId)
        parcel.writeString(title)
        parcel.writeString(sort)
        parcel.writeString(fileType)
        parcel.writeString(imgUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(likeCount)
        parcel.writeString(useCount)
        parcel.writeString(bgColor)
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem = MediaItem(parcel)

        override fun newArray(size: Int): Array<MediaItem?> = arrayOfNulls(size)
    }
}
