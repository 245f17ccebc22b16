/*
 * Holds five text details about one file and makes them Parcelable. The strings are written and
 * read back in one fixed order, so writeToParcel and CREATOR must stay in step.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DetailFileModel(
    val fileName: String,
    val lastDate: String,
    val sizeFile: String,
    val uri: String,
    val type: String,
) :Parcelable {

    /**
     * Each property is a non-null String, so every write here stores a real string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(lastDate)
        parcel.writeString(sizeFile)
        parcel.writeString(uri)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Reads the strings in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<DetailFileModel> = object : Parcelable.Creator<DetailFileModel> {
            // A null read from the parcel becomes an empty string instead of failing the non-null
            // constructor.
            override fun createFromParcel(parcel: Parcel): DetailFileModel {
                return DetailFileModel(
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                    parcel.readString() ?: "",
                )
            }

            override fun newArray(size: Int): Array<DetailFileModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
