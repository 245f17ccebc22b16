/*
 * Wraps a status code and an optional DictionaryResult, parsed by Moshi and passed as a
 * Parcelable. Each nullable field is written as an int flag, 0 for null and 1 for present,
 * followed by the value only when it is present, and createFromParcel reads the flags in the same
 * order.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@JsonClass(generateAdapter = true)
@Keep
data class DictionaryResponse(
    @Json(name = "statusCode")
    val statusCode: Long? = null,
    @Json(name = "data")
    val data: DictionaryResult? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeLong has no null form, so the flag lets createFromParcel tell a missing code
        // from a real one; for example, null writes just 0, while 200 writes 1 and then 200.
        if (statusCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(statusCode)
        }

        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }

    }

    companion object CREATOR : Parcelable.Creator<DictionaryResponse> {
        override fun createFromParcel(parcel: Parcel): DictionaryResponse {
            val statusCodeIndicator = parcel.readInt()
            val statusCode = if (statusCodeIndicator == 0) null else  parcel.readLong()

            val dataIndicator = parcel.readInt()
            val data = if (dataIndicator == 0) null else DictionaryResult.CREATOR.createFromParcel(parcel)

            return DictionaryResponse(
                statusCode = statusCode,
                data = data
            )
        }

        override fun newArray(size: Int): Array<DictionaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
