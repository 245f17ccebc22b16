package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.b;
import kotlinx.coroutines.flow.d;

import unnamed.TextImageProvider;
import unnamed.LambdaFlow;
import unnamed.FlowTransform;
import unnamed.Collector;

public final class GetTextBlocksFromCloudFirebaseBitmapUseCase {
   public final TextImageProvider textRecognizer;
   public final b dispatcher;
   public GetTextBlocksFromCloudFirebaseBitmapUseCase(TextImageProvider textRecognizer, b dispatcher) {
      super();
      this.textRecognizer = textRecognizer;
      this.dispatcher = dispatcher;
   }

   // Recognizes the bitmap, switches to the latest result and runs the chain on the dispatcher.
   public final Collector invoke(final Bitmap bitmap) {
      // Unlike the on-device variant, there is no criticType, and the flatMapLatest stage gets
      // only this use case.
      GetTextBlocksFromCloudFirebaseBitmapUseCase$invoke$1 block = new GetTextBlocksFromCloudFirebaseBitmapUseCase$invoke$1(bitmap, null);
      // The 1 passed to FlowTransform belongs to this class; the siblings use 0, 2 and 3, so check
      // it when copying the chain.
      return d.o(new FlowTransform(d.r(new LambdaFlow(block), new GetTextBlocksFromCloudFirebaseBitmapUseCase$invoke$$inlined$flatMapLatest$1(null, this)), 1), this.dispatcher);
   }
}
