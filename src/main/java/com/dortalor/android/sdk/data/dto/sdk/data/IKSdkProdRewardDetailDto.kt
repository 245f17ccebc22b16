/*
 * Holds the rewarded-ad settings of one screen: its name, its format and an enable flag. Gson
 * fills it, and a Parcel carries it. writeToParcel and createFromParcel walk the same three fields
 * in the same order, and enable passes through writeValue/readValue, so an unset flag remains null
 * on the other side.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The rewarded config of one screen: whether it shows and in which format (reward or reward_inter).
 */
data class IKSdkProdRewardDetailDto(
    @SerializedName("screenName")
    var screenName: String? = null,
    @SerializedName("adFormat")
    var adFormat: String? = null,
    @SerializedName("enable")
    var enable: Boolean? = null,
) : Parcelable {

    /**
     * The sequence screenName, adFormat, enable is the wire format and must match the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(adFormat)
        // Boxed Boolean, so null, true and false all survive the Parcel.
        parcel.writeValue(enable)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKSdkProdRewardDetailDto> {
            // Reads back in write order; the Boolean cast relies on enable being the third value.
            override fun createFromParcel(parcel: Parcel): IKSdkProdRewardDetailDto {
                val loader = IKSdkProdRewardDetailDto::class.java.classLoader
                return IKSdkProdRewardDetailDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                )
            }

            // Returns an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<IKSdkProdRewardDetailDto?> = arrayOfNulls(size)
        }
    }
}
