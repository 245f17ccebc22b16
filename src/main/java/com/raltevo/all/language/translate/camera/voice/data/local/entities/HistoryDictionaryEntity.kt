/*
 * Holds a looked-up word with its phonetics, meanings, synonyms, antonyms and favorite flag, and
 * flattens it into an Android Parcel. writeToParcel writes the text, then each list as a count
 * followed by its elements, then the flag. Whatever reads this parcel back must consume the values
 * in exactly this order.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreatorFactory

@Keep
data class HistoryDictionaryEntity(
    val text: String,
    val phonetics: List<PhoneticsEntity>,
    val meaningsEntity: List<MeaningsEntity>,
    val synonymsEntity: List<SynonymsEntity>,
    val antonymsEntity: List<AntonymsEntity>,
    val isFavorite: Boolean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryDictionaryEntity> = ParcelCreatorFactory(4)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val parcel = dest
        parcel.writeString(this.text)
        // The count comes first so a reader knows how many elements to read next; an empty list
        // writes only 0 and no elements.
        parcel.writeInt(this.phonetics.size)
        for (phoneticsEntity in this.phonetics) {
            phoneticsEntity.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.meaningsEntity.size)
        for (meaningsEntity in this.meaningsEntity) {
            meaningsEntity.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.synonymsEntity.size)
        for (synonymsEntity in this.synonymsEntity) {
            synonymsEntity.writeToParcel(parcel, flags)
        }
        parcel.writeInt(this.antonymsEntity.size)
        for (antonymsEntity in this.antonymsEntity) {
            antonymsEntity.writeToParcel(parcel, flags)
        }
        // The flag is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(if (this.isFavorite) 1 else 0)
    }
}
