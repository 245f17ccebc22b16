/*
 * Pairs an id with a validity date string and writes both to a Parcel in that order, which Creator
 * reads back in the same order.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

internal data class IKSdkDataOpLocalDto(var idAuto: Int, var validDate: String) : IKSdkBaseDto() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(validDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IKSdkDataOpLocalDto> {
        override fun createFromParcel(source: Parcel): IKSdkDataOpLocalDto {
            // The !! throws if the string reads back null; writeToParcel always writes validDate,
            // which is non-null.
            return IKSdkDataOpLocalDto(source.readInt(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<IKSdkDataOpLocalDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKSdkDataOpLocalDto> = Creator()
    }
}
