/*
 * Pairs a phonetic transcription with an audio string and writes both to a Parcel, text first.
 * HistoryDictionaryEntity writes each element of its phonetics list through this method.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreatorFactory

@Keep
data class PhoneticsEntity(
    val text: String,
    val audio: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneticsEntity> = ParcelCreatorFactory(28)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.text)
        dest.writeString(this.audio)
    }
}
