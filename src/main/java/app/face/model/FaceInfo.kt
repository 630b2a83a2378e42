/*
 * Carries one list entry's eight values across a Parcel so it can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must agree on order: six strings, typeSort to label,
 * then width and height; swapping two writes would hand values to the wrong fields.
 */
package app.face.model

import android.os.Parcel
import android.os.Parcelable

/** A background template as a list shows it: sort keys, image url ([token]), name ([model]), use and like counts, tile size. */
class FaceInfo(
    val typeSort: String?,
    val imgSort: String?,
    val token: String?,
    val model: String?,
    val version: String?,
    val label: String?,
    val width: Int,
    val height: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeSort)
        parcel.writeString(imgSort)
        parcel.writeString(token)
        parcel.writeString(model)
        parcel.writeString(version)
        parcel.writeString(label)
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through a static CREATOR field, which a companion object named
     * CREATOR provides; newArray gives an all-null array of the asked size.
     */
    companion object CREATOR : Parcelable.Creator<FaceInfo> {
        override fun createFromParcel(parcel: Parcel) = FaceInfo(parcel)

        override fun newArray(size: Int): Array<FaceInfo?> = arrayOfNulls(size)
    }
}
