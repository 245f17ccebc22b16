package com.raltevo.all.language.translate.camera.voice.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * One recognised piece of speech (or typed / swapped text) for the real-time translator: the
 * transcript, the recogniser's stability, whether it is final, and where it came from. Parcelled
 * in the order VoiceRecognizedResultCreator reads it.
 */
@Keep
data class VoiceRecognizedResult(
    val transcript: String,
    val stability: Float = 0f,
    val isFinal: Boolean = false,
    val from: From = From.SPEAKING,
) : Parcelable {

    enum class From { SPEAKING, TYPING, SWAPPING }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transcript)
        dest.writeFloat(stability)
        dest.writeInt(if (isFinal) 1 else 0)
        dest.writeString(from.name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRecognizedResult> =
            VoiceRecognizedResultCreator() as Parcelable.Creator<VoiceRecognizedResult>
    }
}
