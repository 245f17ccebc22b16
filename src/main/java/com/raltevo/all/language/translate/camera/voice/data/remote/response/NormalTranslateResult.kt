/*
 * Carries the translated result text and a list of text pieces from JSON, both non-null. It writes
 * them to a Parcel as a string and then a string list, which is the order createFromParcel reads
 * them back.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.GenerateAdapterAnnotation

@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class NormalTranslateResult(
    @Json(name = "result")
    val result: String,
    @Json(name = "arrayText")
    val arrayText: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NormalTranslateResult> = Creator()
    }

    class Creator : Parcelable.Creator<NormalTranslateResult> {

        override fun createFromParcel(`in`: Parcel): NormalTranslateResult {
            // The !! asserts throw if the parcel holds null at either position, so the parcel must
            // come from writeToParcel, which always writes both fields non-null.
            return NormalTranslateResult(
                `in`.readString()!!,
                `in`.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<NormalTranslateResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeStringList(arrayText)
    }
}
