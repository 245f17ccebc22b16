/*
 * Holds a saved source and translated text pair with its language pair, parcelled so it can be
 * passed between Android components, and exposes its timestamp as the favorite id.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.raltevo.all.language.translate.camera.voice.model.FavoriteProxy

import unnamed.ParcelCreatorFactory

@Keep
data class FavoriteModel(
    val timeStamp: Long,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val text: String,
    val translatedText: String
) : Parcelable, FavoriteProxy {

    /**
     * Any reader must consume fields in this exact order: timestamp, both languages, then the two
     * texts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeStamp)
        languageFrom.writeToParcel(parcel, flags)
        languageTo.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(translatedText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteModel> = ParcelCreatorFactory<FavoriteModel>(0)
    }

    /**
     * Equal timestamps give equal ids.
     */
    override val idFavorite: Long get() {
        return timeStamp
    }
}
