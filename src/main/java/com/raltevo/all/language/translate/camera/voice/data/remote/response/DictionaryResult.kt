/*
 * Holds the optional list of DetailDicResult entries found under the result key, parcelled in
 * three layers: a presence flag, the list size, and then each entry through DetailDicResult's own
 * parcel code.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class DictionaryResult(
    @Json(name = "result")
    val result: List<DetailDicResult>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then 0, so the two cases
        // stay distinct after a round trip.
        if (result == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            dest.writeInt(result.size)
            result.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DictionaryResult> {
        override fun createFromParcel(parcel: Parcel): DictionaryResult {
            val resultIndicator = parcel.readInt()
            val result = if (resultIndicator == 0) null else {
                val resultSize = parcel.readInt()
                val list = ArrayList<DetailDicResult>(resultSize)
                // The size read just before bounds this loop, so each DetailDicResult is read back
                // in the order it was written.
                for (i in 0..<resultSize) {
                    list.add(DetailDicResult.CREATOR.createFromParcel(parcel))
                }
                list
            }

            return DictionaryResult(
                result = result
            )
        }

        override fun newArray(size: Int): Array<DictionaryResult?> {
            return arrayOfNulls(size)
        }
    }
}
