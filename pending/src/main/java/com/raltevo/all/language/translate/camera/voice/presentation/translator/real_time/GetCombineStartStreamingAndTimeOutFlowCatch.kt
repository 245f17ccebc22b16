/*
 * Passes errors caught from the combined streaming-and-timeout flow to the ViewModel's
 * handleStartSpeechRecognitionException, together with the flow's collector.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.VoiceRecognizedResult
import kotlinx.coroutines.flow.FlowCollector

class GetCombineStartStreamingAndTimeOutFlowCatch(private val model: TranslateRealTimeViewModel) {

    suspend operator fun invoke(er: FlowCollector<Result<VoiceRecognizedResult>?>, e: Throwable?) {
        model.handleStartSpeechRecognitionException(
            er,
            e
        )
    }
}
