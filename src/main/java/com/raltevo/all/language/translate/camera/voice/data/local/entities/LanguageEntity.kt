/*
 * Describes a language by code, language code, name and flag. The Json annotations map these
 * fields to snake_case keys for Moshi, and writeToParcel stores the four strings in declaration
 * order.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreatorFactory

@Keep
data class LanguageEntity(
    @Json(name = "code") val code: String,
    @Json(name = "language_code") val languageCode: String,
    @Json(name = "name") val name: String,
    @Json(name = "flag") val flag: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageEntity> = ParcelCreatorFactory(14)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // No length or type marker is written, so a reader can only separate the fields by this
        // fixed order.
        dest.writeString(this.code)
        dest.writeString(this.languageCode)
        dest.writeString(this.name)
        dest.writeString(this.flag)
    }
}
