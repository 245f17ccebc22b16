/*
 * Holds a backup ad unit name read from the JSON key adsName and passes it through an Android
 * Parcel as a single string.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BackUpAdDto(
    @SerializedName("adsName")
    val adsName: String = "",
) : IKAdUnitDto(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackUpAdDto> {
            override fun createFromParcel(parcel: Parcel): BackUpAdDto {
                // Reads back the one string that writeToParcel wrote; the non-null assertion holds
                // because adsName is a non-null String when it is written.
                return BackUpAdDto(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<BackUpAdDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
