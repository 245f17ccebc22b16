/*
 * Holds three strings (part of speech, definition and example) and serialises them to a Parcel.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreatorFactory

@Keep
data class MeaningsModel(
    val partOfSpeech: String,
    val definition: String,
    val example: String
) : Parcelable {

    /**
     * The three strings go out in declaration order, which the creator has to mirror when reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partOfSpeech)
        parcel.writeString(definition)
        parcel.writeString(example)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the argument selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<MeaningsModel> = ParcelCreatorFactory<MeaningsModel>(19)
    }
}
