/*
 * Bundles a text with optional pronunciation and usage-meaning details and two translated strings,
 * and copies them into and out of an Android Parcel by hand. writeToParcel and createFromParcel
 * must walk the same order: text, a flag and pronunciation, a flag and usageMeaning, then
 * currentTranslateText and otherTranslateText. The nested objects are written inline by their own
 * writeToParcel and read by their own CREATOR, so their layouts are part of this one.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PhoneticAndOther(
    val text: String?,
    val pronunciation: PronunciationPhoneticAndOther?,
    val usageMeaning: UsageMeaningPhoneticAndOther?,
    val currentTranslateText: String?,
    val otherTranslateText: String?
):Parcelable {
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneticAndOther> {
            override fun createFromParcel(parcel: Parcel): PhoneticAndOther {
                return PhoneticAndOther(
                    text = parcel.readString(),
                    // each nested value is preceded by a presence flag
                    pronunciation = if (parcel.readInt() == 0) null
                    else PronunciationPhoneticAndOther.CREATOR.createFromParcel(parcel),
                    usageMeaning = if (parcel.readInt() == 0) null
                    else UsageMeaningPhoneticAndOther.CREATOR.createFromParcel(parcel),
                    currentTranslateText = parcel.readString(),
                    otherTranslateText = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PhoneticAndOther?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A 0 flag means nothing follows for this field, while a 1 is followed by the nested
        // object's two strings, which createFromParcel hands to that type's CREATOR.
        if (pronunciation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pronunciation.writeToParcel(parcel, flags)
        }
        if (usageMeaning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            usageMeaning.writeToParcel(parcel, flags)
        }
        parcel.writeString(currentTranslateText)
        parcel.writeString(otherTranslateText)
    }
}
