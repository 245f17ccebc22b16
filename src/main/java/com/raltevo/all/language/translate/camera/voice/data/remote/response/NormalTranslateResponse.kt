/*
 * Holds a translation reply read from JSON, made of a nullable status code and a nullable nested
 * result, and moves it through an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order, and each nullable field is preceded by an int flag.
 */
package com.raltevo.all.language.translate.camera.voice.data.remote.response

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.GenerateAdapterAnnotation

@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class NormalTranslateResponse(
    @Json(name = "statusCode")
    val statusCode: Long? = null,
    @Json(name = "data")
    val data: NormalTranslateResult? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NormalTranslateResponse> = Creator()
    }

    class Creator : Parcelable.Creator<NormalTranslateResponse> {

        override fun createFromParcel(`in`: Parcel): NormalTranslateResponse {
            // Before each field, a flag int is read: 0 means null, and any other value means the
            // field's data follows. For example, the sequence 1, 200L, 0 gives statusCode 200 and
            // data null.
            return NormalTranslateResponse(
                if (`in`.readInt() == 0) null else `in`.readLong(),
                if (`in`.readInt() == 0) null else NormalTranslateResult.CREATOR.createFromParcel(
                    `in`
                )
            )
        }

        override fun newArray(size: Int): Array<NormalTranslateResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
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
}
