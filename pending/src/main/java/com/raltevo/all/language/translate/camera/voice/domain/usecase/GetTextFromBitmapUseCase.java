package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.b;
import kotlinx.coroutines.flow.d;

import unnamed.TextImageProvider;
import unnamed.LambdaFlow;
import unnamed.FlowTransform;
import unnamed.Collector;

public final class GetTextFromBitmapUseCase {
   public final TextImageProvider textRecognizer;
   public final b dispatcher;
   public GetTextFromBitmapUseCase(TextImageProvider textRecognizer, b dispatcher) {
      super();
      this.textRecognizer = textRecognizer;
      this.dispatcher = dispatcher;
   }

   // Recognizes the bitmap, switches to the latest result and runs the chain on the dispatcher.
   public final Collector invoke(final String criticType, final Bitmap bitmap) {
      // The bitmap goes to the first block without a null check here; criticType goes only to the
      // flatMapLatest stage.
      GetTextFromBitmapUseCase$invoke$1 block = new GetTextFromBitmapUseCase$invoke$1(bitmap, null);
      // FlowTransform gets 2 here, while the sibling text use cases use 0, 1 and 3.
      return d.o(new FlowTransform(d.r(new LambdaFlow(block), new GetTextFromBitmapUseCase$invoke$$inlined$flatMapLatest$1(null, this, criticType)), 2), this.dispatcher);
   }
}
