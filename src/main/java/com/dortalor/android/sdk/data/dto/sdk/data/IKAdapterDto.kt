/*
 * Holds one ad network entry of a config with its list of ad units, parsed by Gson and moved
 * through a Parcel. writeToParcel and CREATOR mirror each other field by field. adData is written
 * as a typed list of IKAdUnitDto, so each unit goes through that class's own parcel code.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One ad network entry of a config: the network, whether and where (label) it is used, its show
 * priority and its ad units.
 */
data class IKAdapterDto(
    @SerializedName("adNetwork")
    var adNetwork: String = "",
    @SerializedName("enable")
    var enable: Boolean = false,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("showPriority")
    var showPriority: Int? = null,
    @SerializedName("adPriority")
    var adPriority: Int? = null,
    @SerializedName("customTag")
    var customTag: String? = null,
    @SerializedName("disableLoadAndShow")
    var disableLoadAndShow: Boolean? = null,
    @SerializedName("adData")
    var adData: ArrayList<IKAdUnitDto>? = null,
) : Parcelable {

    /**
     * The field order here must match createFromParcel exactly, since the Parcel has no field
     * names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adNetwork)
        // enable is a non-null Boolean, so it is sent as an int. createFromParcel turns 1 into
        // true and any other value into false.
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeString(label)
        parcel.writeValue(showPriority)
        parcel.writeValue(adPriority)
        parcel.writeString(customTag)
        parcel.writeValue(disableLoadAndShow)
        // writeTypedList marks a null list, and createTypedArrayList returns null for that mark,
        // so a missing adData stays null rather than becoming empty.
        parcel.writeTypedList(adData)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKAdapterDto> {
            // Reads the fields back in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): IKAdapterDto {
                val loader = IKAdapterDto::class.java.classLoader
                return IKAdapterDto(
                    parcel.readString() ?: "",
                    parcel.readInt() == 1,
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    parcel.createTypedArrayList(IKAdUnitDto.CREATOR),
                )
            }

            override fun newArray(size: Int): Array<IKAdapterDto?> = arrayOfNulls(size)
        }
    }
}
