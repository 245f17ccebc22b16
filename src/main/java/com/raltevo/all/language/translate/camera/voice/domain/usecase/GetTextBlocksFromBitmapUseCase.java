package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FlowTransform;
import unnamed.TextBlock;
import unnamed.TextImageProvider;

public final class GetTextBlocksFromBitmapUseCase {
   public final TextImageProvider textRecognizer;
   public final CoroutineDispatcher dispatcher;

   public GetTextBlocksFromBitmapUseCase(TextImageProvider textRecognizer, CoroutineDispatcher dispatcher) {
      super();
      this.textRecognizer = textRecognizer;
      this.dispatcher = dispatcher;
   }

   // Recognizes the bitmap (the on-device recognizer's blocks for the language), switches to the latest result and runs the chain on the
   // dispatcher; FlowTransform mode 0 turns each result into text blocks with their bounds.
   @SuppressWarnings("unchecked")
   public final Flow<List<TextBlock>> invoke(final String criticType, final Bitmap bitmap) {
      Flow<Object> block = FlowKt.flow((collector, continuation) -> GetTextFromBitmapInvokeKt.getTextFromBitmapInvoke(collector, bitmap, continuation));
      return (Flow<List<TextBlock>>) (Flow<?>) FlowKt.flowOn(new FlowTransform(FlowKt.transformLatest(block, (collector, value, continuation) -> FlowKt.emitAll(collector, (Flow) this.textRecognizer.observeIdentifyTextBitmap(criticType, (Bitmap) value), continuation)), 0), this.dispatcher);
   }
}
