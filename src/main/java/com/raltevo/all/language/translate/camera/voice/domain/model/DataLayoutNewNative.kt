/*
 * Carries nine on/off switches, one per named layout, and lets Android pass them between
 * components as a Parcelable. writeToParcel stores each switch as an int in declaration order, and
 * CREATOR rebuilds the object by reading nine ints back in that same order. The parcel holds no
 * field names, so any reordering, addition or removal of a field must change both sides together.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DataLayoutNewNative(
    val layout_language:Boolean,
    val layout_onboard:Boolean,
    val layout_poll:Boolean,
    val layout_select_language:Boolean,
    val layout_pharse:Boolean,
    val layout_dictionary:Boolean,
    val layout_coversation:Boolean,
    val layout_select_file:Boolean,
    val layout_dialog_exit:Boolean,
) : Parcelable {

    /**
     * Each flag becomes a separate int, 1 for true and 0 for false, so one object fills exactly
     * nine ints, starting with layout_language and ending with layout_dialog_exit.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val languageFlag = if (layout_language) 1 else 0
        parcel.writeInt(languageFlag)

        val onboardFlag = if (layout_onboard) 1 else 0
        parcel.writeInt(onboardFlag)

        val pollFlag = if (layout_poll) 1 else 0
        parcel.writeInt(pollFlag)

        val selectLanguageFlag = if (layout_select_language) 1 else 0
        parcel.writeInt(selectLanguageFlag)

        val pharseFlag = if (layout_pharse) 1 else 0
        parcel.writeInt(pharseFlag)

        val dictionaryFlag = if (layout_dictionary) 1 else 0
        parcel.writeInt(dictionaryFlag)

        val coversationFlag = if (layout_coversation) 1 else 0
        parcel.writeInt(coversationFlag)

        val selectFileFlag = if (layout_select_file) 1 else 0
        parcel.writeInt(selectFileFlag)

        val dialogExitFlag = if (layout_dialog_exit) 1 else 0
        parcel.writeInt(dialogExitFlag)


    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        // Reads the flags in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<DataLayoutNewNative> = object : Parcelable.Creator<DataLayoutNewNative> {
            // Only an exact 1 reads back as true, so any other int becomes false; a parcel holding
            // 1,0,0,0,0,0,0,0,1 gives layout_language and layout_dialog_exit true and the rest
            // false.
            override fun createFromParcel(parcel: Parcel): DataLayoutNewNative {
                return DataLayoutNewNative(
                    parcel.readInt() ==1,
                    parcel.readInt() ==1,
                    parcel.readInt() ==1,
                    parcel.readInt() ==1,
                    parcel.readInt() ==1,
                    parcel.readInt() ==1,
                    parcel.readInt() ==1,
                    parcel.readInt() ==1,
                    parcel.readInt() ==1
                )
            }

            // The slots start as null and are filled by the caller.
            override fun newArray(size: Int): Array<DataLayoutNewNative?> {
                return arrayOfNulls(size)
            }
        }
    }
}
