package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.IndexedParcelableCreator
import unnamed.JsonName

@Keep
data class LanguageEntity(
    @JsonName(name = "code") val code: String,
    @JsonName(name = "language_code") val languageCode: String,
    @JsonName(name = "name") val name: String,
    @JsonName(name = "flag") val flag: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageEntity> = IndexedParcelableCreator(14)
    }

    override fun describeContents(): Int = 0
    /**
     * Field order is the wire layout. HistoryEntity embeds it twice, so reordering or adding a
     * field shifts everything after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.code)
        dest.writeString(this.languageCode)
        dest.writeString(this.name)
        dest.writeString(this.flag)
    }
}
