/*
 * Holds the custom-countdown interstitial settings of one screen, parsed by Gson and carried
 * through a Parcel. writeToParcel and CREATOR handle the same four fields in the same order. The
 * condition list is written as a generic value, so each condition must be something writeValue can
 * write.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The custom-countdown (H5) interstitial config of one screen.
 */
data class IKSdkProdHp5Dto(
    @SerializedName("screenName")
    var screenName: String? = null,
    @SerializedName("adFormat")
    var adFormat: String? = null,
    @SerializedName("enable")
    var enable: Boolean? = null,
    @SerializedName("condition")
    var condition: List<IKSdkConditionDto>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(adFormat)
        parcel.writeValue(enable)
        // Copies condition into an ArrayList for writeValue. A null list is written as null and
        // read back as null.
        parcel.writeValue(condition?.let { ArrayList(it) })
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKSdkProdHp5Dto> {
            // The unchecked cast on the condition list is needed because readValue returns an
            // untyped object and the element type is erased.
            override fun createFromParcel(parcel: Parcel): IKSdkProdHp5Dto {
                val loader = IKSdkProdHp5Dto::class.java.classLoader
                // Reads screenName, adFormat, enable and condition in the order they were written.
                return IKSdkProdHp5Dto(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                @Suppress("UNCHECKED_CAST")
                (parcel.readValue(loader) as List<IKSdkConditionDto>?),
                )
            }

            override fun newArray(size: Int): Array<IKSdkProdHp5Dto?> = arrayOfNulls(size)
        }
    }
}
