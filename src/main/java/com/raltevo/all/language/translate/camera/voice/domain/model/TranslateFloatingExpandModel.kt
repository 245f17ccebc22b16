/*
 * Holds one translation entry, with source and target languages, original and translated text and
 * a timestamp, plus three flags, and parcels it by hand. Fields go out in constructor order: the
 * Long, both LanguageModel values through their own writeToParcel, the two strings, then each flag
 * as an Int, 1 for true and 0 for false. createFromParcel reads the same sequence and takes the
 * LanguageModel creator from parcelableCreator, so what LanguageModel writes must match what that
 * creator reads.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.parcelableCreator

@Keep
data class TranslateFloatingExpandModel(
    val timeStamp: Long,
    val languageFrom: LanguageModel,
    val languageTo: LanguageModel,
    val text: String,
    val translatedText: String,
    val isSelected: Boolean = false,
    val isSelectMode: Boolean = false,
    val needToTranslate: Boolean = false
    ) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TranslateFloatingExpandModel> {
            override fun createFromParcel(parcel: Parcel): TranslateFloatingExpandModel {
                // Any Int other than 1 reads back as false, and a null string becomes empty,
                // because text and translatedText are non-null.
                return TranslateFloatingExpandModel(
                    timeStamp = parcel.readLong(),
                    languageFrom = parcelableCreator<LanguageModel>().createFromParcel(parcel),
                    languageTo = parcelableCreator<LanguageModel>().createFromParcel(parcel),
                    text = parcel.readString() ?: "",
                    translatedText = parcel.readString() ?: "",
                    isSelected = parcel.readInt() == 1 ,
                    isSelectMode = parcel.readInt() == 1,
                    needToTranslate = parcel.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<TranslateFloatingExpandModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timeStamp)
        languageFrom.writeToParcel(dest, flags)
        languageTo.writeToParcel(dest, flags)
        dest.writeString(text)
        dest.writeString(translatedText)
        dest.writeInt(if  (isSelected)  1 else  0)
        dest.writeInt(if  (isSelectMode)  1 else  0)
        dest.writeInt(if  (needToTranslate) 1 else  0)
    }
}
