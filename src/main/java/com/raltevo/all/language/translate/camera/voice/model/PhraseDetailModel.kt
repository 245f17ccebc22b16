/*
 * Holds one phrase as a string id, local text, translated text and an expanded flag, and makes it
 * Parcelable. PhraseModel writes and reads lists of these through writeToParcel and CREATOR. The
 * class also implements the SearchPhraseProxy marker.
 */
package com.raltevo.all.language.translate.camera.voice.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


@Keep
data class PhraseDetailModel(
    val stringId: Int,
    val localText: String,
    val translateText: String = "",
    val isExpanded: Boolean = false
) : Parcelable, SearchPhraseProxy {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhraseDetailModel> = object : Parcelable.Creator<PhraseDetailModel> {
            override fun newArray(size: Int): Array<PhraseDetailModel?> = arrayOfNulls(size)

            // Reads the fields in write order. A null string becomes empty, and isExpanded is true
            // only when the stored int is 1.
            override fun createFromParcel(it: Parcel): PhraseDetailModel =
            PhraseDetailModel(
                it.readInt(),
                it.readString().orEmpty(),
                it.readString().orEmpty(),
                it.readInt() == 1
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(stringId)
        dest.writeString(localText)
        dest.writeString(translateText)
        dest.writeInt(if (isExpanded) 1 else 0)
    }
}
