/*
 * Holds the widget ad settings of one screen, including its own adapters and ad size, parsed by
 * Gson and moved through a Parcel. The nine fields are written and read in the same order.
 * Nullable flags use writeValue, adSize is nested as a Parcelable, and adapters is a typed list
 * whose entries go through IKAdapterDto's own parcel code.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The widget (banner, native, MREC, collapse) config of one screen: whether it shows, in which
 * format, where a collapsible banner collapses, and the adapters it loads from.
 */
data class IKSdkProdWidgetDetailDto(
    @SerializedName("screenName")
    var screenName: String? = null,
    @SerializedName("adFormat")
    var adFormat: String? = null,
    @SerializedName("enable")
    var enable: Boolean? = null,
    @SerializedName("enableBackup")
    var enableBackup: Boolean? = null,
    @SerializedName("collapsePosition")
    var collapsePosition: String? = null,
    @SerializedName("customTag")
    var customTag: String? = null,
    @SerializedName("disableLoadAndShow")
    var disableLoadAndShow: Boolean? = null,
    @SerializedName("adSize")
    var adSize: IKAdSizeDto? = null,
    @SerializedName("adapters")
    var adapters: ArrayList<IKAdapterDto>? = null,
) : Parcelable {

    /**
     * This order is the contract with createFromParcel; every later read shifts if one field moves
     * on only one side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenName)
        parcel.writeString(adFormat)
        parcel.writeValue(enable)
        // enable, enableBackup and disableLoadAndShow are each boxed, so an unset flag stays null
        // rather than reading as false.
        parcel.writeValue(enableBackup)
        parcel.writeString(collapsePosition)
        parcel.writeString(customTag)
        parcel.writeValue(disableLoadAndShow)
        // A null adSize is written as a null marker, and readParcelable then returns null.
        parcel.writeParcelable(adSize, flags)
        // A null adapters list is marked and read back as null by createTypedArrayList, not as an
        // empty list.
        parcel.writeTypedList(adapters)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKSdkProdWidgetDetailDto> {
            // Suppresses the deprecation of readParcelable(loader), which has no class argument.
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): IKSdkProdWidgetDetailDto {
                // The class loader serves the boxed reads and lets readParcelable find
                // IKAdSizeDto's CREATOR.
                val loader = IKSdkProdWidgetDetailDto::class.java.classLoader
                // Reads the arguments in the exact order writeToParcel wrote them.
                return IKSdkProdWidgetDetailDto(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    parcel.readValue(loader) as Boolean?,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(loader) as Boolean?,
                    parcel.readParcelable(loader),
                    parcel.createTypedArrayList(IKAdapterDto.CREATOR),
                )
            }

            override fun newArray(size: Int): Array<IKSdkProdWidgetDetailDto?> = arrayOfNulls(size)
        }
    }
}
