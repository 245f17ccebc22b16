package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Base of the config DTOs: the adapters a config lists. Subclasses write their own fields.
 */
open class IKSdkBaseDto(
    @SerializedName("adapters")
    open var adapters: ArrayList<IKAdapterDto>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(adapters)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKSdkBaseDto> {
            override fun createFromParcel(parcel: Parcel): IKSdkBaseDto =
                IKSdkBaseDto(parcel.createTypedArrayList(IKAdapterDto.CREATOR))

            override fun newArray(size: Int): Array<IKSdkBaseDto?> = arrayOfNulls(size)
        }
    }
}
