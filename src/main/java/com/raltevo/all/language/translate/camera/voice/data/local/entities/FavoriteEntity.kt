/*
 * A saved favorite translation, stored in Room keyed by timeStamp and written to a Parcel in
 * constructor order.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import unnamed.ParcelCreator

@Entity(
    tableName = "FavoriteEntity",
    primaryKeys = ["timeStamp"]
)
class
FavoriteEntity(
     val timeStamp: Long,
     val languageFrom: LanguageEntity,
     val languageTo: LanguageEntity,
     val text: String,
     val translatedText: String
):Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteEntity> = ParcelCreator(29)
    }

    override fun describeContents() = 0;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timeStamp)
        languageFrom.writeToParcel(dest,flags)
        languageTo.writeToParcel(dest,flags)
        dest.writeString(text)
        dest.writeString(translatedText)
    }

}
