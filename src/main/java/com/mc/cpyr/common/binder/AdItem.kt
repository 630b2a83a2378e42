package com.mc.cpyr.common.binder

import android.os.Parcel
import android.os.Parcelable

/** A list entry that holds the place of an ad (the pager shows an ad there). */
class AdItem() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdItem> {
        override fun createFromParcel(parcel: Parcel) = AdItem(parcel)

        override fun newArray(size: Int): Array<AdItem?> = arrayOfNulls(size)
    }
}
