/*
 * Records one translation as a timestamp, source and target languages, the original text and the
 * translated text, and writes them into a Parcel in that order.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreatorFactory

data class HistoryEntity(
    val timeStamp: Long,
    val languageFrom: LanguageEntity,
    val languageTo: LanguageEntity,
    val text: String,
    val translatedText: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryEntity> = ParcelCreatorFactory(5)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val parcel = dest
        parcel.writeLong(this.timeStamp)
        // Each language writes its four strings inline, so languageFrom's fields come before
        // languageTo's and must be read back in that sequence.
        this.languageFrom.writeToParcel(parcel, flags)
        this.languageTo.writeToParcel(parcel, flags)
        parcel.writeString(this.text)
        parcel.writeString(this.translatedText)
    }
}
