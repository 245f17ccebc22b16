/*
 * Pairs a translated text with a millisecond timestamp and parcels the text first, then the Long.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Translation(
    val translatedText: String,
    val timeStamp: Long = System.currentTimeMillis()
): Parcelable {
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<Translation> {
            // The timestamp is read back from the parcel rather than left to its default, so a
            // restored object keeps its original time instead of taking the current one, and a
            // null text becomes empty.
            override fun createFromParcel(parcel: Parcel): Translation {
                return Translation(
                    translatedText = parcel.readString() ?: "",
                    timeStamp = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Translation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(translatedText)
        dest.writeLong(timeStamp)
    }
}
