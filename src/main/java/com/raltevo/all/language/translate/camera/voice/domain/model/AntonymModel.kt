/*
 * Parcelable pair of a part-of-speech label and an antonyms string. writeToParcel writes both
 * strings in declaration order, and the companion's CREATOR must read them back in that order.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreator

@Keep
data class AntonymModel(
    val partOfSpeech: String,
    val antonyms: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(partOfSpeech)
        dest.writeString(antonyms)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AntonymModel> = ParcelCreator<AntonymModel>(2)
    }
}
