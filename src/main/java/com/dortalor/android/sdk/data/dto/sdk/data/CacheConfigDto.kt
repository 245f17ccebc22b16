/*
 * Carries a cache setting, a forced-update flag plus a cache time, read from JSON and written to a
 * Parcel field by field.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CacheConfigDto(
    @SerializedName("forgeUpdate")
    val forgeUpdate: Boolean = false,
    @SerializedName("cacheTime")
    val cacheTime: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel reads any
        // non-zero value as true.
        parcel.writeInt(if (forgeUpdate) 1 else 0)
        parcel.writeLong(cacheTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CacheConfigDto> {
            override fun createFromParcel(parcel: Parcel): CacheConfigDto {
                // Reads in the same order as written, int then long; for example, 1 and 3600 give
                // forgeUpdate=true and cacheTime=3600.
                return CacheConfigDto(
                    parcel.readInt() != 0,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<CacheConfigDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
