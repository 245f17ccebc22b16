/*
 * Groups a titled, icon-tagged list of PhraseDetailModel items and flattens the whole group into a
 * Parcel and back. writeToParcel emits the title, the icon id, the item count and then each item.
 * CREATOR reads the same sequence, so the two must change together.
 */
package com.raltevo.all.language.translate.camera.voice.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


@Keep
data class PhraseModel(
    val title: String,
    val iconId: Int,
    val listDetailPhrase: List<PhraseDetailModel>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhraseModel> = object : Parcelable.Creator<PhraseModel> {
            override fun newArray(size: Int): Array<PhraseModel?> = arrayOfNulls(size)

            override fun createFromParcel(it: Parcel): PhraseModel {
            val parcel = it
            return PhraseModel(
                title = parcel.readString().orEmpty(),
                iconId = parcel.readInt(),
                listDetailPhrase = mutableListOf<PhraseDetailModel>().apply {
                    // The stored count decides how many items are rebuilt: a count of 2 reads two
                    // detail records, and a count of 0 yields an empty list.
                    repeat(parcel.readInt()) {
                        add(PhraseDetailModel.CREATOR.createFromParcel(parcel))
                    }
                }
            )
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(iconId)
        dest.writeInt(listDetailPhrase.size)
        listDetailPhrase.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
