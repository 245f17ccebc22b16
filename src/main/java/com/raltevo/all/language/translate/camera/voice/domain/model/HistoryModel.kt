/*
 * Represents one translation history entry with its favorite and selection flags, parcelled for
 * passing between Android components and identified through IdModelHolder by its timestamp.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.IdModelHolder
import unnamed.ParcelCreatorFactory

@Keep
data class HistoryModel @JvmOverloads constructor(
    val timeStamp: Long,
    val isFavorite: Boolean,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val text: String,
    val translatedText: String,
    val isSelected: Boolean = false,
    // The history list's selection mode (HistoryViewModel.updateSelection); not parcelled.
    val isEditing: Boolean = false
) : Parcelable, IdModelHolder {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(timeStamp)
        parcel.writeInt(if (isFavorite) 1 else 0)
        languageFrom.writeToParcel(parcel, flags)
        languageTo.writeToParcel(parcel, flags)
        parcel.writeString(text)
        parcel.writeString(translatedText)
        // Both flags go out as int 1 or 0; selection is the last value written.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryModel> = ParcelCreatorFactory<HistoryModel>(6)
    }

    /**
     * Entries sharing a timestamp report the same id.
     */
    override fun getIdModel(): Long {
        return timeStamp
    }
}
