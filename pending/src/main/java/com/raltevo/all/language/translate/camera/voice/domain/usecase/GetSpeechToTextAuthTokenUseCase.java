package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import kotlinx.coroutines.b;
import kotlinx.coroutines.flow.d;

import unnamed.Collector;
import unnamed.VoiceTranslateRepository;

public final class GetSpeechToTextAuthTokenUseCase {
   public final VoiceTranslateRepository repository;
   public final b dispatcher;
   public GetSpeechToTextAuthTokenUseCase(VoiceTranslateRepository repository, b dispatcher) {
      super();
      this.repository = repository;
      this.dispatcher = dispatcher;
   }

   /**
    * Takes no input. The block receives this use case, giving it access to repository; invoke
    * itself only assembles the flow.
    */
   public final Collector invoke() {
      return d.o(d.d(new GetSpeechToTextAuthTokenUseCase$invoke$1(this, null)), this.dispatcher);
   }
}
