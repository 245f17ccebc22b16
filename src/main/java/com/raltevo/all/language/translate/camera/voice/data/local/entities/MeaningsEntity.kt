/*
 * Holds one meaning of a word as three strings: part of speech, definitions and an example. It
 * writes them to a Parcel in that order.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreatorFactory

@Keep
data class MeaningsEntity(
    val partOfSpeech: String,
    val definitions: String,
    val example: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeaningsEntity> = ParcelCreatorFactory(18)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.partOfSpeech)
        // Definitions are held as one string rather than a list, so they take a single parcel
        // slot.
        dest.writeString(this.definitions)
        dest.writeString(this.example)
    }
}
