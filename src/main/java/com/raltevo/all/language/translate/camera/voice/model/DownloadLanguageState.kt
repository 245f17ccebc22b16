/*
 * Four states of a language download, made Parcelable through Parcelize so they can be written to
 * a Parcel.
 */
package com.raltevo.all.language.translate.camera.voice.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class DownloadLanguageState : Parcelable {
    SUCCESS, ERROR, PROCESSING, IDLE
}
