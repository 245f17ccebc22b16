/*
 * Parcelable settings for daily notifications: an enable flag, a list of day strings and the
 * integers time, number and apart. writeToParcel stores the flag as an int, then the other fields
 * in declaration order. The companion supplies the CREATOR and a default config.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import unnamed.ParcelCreator

@Keep
data class ConfigDataNotificationDailyNew(
    val enable: Boolean,
    val day: List<String>,
    val time: Int,
    val number: Int,
    val apart: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are written as ints: true becomes 1 and false becomes 0.
        dest.writeInt(if (enable) 1 else 0)
        dest.writeStringList(day)
        dest.writeInt(time)
        dest.writeInt(number)
        dest.writeInt(apart)
    }

    companion object {
        /** Used when no config is stored: one notification a day at 8 o'clock. */
        fun default() = ConfigDataNotificationDailyNew(true, emptyList(), 8, 1, 0)

        @JvmField
        val CREATOR: Parcelable.Creator<ConfigDataNotificationDailyNew> =
            ParcelCreator<ConfigDataNotificationDailyNew>(14)
    }
}
