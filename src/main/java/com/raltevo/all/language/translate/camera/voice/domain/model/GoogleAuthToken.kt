/*
 * Holds a status code, a string payload and an expiration time, and writes the three to a parcel
 * in that order.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.ParcelCreatorFactory

@Keep
data class GoogleAuthToken(
    val statusCode: Int = 0,
    val data: String = "",
    val expirationTime: Long = 0L
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
        parcel.writeString(data)
        parcel.writeLong(expirationTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleAuthToken> = ParcelCreatorFactory<GoogleAuthToken>(3)
    }
}
