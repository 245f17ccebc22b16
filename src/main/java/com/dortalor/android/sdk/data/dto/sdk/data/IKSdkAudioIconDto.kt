/*
 * Wraps one integer id and passes it through a Parcel as a single int.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkAudioIconDto(
    var idAuto: Int
) : IKSdkBaseDto(), Parcelable {
    /**
     * Prints only idAuto, the one constructor property.
     */
    override fun toString(): String {
        return "IKSdkAudioIconDto(idAuto=$idAuto)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IKSdkAudioIconDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkAudioIconDto {
            // Reads back the only int that writeToParcel wrote, so the two must stay in step if
            // fields are added.
            return IKSdkAudioIconDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkAudioIconDto?> {
            return arrayOfNulls(size)
        }
    }
}
