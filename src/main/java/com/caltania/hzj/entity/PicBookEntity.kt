package com.caltania.hzj.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A book the user owns: htBookId is the catalogue book, htBookUserId the user's copy of it.
 * isSelect is the edit-mode selection of the my-books grid.
 */
data class PicBookEntity(
    val htBookId: Int,
    val htBookName: String,
    val htBookUserId: Int,
    val htBookCover: String?,
    val htBookCreateDate: String?,
    var isSelect: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(htBookId)
        parcel.writeString(htBookName)
        parcel.writeInt(htBookUserId)
        parcel.writeString(htBookCover)
        parcel.writeString(htBookCreateDate)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PicBookEntity> {
        override fun createFromParcel(parcel: Parcel): PicBookEntity = PicBookEntity(parcel)

        override fun newArray(size: Int): Array<PicBookEntity?> = arrayOfNulls(size)
    }
}
