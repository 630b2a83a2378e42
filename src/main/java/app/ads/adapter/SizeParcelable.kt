/*
 * Carries a width and height through a Parcel and compares by value, so equal sizes are equal
 * objects with equal hashes.
 */
package app.ads.adapter

import android.os.Parcel
import android.os.Parcelable

class SizeParcelable(val width: Int, val height: Int) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Width is written before height, and the Parcel constructor reads them back in the same
        // order; changing one order without the other swaps the values.
        dest.writeInt(width)
        dest.writeInt(height)
    }

    /**
     * Zero marks that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    constructor(dest: Parcel) : this(
        width = dest.readInt(),
        height = dest.readInt()
    )

    /**
     * Android finds this companion through the CREATOR name to rebuild instances and make arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SizeParcelable> {
        override fun createFromParcel(parcel: Parcel): SizeParcelable {
            return SizeParcelable(parcel)
        }

        override fun newArray(size: Int): Array<SizeParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeParcelable) return false

        return width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        var result = width
        // For width 2 and height 3 the hash is 31 * 2 + 3 = 65, and it uses the same two fields as
        // equals.
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 108)).append(width)
            .append(oOoOo0oo.ooooO0Oo.o0O0oOoO_2.ooOoO0o(byteArrayOf(), 10))
            .append(height)
        return oO0OOoOo.o0oOOooO.Oooo0O0.o0O0oo00.o0O0oo00.ooOoO0(byteArrayOf(-57), 238, builder)
    }

}
