/*
 * One translated conversation line with its source and target languages and its playback and
 * favorite flags. It is declared as a Room table keyed by id and is written to a Parcel field by
 * field.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import unnamed.ParcelCreator

@Entity(
    tableName = "ConversationEntity",
    primaryKeys = ["id"]
)
@Keep
data class ConversationEntity(
    val id: Long,
    val isLeft: Boolean,
    val languageFrom: LanguageEntity,
    val languageTo: LanguageEntity,
    val textNeedTranslate: String,
    val textTranslated: String,
    val isPlayTts: Boolean,
    val isSupportTTS: Boolean,
    val isFavorite: Boolean
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationEntity> = ParcelCreator(15)
    }

    override fun describeContents() = 0;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // Each flag takes one int slot, 1 for true and 0 for false, so the reader must take it at
        // the same position.
        dest.writeInt(if (isLeft) 1 else 0)
        // Each language is written inline by its own writeToParcel with no length before it, so
        // the reader must consume exactly that before reading textNeedTranslate.
        languageFrom.writeToParcel(dest,flags)
        languageTo.writeToParcel(dest,flags)
        dest.writeString(textNeedTranslate)
        dest.writeString(textTranslated)
        dest.writeInt(if (isPlayTts) 1 else 0)
        dest.writeInt(if (isSupportTTS) 1 else 0)
        dest.writeInt(if (isFavorite) 1 else 0)
    }
}
