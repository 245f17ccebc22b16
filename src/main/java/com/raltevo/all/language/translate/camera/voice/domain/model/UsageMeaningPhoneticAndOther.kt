/*
 * Holds two optional meaning strings, current then other, and parcels them in that order.
 * PhoneticAndOther writes this type inline after its presence flag, so any change to what is
 * written here must be matched in createFromParcel, and it also shifts what PhoneticAndOther reads
 * after it.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

data class UsageMeaningPhoneticAndOther(
    val currentMeaning: String?,
    val otherMeaning: String?
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsageMeaningPhoneticAndOther> {
            // readString gives back null where null was written, so both nullable fields
            // round-trip unchanged.
            override fun createFromParcel(parcel: Parcel): UsageMeaningPhoneticAndOther {
                return UsageMeaningPhoneticAndOther(
                    currentMeaning = parcel.readString(),
                    otherMeaning = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UsageMeaningPhoneticAndOther?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentMeaning)
        parcel.writeString(otherMeaning)
    }
}
