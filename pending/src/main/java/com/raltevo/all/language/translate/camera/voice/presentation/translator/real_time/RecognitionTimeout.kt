/*
 * Waits 12 seconds, signals a recognition timeout when no source text has arrived, then stops
 * streaming either way and hands a three-entry Bundle onward.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.OnRecognitionTimeout

private suspend fun TranslateRealTimeViewModel.onRecognitionTimeout() {
    delay(12000L)
    if(_uiState.value.sourceText.isEmpty()){
        // A separate coroutine keeps stopStreaming from waiting until the event is received.
        viewModelScope.launch {
            eventChannel.send(OnRecognitionTimeout)
        }
    }
    stopStreaming()

    val params = Bundle().apply {
        putString("action_type", "action")
        putString("action_name", "voice_pause_other")
        putString("feature_target", "yes")
    }
    com.dortalor.sdk.ik_sdk.d0.a.a("ft_translate_voice", params)
}
