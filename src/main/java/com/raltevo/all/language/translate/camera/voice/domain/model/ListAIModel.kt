/*
 * Carries one page of AI model entries along with its paging counters, and writes the whole page
 * into a single Parcel.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreatorFactory

@Keep
data class ListAIModel(
    val item: List<ItemAIModel>,
    val totalItems: Int,
    val itemCount: Int,
    val itemsPerPage: Int,
    val totalPages: Int,
    val currentPage: Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Item count first, then each item written in place
        parcel.writeInt(item.size)
        // Each item writes its raw fields with no type header. A reader must take the count, then
        // rebuild that many ItemAIModel in their field order. An empty list writes only 0.
        for (model in item) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(totalItems)
        parcel.writeInt(itemCount)
        parcel.writeInt(itemsPerPage)
        parcel.writeInt(totalPages)
        parcel.writeInt(currentPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the argument selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<ListAIModel> = ParcelCreatorFactory<ListAIModel>(16)
    }
}
