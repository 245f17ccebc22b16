/*
 * Holds one AI model entry with its free-chat counts and a selection flag, and flattens it into an
 * Android Parcel field by field. The companion exposes the creator that rebuilds it and a DiffUtil
 * item callback for list adapters.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import unnamed.GenerateAdapterAnnotation
import unnamed.ItemDiffCallback
import unnamed.ParcelCreatorFactory

@GenerateAdapterAnnotation(generateAdapter = true)
@Keep
data class ItemAIModel(
    val id: Int,
    val modelId: String,
    val icon: String,
    val iconUrl: String,
    val modelType: String,
    val freeChatNumber: Int,
    val title: String,
    val description: String,
    val usedFreeChatNumber: Int = 0,
    val isSelected: Boolean = false
) : Parcelable {

    /**
     * Fields are written in declaration order, and the creator must read them back in exactly this
     * order. isSelected goes out as 1 or 0 because it is stored as an int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(modelId)
        parcel.writeString(icon)
        parcel.writeString(iconUrl)
        parcel.writeString(modelType)
        parcel.writeInt(freeChatNumber)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(usedFreeChatNumber)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Shared creator; the argument selects the type it builds
        @JvmField
        val CREATOR: Parcelable.Creator<ItemAIModel> = ParcelCreatorFactory<ItemAIModel>(13)

        @JvmField
        val COMPARATOR: DiffUtil.ItemCallback<Any> = ItemDiffCallback(9)
    }
}
