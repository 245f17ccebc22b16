/*
 * Pairs a phonetic text with an audio string and parcels both as two strings in a fixed order,
 * text first, so createFromParcel reads them back in the order writeToParcel writes them.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PhoneticsModel(
    val text: String,
    val audio: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhoneticsModel> {
            // A null read becomes an empty string, since both fields are non-null.
            override fun createFromParcel(parcel: Parcel): PhoneticsModel {
                return PhoneticsModel(
                    text = parcel.readString() ?: "",
                    audio = parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<PhoneticsModel?> = arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(audio)
    }

}
