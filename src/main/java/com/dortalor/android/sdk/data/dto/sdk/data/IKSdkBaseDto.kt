package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Base of the per-format config DTOs (banner, native, inter, open, reward ... tables): how ads of
 * the format load (loadMode, maxQueue), the label, and the adapters they load from. Subclasses add
 * their row id and write their own fields.
 */
open class IKSdkBaseDto : Parcelable {
    @SerializedName("loadMode")
    var loadMode: String? = null

    @SerializedName("maxQueue")
    var maxQueue: Int? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("adapters")
    var adapters: ArrayList<IKAdapterDto>? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loadMode)
        parcel.writeValue(maxQueue)
        parcel.writeString(label)
        parcel.writeTypedList(adapters)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKSdkBaseDto> {
            override fun createFromParcel(parcel: Parcel): IKSdkBaseDto = IKSdkBaseDto().apply {
                loadMode = parcel.readString()
                maxQueue = parcel.readValue(Int::class.java.classLoader) as Int?
                label = parcel.readString()
                adapters = parcel.createTypedArrayList(IKAdapterDto.CREATOR)
            }

            override fun newArray(size: Int): Array<IKSdkBaseDto?> = arrayOfNulls(size)
        }
    }
}
