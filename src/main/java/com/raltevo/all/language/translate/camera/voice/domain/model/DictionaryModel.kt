/*
 * Models one dictionary entry with its work and phonetic text, four nested lists and two flags,
 * for both Parcelable transfer and RecyclerView diffing. writeToParcel writes the two strings,
 * then each list as a count followed by its items, then both flags as ints. CREATOR reads in that
 * same order and hands each item to that item type's CREATOR. The companion also serves as the
 * DiffUtil callback.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil

@Keep
data class DictionaryModel(
    val work:String,
    val phonetic:String,
    val phonetics: List<PhoneticsModel>,
    val meanings: List<MeaningsModel>,
    val synonyms: List<SynonymModel>,
    val antonyms: List<AntonymModel>,
    val isFavorite: Boolean,
    var isLastItem: Boolean = false,
    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, p1: Int) {
        dest.writeString(work)
        dest.writeString(phonetic)

        // The count comes before the items so the reader knows how many to read; for example, two
        // phonetics write 2 and then two item blocks.
        dest.writeInt(phonetics.size)
        phonetics.forEach {
            it.writeToParcel(dest,p1)
        }
        dest.writeInt(meanings.size)
        meanings.forEach {
            it.writeToParcel(dest,p1)
        }

        dest.writeInt(synonyms.size)
        synonyms.forEach {
            it.writeToParcel(dest,p1)
        }

        dest.writeInt(antonyms.size)
        antonyms.forEach {
            it.writeToParcel(dest,p1)
        }
        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isLastItem) 1 else 0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object DiffUtilItemCallback : DiffUtil.ItemCallback<DictionaryModel>() {
        /**
         * Entries with the same work count as the same row even if other fields differ;
         * areContentsTheSame then decides whether the row is redrawn.
         */
        override fun areItemsTheSame(oldItem: DictionaryModel, newItem: DictionaryModel) = oldItem.work == newItem.work
        override fun areContentsTheSame(oldItem: DictionaryModel, newItem: DictionaryModel) = oldItem == newItem

        // Each list is read as a count followed by that many items, as writeToParcel writes it
        @JvmField
        val CREATOR: Parcelable.Creator<DictionaryModel> = object : Parcelable.Creator<DictionaryModel> {
            override fun createFromParcel(parcel: Parcel): DictionaryModel {
                // The !! throws if the parcel holds null at this position.
                val work = parcel.readString()!!
                val phonetic = parcel.readString()!!
                // List(n) runs the builder n times in order, and each call reads one item; a count
                // of 0 gives an empty list. This works only if each item's CREATOR reads exactly
                // what its writeToParcel wrote.
                val phonetics = List(parcel.readInt()) { PhoneticsModel.CREATOR.createFromParcel(parcel) }
                val meanings = List(parcel.readInt()) { MeaningsModel.CREATOR.createFromParcel(parcel) }
                val synonyms = List(parcel.readInt()) { SynonymModel.CREATOR.createFromParcel(parcel) }
                val antonyms = List(parcel.readInt()) { AntonymModel.CREATOR.createFromParcel(parcel) }
                val isFavorite = parcel.readInt() ==1
                val isLastItem = parcel.readInt() ==1
                return DictionaryModel(work, phonetic, phonetics, meanings, synonyms, antonyms, isFavorite, isLastItem)
            }

            override fun newArray(size: Int): Array<DictionaryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
