/*
 * Maps each combined pair of a recognition result and a timeout flag to the value sent downstream.
 * When the flag is true, streaming stops, a StreamingTimedOut event is sent and null is returned;
 * otherwise the result is unwrapped.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult
import kotlinx.coroutines.launch
import unnamed.StreamingTimedOut

class GetCombineStartStreamingAndTimeOutFlowTransform(private val model: TranslateRealTimeViewModel) {

    suspend operator fun invoke(
        t: Result<VoiceRecognizedResult?>?,
        f: Boolean
    ): VoiceRecognizedResult? {
        return if (f) {
            model.stopStreaming()

            val bundle = Bundle()
            bundle.putString("action_type", "action")
            bundle.putString("action_name", "voice_pause_other")
            bundle.putString("feature_target", "yes")
            com.dortalor.sdk.ik_sdk.d0.a.a("ft_translate_voice", bundle)

            // Sending runs in its own coroutine on viewModelScope, so the transform returns null
            // without waiting on the channel.
            model.viewModelScope.launch {
                model.eventChannel.send(StreamingTimedOut)
            }
            null
        } else {
            // A failed Result is rethrown and propagates out of the flow instead of being
            // returned; a null t yields null.
            t?.exceptionOrNull()?.also { throw it }
            t?.getOrNull()
        }
    }
}
