/*
 * Carries six fixed fields plus a mutable isSelect flag, and implements Parcelable so instances
 * can be put into an Intent or Bundle. The secondary constructor reads back exactly what
 * writeToParcel writes, field by field in the same order. Changing one without the other shifts
 * values into the wrong properties.
 */
package com.caltania.hzj.entity

import android.os.Parcel
import android.os.Parcelable

data class VipEntity(val htVipBookNum: Int, val htVipId: Int, val htVipImages: String?, val htVipPrice: String?, val htVipText: String?, val htVipType: Int, var isSelect :Boolean) :Parcelable  {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(htVipBookNum)
        parcel.writeInt(htVipId)
        parcel.writeString(htVipImages)
        parcel.writeString(htVipPrice)
        parcel.writeString(htVipText)
        parcel.writeInt(htVipType)
        // The Boolean is stored as the byte 1 or 0, and the reading constructor treats any
        // non-zero byte as true.
        parcel.writeByte(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipEntity> {
        override fun createFromParcel(parcel: Parcel): VipEntity {
            return VipEntity(parcel)
        }

        override fun newArray(size: Int): Array<VipEntity?> {
            return arrayOfNulls(size)
        }
    }

}
