/*
 * Holds the custom native settings of one screen, parsed by Gson and carried through a Parcel. The
 * five fields are written and read in the same fixed order. Every field is nullable, so the
 * Boolean and the two Long timeouts go through writeValue/readValue, which keep a null as null.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The custom native (NCL) config of one screen: whether it shows, and how long loading and closing may take (ms).
 */
data class IKSdkCustomNCLDetailDto(
    @SerializedName("screenName")
    var screenName: String? = null,
    @SerializedName("adFormat")
    var adFormat: String? = null,
    @SerializedName("enable")
    var enable: Boolean? = null,
    @SerializedName("timeOutLoad")
    var timeOutLoad: Long? = null,
    @SerializedName("timeOutClose")
    var timeOutClose: Long? = null,
) : Parcelable {

    /**
     * The order screenName, adFormat, enable, timeOutLoad, timeOutClose must match
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(adFormat)
        // writeValue boxes the values with a type tag, so an unset enable or an unset timeout
        // reads back as null rather than false or 0.
        parcel.writeValue(enable)
        parcel.writeValue(timeOutLoad)
        parcel.writeValue(timeOutClose)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKSdkCustomNCLDetailDto> {
            // Casts each readValue result back to its written type. Reading in any other order
            // would hit a cast error, because the types would line up with the wrong fields.
            override fun createFromParcel(parcel: Parcel): IKSdkCustomNCLDetailDto {
                val loader = IKSdkCustomNCLDetailDto::class.java.classLoader
                return IKSdkCustomNCLDetailDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Long?,
                )
            }

            // Returns an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<IKSdkCustomNCLDetailDto?> = arrayOfNulls(size)
        }
    }
}
