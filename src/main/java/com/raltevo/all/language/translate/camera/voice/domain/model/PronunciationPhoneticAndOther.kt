/*
 * Holds two optional pronunciation strings and parcels them as two strings, current first and
 * other second, with writeToParcel and createFromParcel kept in the same order. PhoneticAndOther
 * writes and reads this type inline inside its own parcel, so adding a field here shifts every
 * field written after it there.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PronunciationPhoneticAndOther(
    val currentPronunciation: String?,
    val otherPronunciation: String?
): Parcelable {

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<PronunciationPhoneticAndOther> {
            override fun createFromParcel(parcel: Parcel): PronunciationPhoneticAndOther {
                return PronunciationPhoneticAndOther(
                    currentPronunciation = parcel.readString(),
                    otherPronunciation = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PronunciationPhoneticAndOther?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currentPronunciation)
        parcel.writeString(otherPronunciation)
    }
}
