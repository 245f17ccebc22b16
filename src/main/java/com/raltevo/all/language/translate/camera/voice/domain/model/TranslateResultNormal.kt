/*
 * Carries a translated result and an optional detected source language, parcelled as two strings
 * with result first.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

data class TranslateResultNormal(
    val result:String,
    val detectedSourceLang: String?
) :Parcelable{
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<TranslateResultNormal> {
            override fun createFromParcel(parcel: Parcel): TranslateResultNormal {
                // A null result read becomes empty, but detectedSourceLang keeps its null, so a
                // missing detected language survives the round trip as null.
                return TranslateResultNormal(
                    result = parcel.readString() ?: "",
                    detectedSourceLang = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TranslateResultNormal?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        parcel.writeString(detectedSourceLang)
    }
}
