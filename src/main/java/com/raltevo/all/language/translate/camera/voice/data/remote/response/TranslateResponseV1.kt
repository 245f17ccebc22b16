/*
 * Holds a translation response (a status code and an optional TranslateResult) that a
 * Moshi-generated adapter reads from JSON and that Android can pass between components as a
 * Parcelable. Each nullable field goes into the parcel as an int presence flag (0 absent, 1
 * present), followed by the value when present. createFromParcel reads the fields back in exactly
 * that order, so writeToParcel and the creator must always change together.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TranslateResponseV1(
    @Json(name = "statusCode")
    val statusCode: Long? = null,
    @Json(name = "data")
    val data: TranslateResult? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        statusCode.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        data.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The nested result writes its own fields here, and the reader at createFromParcel
                // must consume exactly those bytes, or statusCode/data offsets shift.
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TranslateResponseV1> {
        override fun createFromParcel(parcel: Parcel): TranslateResponseV1 {
            return TranslateResponseV1(
                parcel.let {
                    if (it.readInt() == 0) null else it.readLong()
                },
                parcel.let {
                    if (it.readInt() != 0) kotlinx.parcelize.parcelableCreator<TranslateResult>().createFromParcel(it) else null
                }
            )
        }

        override fun newArray(size: Int): Array<TranslateResponseV1?> {
            return arrayOfNulls(size)
        }
    }
}
