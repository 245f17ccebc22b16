/*
 * Holds one ad unit of the remote config, filled by Gson through the SerializedName keys, and
 * moves it through a Parcel. writeToParcel puts the eleven fields into the Parcel in declaration
 * order, and CREATOR reads them back in that same order. Nullable numbers and booleans go through
 * writeValue/readValue so that null survives. CREATOR always builds a plain IKAdUnitDto.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One ad unit of an adapter in the remote config: its id, load priority, cache size and the
 * conditions under which it loads. Subclasses (BackUpAdDto) add their own fields.
 */
open class IKAdUnitDto(
    @SerializedName("adUnitId")
    var adUnitId: String? = null,
    @SerializedName("adPriority")
    var adPriority: Int? = null,
    @SerializedName("showPriority")
    var showPriority: Int? = null,
    @SerializedName("cacheSize")
    var cacheSize: Int? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("enable")
    var enable: Boolean? = null,
    @SerializedName("timeOut")
    var timeOut: Long? = null,
    @SerializedName("customTag")
    var customTag: String? = null,
    @SerializedName("condition")
    var condition: List<IKSdkConditionDto>? = null,
    @SerializedName("disableLoadAndShow")
    var disableLoadAndShow: Boolean? = null,
    @SerializedName("adSize")
    var adSizeDto: IKAdSizeDto? = null,
) : Parcelable {

    /**
     * The write order is a contract with createFromParcel below. Adding, removing or moving a
     * field on only one side shifts every later read and corrupts or crashes the read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adUnitId)
        parcel.writeValue(adPriority)
        parcel.writeValue(showPriority)
        parcel.writeValue(cacheSize)
        parcel.writeString(label)
        parcel.writeValue(enable)
        parcel.writeValue(timeOut)
        parcel.writeString(customTag)
        // Copies the list into an ArrayList so writeValue stores it as a list. Each
        // IKSdkConditionDto must be a type writeValue can write, or writing throws. A null
        // condition is written as null.
        parcel.writeValue(condition?.let { ArrayList(it) })
        parcel.writeValue(disableLoadAndShow)
        // Writes a null marker when adSizeDto is null, so readParcelable returns null for it.
        parcel.writeParcelable(adSizeDto, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Leaves out condition, disableLoadAndShow and adSizeDto, and shows only the scalar fields.
     */
    override fun toString(): String =
        "IKAdUnitDto(adUnitId=$adUnitId, adPriority=$adPriority, showPriority=$showPriority, " +
            "cacheSize=$cacheSize, label=$label, enable=$enable, timeOut=$timeOut, customTag=$customTag)"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKAdUnitDto> {
            // The unchecked cast is on the condition list. The deprecation is on
            // readParcelable(loader), which has no class argument.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            override fun createFromParcel(parcel: Parcel): IKAdUnitDto {
                // One class loader serves every readValue call, and readParcelable uses it to find
                // IKAdSizeDto's CREATOR.
                val loader = IKAdUnitDto::class.java.classLoader
                // Each argument is read in the exact order writeToParcel wrote it, from adUnitId
                // to adSizeDto.
                return IKAdUnitDto(
                    parcel.readString(),
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readValue(loader) as Int?,
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Long?,
                    parcel.readString(),
                    parcel.readValue(loader) as List<IKSdkConditionDto>?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readParcelable(loader),
                )
            }

            override fun newArray(size: Int): Array<IKAdUnitDto?> = arrayOfNulls(size)
        }
    }
}
