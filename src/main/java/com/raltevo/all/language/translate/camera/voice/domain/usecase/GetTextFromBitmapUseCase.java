/*
 * Turns a bitmap into recognized text as a cold Flow of String. An outer flow built by a helper
 * emits bitmaps, and for each one a second helper, given this use case and the language type,
 * emits the text.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.TextImageProvider;
import unnamed.FlowTransform;

public final class GetTextFromBitmapUseCase {
   public final TextImageProvider textRecognizer;
   public final CoroutineDispatcher dispatcher;
   public GetTextFromBitmapUseCase(TextImageProvider textRecognizer, CoroutineDispatcher dispatcher) {
      super();
      this.textRecognizer = textRecognizer;
      this.dispatcher = dispatcher;
   }

   // Recognizes the bitmap, switches to the latest result and runs the chain on the dispatcher.
   @SuppressWarnings("unchecked")
   public final Flow<String> invoke(final String criticType, final Bitmap bitmap) {
      Flow<Object> block = FlowKt.flow((collector, continuation) -> GetTextFromBitmapInvokeKt.getTextFromBitmapInvoke(collector, bitmap, continuation));
      // transformLatest cancels the step for a bitmap once a newer one arrives, and each value is
      // cast to Bitmap, so a non-Bitmap value fails with ClassCastException. The double cast to
      // Flow<String> is unchecked under erasure, so element types are only checked where they are
      // used.
      return (Flow<String>) (Flow<?>) FlowKt.flowOn(new FlowTransform(FlowKt.transformLatest(block, (collector, value, continuation) -> GetTextFromBitmapFlatMapLatestKt.getTextFromBitmapFlatMapLatest(collector, (Bitmap) value, this, criticType, continuation)), 2), this.dispatcher);
   }
}
