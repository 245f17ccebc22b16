/*
 * Holds an id, a label and an optional list of detail entries, and flattens them into a Parcel
 * with each detail written inline by its own writeToParcel. Reading mirrors that order: id, label,
 * null flag, size, then each detail through its CREATOR.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkCustomNCLDto(
    var idAuto: Int,
    var label: String? = "",
    val data: List<IKSdkCustomNCLDetailDto>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(label)
        // 0 means null; 1 is followed by the count, so an empty list reads back as empty, not
        // null.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            for (i in data) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<IKSdkCustomNCLDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkCustomNCLDto {
            return IKSdkCustomNCLDto(
                idAuto = parcel.readInt(),
                label = parcel.readString(),
                data = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<IKSdkCustomNCLDetailDto>(size).apply {
                        var i = 0
                        while (i != size) {
                            // Each detail must read exactly the bytes its writeToParcel wrote, or
                            // every later field is misread.
                            add(IKSdkCustomNCLDetailDto.CREATOR.createFromParcel(parcel))
                            i++
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<IKSdkCustomNCLDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkCustomNCLDto> = Creator()
    }
}
