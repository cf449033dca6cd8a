/*
 * Carries one image entry and implements Parcelable, so Android can pass it between components
 * inside a Parcel.
 */
package com.caltania.hzj.entity

import android.os.Parcel
import android.os.Parcelable

data class GifEntity(
    val resourceId: Int,
    val htImageUrl: String,
    val htImageType: Int,
    val type: Int
) : Parcelable {
    /**
     * Reads int, string, int, int in the same order that writeToParcel writes them; if the string
     * read back is null, the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(resourceId)
        parcel.writeString(htImageUrl)
        parcel.writeInt(htImageType)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR so that Android finds it as the static field it uses
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GifEntity> {
        override fun createFromParcel(parcel: Parcel): GifEntity {
            return GifEntity(parcel)
        }

        override fun newArray(size: Int): Array<GifEntity?> {
            return arrayOfNulls(size)
        }
    }
}
