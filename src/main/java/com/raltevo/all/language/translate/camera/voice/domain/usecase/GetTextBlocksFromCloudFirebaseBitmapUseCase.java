package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;
import java.util.List;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FlowTransform;
import unnamed.TextBlock;
import unnamed.TextImageProvider;

public final class GetTextBlocksFromCloudFirebaseBitmapUseCase {
   public final TextImageProvider textRecognizer;
   public final CoroutineDispatcher dispatcher;

   public GetTextBlocksFromCloudFirebaseBitmapUseCase(TextImageProvider textRecognizer, CoroutineDispatcher dispatcher) {
      super();
      this.textRecognizer = textRecognizer;
      this.dispatcher = dispatcher;
   }

   // Recognizes the bitmap (the cloud recognizer's words), switches to the latest result and runs the chain on the
   // dispatcher; FlowTransform mode 1 turns each result into text blocks with their bounds.
   @SuppressWarnings("unchecked")
   public final Flow<List<TextBlock>> invoke(final Bitmap bitmap) {
      Flow<Object> block = FlowKt.flow((collector, continuation) -> GetTextFromBitmapInvokeKt.getTextFromBitmapInvoke(collector, bitmap, continuation));
      return (Flow<List<TextBlock>>) (Flow<?>) FlowKt.flowOn(new FlowTransform(FlowKt.transformLatest(block, (collector, value, continuation) -> FlowKt.emitAll(collector, (Flow) this.textRecognizer.observeIdentifyTextCloudFirebaseBitmap((Bitmap) value), continuation)), 1), this.dispatcher);
   }
}
