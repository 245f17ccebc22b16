package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Describes an ad size, its type plus optional width and height, read from JSON and packed into a
 * Parcel. Each nullable number is written behind a presence flag so that null survives the round
 * trip.
 */
open class IKAdSizeDto(
    @SerializedName("adType")
    val adType : String? = "",
    @SerializedName("width")
    val width : Int? = 0,
    @SerializedName("height")
    val height : Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adType)
        // Null writes only flag 0, and a value writes flag 1 and then the number, so width 320
        // becomes 1, 320.
        if (width == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        if (height == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKAdSizeDto> {
        override fun createFromParcel(parcel: Parcel): IKAdSizeDto {
            // Each flag decides whether the next int is read; with width null and height 50, the
            // ints 0, 1, 50 give null and 50.
            return IKAdSizeDto(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() })
        }

        override fun newArray(size: Int): Array<IKAdSizeDto?> {
            return arrayOfNulls(size)
        }
    }
}
