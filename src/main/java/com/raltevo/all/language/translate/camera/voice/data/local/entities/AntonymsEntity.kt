/*
 * A Parcelable pair of a part of speech and its antonyms text. RoomTypeConverters can encode a
 * list of these as JSON.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreator

@Keep
data class AntonymsEntity(
    val partOfSpeech: String,
    val antonyms: String
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AntonymsEntity> = ParcelCreator(3)
    }

    override fun describeContents() = 0

    /**
     * The CREATOR must read the two strings back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partOfSpeech)
        dest.writeString(antonyms)
    }
}
