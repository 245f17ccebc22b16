/*
 * Holds one conversation turn: the source and target languages, the input and translated texts,
 * and TTS and favorite flags. Its id serves as both the favorite key and the model id, and the
 * object is written to a Parcel field by field.
 */
package com.raltevo.all.language.translate.camera.voice.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel

import unnamed.IdModelHolder
import unnamed.ParcelCreator

@Keep
data class ConversationModel(
    val id: Long,
    val isLeft: Boolean,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val textNeedTranslate: String,
    val textTranslated: String,
    val isPlayTts: Boolean,
    val isSupportTTS: Boolean,
    val isFavorite: Boolean = false,
) : Parcelable, IdModelHolder, FavoriteProxy {
    override val idFavorite: Long
        get() = id

    override fun getIdModel(): Long
        = id

    companion object {
        /**
         * CREATOR is a JvmField so that Android's Parcelable lookup finds it as a static field.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationModel> =
            ParcelCreator<ConversationModel>(16)
    }

    /**
     * Booleans are written as the ints 1 or 0, and each language writes itself inline, so a reader
     * must take the fields in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(if (isLeft) 1 else 0)
        this.languageFrom.writeToParcel(dest, flags)
        this.languageTo.writeToParcel(dest, flags)
        dest.writeString(textNeedTranslate)
        dest.writeString(textTranslated)
        dest.writeInt(if (isPlayTts) 1 else 0)
        dest.writeInt(if (isSupportTTS) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
