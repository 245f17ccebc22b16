/*
 * Holds the synonyms for one part of speech as a single string and writes the part of speech, then
 * the synonyms, to a Parcel. Unlike the sibling entities, its CREATOR comes from
 * TypedParcelableCreator rather than ParcelCreatorFactory.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.TypedParcelableCreator

@Keep
data class SynonymsEntity(
    val partOfSpeech: String,
    val synonyms: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SynonymsEntity> = TypedParcelableCreator(13)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.partOfSpeech)
        dest.writeString(this.synonyms)
    }
}
