/*
 * Holds the resources and flags for one onboarding page. It is written to a Parcel as five ints,
 * with each Boolean stored as 1 or 0.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class OnBoarding(
    val mediaRes: Int,
    val titleRes: Int,
    val descRes: Int,
    val isVideo: Boolean,
    val showSkip: Boolean,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OnBoarding> {
        /**
         * The reads must follow the exact order used in writeToParcel. A Boolean decodes as true
         * only for 1, so isVideo true is written as 1 and read back as true, and any other int
         * reads as false.
         */
        override fun createFromParcel(parcel: Parcel): OnBoarding {
            return OnBoarding(
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt() == 1, parcel.readInt() == 1
            )
        }

        override fun newArray(size: Int): Array<OnBoarding?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any new field must be added here and in createFromParcel at the same position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mediaRes)
        out.writeInt(titleRes)
        out.writeInt(descRes)
        out.writeInt(if (isVideo) 1 else 0)
        out.writeInt(if (showSkip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
