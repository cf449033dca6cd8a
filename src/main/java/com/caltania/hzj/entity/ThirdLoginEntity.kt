/*
 * Lets a third-party sign-in result be passed in a Bundle or Intent. writeToParcel writes the
 * three nullable strings and then the type, and the Parcel constructor reads them back in that
 * order through the CREATOR companion.
 */
package com.caltania.hzj.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A third-party sign-in result. loginType: 1 WeChat, 2 QQ, 3 Weibo.
 */
data class ThirdLoginEntity(
    val openId: String?,
    val nickname: String?,
    val headUrl: String?,
    val loginType: Int
) : Parcelable {
    /**
     * Any of the strings may come back null, which the nullable fields allow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openId)
        parcel.writeString(nickname)
        parcel.writeString(headUrl)
        parcel.writeInt(loginType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ThirdLoginEntity> {
        override fun createFromParcel(parcel: Parcel): ThirdLoginEntity = ThirdLoginEntity(parcel)

        override fun newArray(size: Int): Array<ThirdLoginEntity?> = arrayOfNulls(size)
    }
}
