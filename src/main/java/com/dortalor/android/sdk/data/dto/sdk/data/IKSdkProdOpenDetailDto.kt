/*
 * Holds the app-open settings of one screen: its name, its format and whether it is enabled. Gson
 * fills it from the config, and a Parcel carries it. Writing and reading follow the same
 * three-field order, and enable keeps its null through writeValue.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The app-open config of one screen: whether it shows and in which format.
 */
data class IKSdkProdOpenDetailDto(
    @SerializedName("screenName")
    var screenName: String? = null,
    @SerializedName("adFormat")
    var adFormat: String? = null,
    @SerializedName("enable")
    var enable: Boolean? = null,
) : Parcelable {

    /**
     * Writes fields in the order createFromParcel reads them; changing one side alone breaks the
     * round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(adFormat)
        // A null enable is written as a typed null, so it reads back as null, not false.
        parcel.writeValue(enable)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKSdkProdOpenDetailDto> {
            // Uses this class's loader for readValue; the two strings need none.
            override fun createFromParcel(parcel: Parcel): IKSdkProdOpenDetailDto {
                val loader = IKSdkProdOpenDetailDto::class.java.classLoader
                return IKSdkProdOpenDetailDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                )
            }

            // Returns an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<IKSdkProdOpenDetailDto?> = arrayOfNulls(size)
        }
    }
}
