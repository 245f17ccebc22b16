/*
 * Describes a file chosen for translation, with its source and target languages and a timestamp,
 * and carries it between Android components as a Parcelable. Fields are written in declaration
 * order, the favorite flag as an int, and the id reported through IdModelHolder is the timestamp.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.FileSizeFormatter
import unnamed.IdModelHolder
import unnamed.ParcelCreator

@Keep
data class DocumentModel(
    val path: String,
    val fileName: String,
    val fileSize: Long,
    val fileType: TranslateFileType,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val timeStamp: Long,
    val isFavorite: Boolean = false
) : Parcelable, IdModelHolder {

    /**
     * Computed on every read rather than stored, so it is neither parcelled nor part of equals.
     */
    val fileSizeInString: String
        get() = FileSizeFormatter.formatFileSize(fileSize)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(fileName)
        parcel.writeLong(fileSize)
        parcel.writeString(fileType.name)
        languageFrom.writeToParcel(parcel, flags)
        languageTo.writeToParcel(parcel, flags)
        parcel.writeLong(timeStamp)
        parcel.writeInt(if (isFavorite) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentModel> = ParcelCreator<DocumentModel>(24)
    }

    override fun getIdModel(): Long {
        return timeStamp
    }


}
