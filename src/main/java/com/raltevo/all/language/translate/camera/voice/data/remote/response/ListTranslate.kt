/*
 * Wraps the translations array from the JSON data object and parcels it as a count followed by
 * each element in list order. createFromParcel reads that count and then calls the
 * TranslationResponse creator once per element, so each element's write and read formats must stay
 * in step.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class ListTranslate(
    @Json(name = "translations")
    val translations: List<TranslationResponse>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Size followed by each element written inline
        parcel.writeInt(translations.size)
        for (response in translations) {
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListTranslate> {
        override fun createFromParcel(parcel: Parcel): ListTranslate {
            val size = parcel.readInt()
            // A count of 0 yields an empty list, and the loop consumes exactly size elements.
            val list = ArrayList<TranslationResponse>(size)
            var i = 0
            while (i != size) {
                list.add(kotlinx.parcelize.parcelableCreator<TranslationResponse>().createFromParcel(parcel))
                i++
            }
            return ListTranslate(list)
        }

        override fun newArray(size: Int): Array<ListTranslate?> {
            return arrayOfNulls(size)
        }
    }

}
