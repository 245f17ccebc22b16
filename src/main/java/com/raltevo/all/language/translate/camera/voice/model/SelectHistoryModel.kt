/*
 * Wraps any Parcelable history entry with a selection flag and exposes it as an IdModelHolder.
 */
package com.raltevo.all.language.translate.camera.voice.model

import android.os.Parcelable

import androidx.annotation.Keep

import unnamed.IdModelHolder

@Keep
data class SelectHistoryModel(
    val isSelected: Boolean = false,
    val history: Parcelable
) : IdModelHolder {
    override fun getIdModel(): Long
        = 0
}
