/*
 * Pairs a part of speech with a synonyms string and parcels them as two strings in that order.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SynonymModel(
    val partOfSpeech: String,
    val synonyms: String
): Parcelable {

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<SynonymModel> {
            override fun createFromParcel(parcel: Parcel): SynonymModel {
                // The arguments are positional, so the first read fills partOfSpeech and the
                // second fills synonyms, matching writeToParcel, and a null read becomes an empty
                // string.
                return SynonymModel(
                    parcel.readString() ?: "", parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<SynonymModel?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partOfSpeech)
        dest.writeString(synonyms)
    }
}
