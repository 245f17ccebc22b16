/*
 * A translated document record keyed by file path, with its size, type, language pair, timestamp
 * and favorite flag. It is kept in Room and written to a Parcel in constructor order.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import unnamed.ParcelCreator

@Entity(
    tableName = "DocumentEntity",
    primaryKeys = ["path"]
)
class DocumentEntity(
    val path: String,
    val fileName: String,
    val fileSize: Long,
    val fileType: String,
    val languageFrom: LanguageEntity,
    val languageTo: LanguageEntity,
    val timeStamp: Long = System.currentTimeMillis(),
    val isFavorite: Boolean = false
) : Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentEntity> = ParcelCreator(23)
    }

    override fun describeContents() = 0;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(fileName)
        dest.writeLong(fileSize)
        dest.writeString(fileType)
        languageFrom.writeToParcel(dest,flags)
        languageTo.writeToParcel(dest,flags)
        dest.writeLong(timeStamp)
        dest.writeInt(if (isFavorite) 1 else 0)
    }
}
