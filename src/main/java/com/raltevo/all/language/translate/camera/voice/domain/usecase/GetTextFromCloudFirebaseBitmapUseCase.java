/*
 * Extracts text from a bitmap through the cloud path as a cold Flow of String. Unlike
 * GetTextFromBitmapUseCase it takes no language type, and both its outer flow and its per-bitmap
 * step come from cloud-specific helpers.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.TextImageProvider;
import unnamed.FlowTransform;

public final class GetTextFromCloudFirebaseBitmapUseCase {
   public final TextImageProvider textRecognizer;
   public final CoroutineDispatcher dispatcher;
   public GetTextFromCloudFirebaseBitmapUseCase(TextImageProvider textRecognizer, CoroutineDispatcher dispatcher) {
      super();
      this.textRecognizer = textRecognizer;
      this.dispatcher = dispatcher;
   }

   // Recognizes the bitmap, switches to the latest result and runs the chain on the dispatcher.
   @SuppressWarnings("unchecked")
   public final Flow<String> invoke(final Bitmap bitmap) {
      Flow<Object> block = FlowKt.flow((collector, continuation) -> GetTextFromCloudFirebaseBitmapInvokeKt.getTextFromCloudFirebaseBitmapInvoke(collector, bitmap, continuation));
      // Because of transformLatest, a slow step for an older bitmap is cancelled when a newer
      // bitmap arrives, and the helper gets this use case so it can reach textRecognizer.
      return (Flow<String>) (Flow<?>) FlowKt.flowOn(new FlowTransform(FlowKt.transformLatest(block, (collector, value, continuation) -> GetTextFromCloudFirebaseBitmapFlatMapLatestKt.getTextFromCloudFirebaseBitmapFlatMapLatest(collector, (Bitmap) value, this, continuation)), 3), this.dispatcher);
   }
}
