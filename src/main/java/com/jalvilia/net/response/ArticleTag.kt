/*
 * Label record that can cross a Parcel, where writeToParcel and the Parcel constructor must keep
 * the same field order, or values land in the wrong fields.
 */
package com.jalvilia.net.response

import android.os.Parcel
import android.os.Parcelable

/**
 * @param labelId 标签id
 * @param labelName 标签名称
 * @param labalColor 标签颜色
 * @param displayStyle  显示样式
 */
data class ArticleTag(
    var labelId: Int,
    var labelName: String?,
    var labalColor: String?,
    var displayStyle: Int
        ) : Parcelable{
    /**
     * Reads an int, two strings and an int, and the strings may come back null, which the nullable
     * fields accept.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(labelId)
        parcel.writeString(labelName)
        parcel.writeString(labalColor)
        parcel.writeInt(displayStyle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Parcelable lookup finds it, and each tag it rebuilds goes through the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ArticleTag> {
        override fun createFromParcel(parcel: Parcel): ArticleTag {
            return ArticleTag(parcel)
        }

        override fun newArray(size: Int): Array<ArticleTag?> {
            return arrayOfNulls(size)
        }
    }

}
