/*
 * Pairs a feature name with a numeric limit and makes the pair Parcelable, so it can be written to
 * an Android Parcel and rebuilt from one.
 */
package com.raltevo.all.language.translate.camera.voice.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


@Keep
data class FeatureQuickTranslate(val feature: String, val numberLimit: Int) : Parcelable {
    companion object {
        const val DEFAULT_NUMBER_LIMIT = 3

        @JvmField
        val CREATOR: Parcelable.Creator<FeatureQuickTranslate> = object : Parcelable.Creator<FeatureQuickTranslate> {
            override fun newArray(size: Int): Array<FeatureQuickTranslate?> = arrayOfNulls(size)

            // Reads the fields in the same order writeToParcel writes them; a null string comes
            // back as an empty feature name.
            override fun createFromParcel(it: Parcel): FeatureQuickTranslate =
            FeatureQuickTranslate(
                it.readString().orEmpty(),
                it.readInt()
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(feature)
        dest.writeInt(numberLimit)
    }
}
