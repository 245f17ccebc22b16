package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.b;
import kotlinx.coroutines.flow.d;

import unnamed.TextImageProvider;
import unnamed.LambdaFlow;
import unnamed.FlowTransform;
import unnamed.Collector;

public final class GetTextBlocksFromBitmapUseCase {
   public final TextImageProvider textRecognizer;
   public final b dispatcher;
   public GetTextBlocksFromBitmapUseCase(TextImageProvider textRecognizer, b dispatcher) {
      super();
      this.textRecognizer = textRecognizer;
      this.dispatcher = dispatcher;
   }

   // Recognizes the bitmap, switches to the latest result and runs the chain on the dispatcher.
   public final Collector invoke(final String criticType, final Bitmap bitmap) {
      // Only the bitmap goes into this first block. criticType reaches the flatMapLatest stage
      // instead, together with this use case.
      GetTextBlocksFromBitmapUseCase$invoke$1 block = new GetTextBlocksFromBitmapUseCase$invoke$1(bitmap, null);
      // The 0 passed to FlowTransform is specific to this class; the three sibling text use cases
      // pass 1, 2 and 3.
      return d.o(new FlowTransform(d.r(new LambdaFlow(block), new GetTextBlocksFromBitmapUseCase$invoke$$inlined$flatMapLatest$1(null, this, criticType)), 0), this.dispatcher);
   }
}
