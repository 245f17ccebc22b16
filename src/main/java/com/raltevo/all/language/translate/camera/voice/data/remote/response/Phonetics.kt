/*
 * Phonetic entry made of text, audio and sourceUrl strings, all nullable, read from JSON and
 * passed through a Parcel as three plain strings.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.GenerateAdapterAnnotation

@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class Phonetics(
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "audio")
    val audio: String? = null,
    @Json(name = "sourceUrl")
    val sourceUrl: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Phonetics> = Creator()
    }

    class Creator : Parcelable.Creator<Phonetics> {

        override fun createFromParcel(`in`: Parcel): Phonetics {
            // The strings are read in the order writeToParcel writes them: text, audio, sourceUrl.
            // Parcel.writeString and readString carry null themselves, so unlike
            // NormalTranslateResponse no flag ints are needed.
            return Phonetics(`in`.readString(), `in`.readString(), `in`.readString())
        }

        override fun newArray(size: Int): Array<Phonetics?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(audio)
        dest.writeString(sourceUrl)
    }
}
