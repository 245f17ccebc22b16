/*
 * Carries one loaded ad's network and priorities through a Parcel. writeToParcel and
 * createFromParcel must use the same field order, because a Parcel is read back strictly in
 * sequence.
 */
package com.dortalor.android.sdk.data.dto.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * One loaded ad's place in the show order: its network and its load and show priorities.
 */
data class SDKAdPriorityDto(
    val adNetwork: String? = null,
    val adPriority: Int? = null,
    val showPriority: Int? = null,
) : Parcelable {

    /**
     * The priorities are nullable Ints, so writeValue is used instead of writeInt; it tags each
     * value with its type, which lets a null priority come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adNetwork)
        parcel.writeValue(adPriority)
        parcel.writeValue(showPriority)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<SDKAdPriorityDto> {
        /**
         * Reads the fields in write order: network, then adPriority, then showPriority.
         */
        override fun createFromParcel(parcel: Parcel): SDKAdPriorityDto = SDKAdPriorityDto(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
        )

        override fun newArray(size: Int): Array<SDKAdPriorityDto?> = arrayOfNulls(size)
    }
}
