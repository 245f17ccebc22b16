/*
 * Fetches a speech-to-text auth token through a cold flow that runs on the injected dispatcher.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.VoiceTranslateRepository;

public final class GetSpeechToTextAuthTokenUseCase {
   public final VoiceTranslateRepository repository;
   public final CoroutineDispatcher dispatcher;
   public GetSpeechToTextAuthTokenUseCase(VoiceTranslateRepository repository, CoroutineDispatcher dispatcher) {
      super();
      this.repository = repository;
      this.dispatcher = dispatcher;
   }

   public final Flow<Object> invoke() {
      // The flow body is handed to a helper that receives this use case, which gives it access to
      // the repository, and flowOn moves only the upstream work onto the dispatcher.
      return FlowKt.flowOn(FlowKt.flow((collector, continuation) -> GetSpeechToTextAuthTokenInvokeKt.getSpeechToTextAuthTokenInvoke(collector, this, continuation)), this.dispatcher);
   }
}
