/*
 * Parcelable wrapper for a list of translated strings. writeStringList stores the list's length
 * followed by each string, and the companion's CREATOR rebuilds the model from that.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreator

@Keep
data class ArrayTranslation(val translatedText: List<String>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(translatedText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArrayTranslation> = ParcelCreator<ArrayTranslation>(6)
    }
}
