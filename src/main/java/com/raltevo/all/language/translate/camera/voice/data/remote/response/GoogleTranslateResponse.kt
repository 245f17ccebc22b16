/*
 * Models the top-level JSON body of a translation reply, with Moshi generating its adapter, and
 * lets it travel in a Parcel. The nullable data field is parcelled as an int presence flag
 * followed, when present, by the ListTranslate payload inline, and createFromParcel reads the flag
 * and payload back in the same order.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = true)
data class GoogleTranslateResponse(
    @Json(name = "data")
    val data: ListTranslate?= null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the inline payload
        if (data == null) {
            // Returning right after the 0 flag leaves nothing behind it, which matches the reader
            // skipping ListTranslate's creator on 0.
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleTranslateResponse> {
        override fun createFromParcel(parcel: Parcel): GoogleTranslateResponse {
            return GoogleTranslateResponse(
                if (parcel.readInt() == 0) null else ListTranslate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<GoogleTranslateResponse?> {
            return arrayOfNulls(size)
        }
    }


}
