package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;

import kotlinx.coroutines.b;
import kotlinx.coroutines.flow.d;

import unnamed.TextImageProvider;
import unnamed.LambdaFlow;
import unnamed.FlowTransform;
import unnamed.Collector;

public final class GetTextFromCloudFirebaseBitmapUseCase {
   public final TextImageProvider textRecognizer;
   public final b dispatcher;
   public GetTextFromCloudFirebaseBitmapUseCase(TextImageProvider textRecognizer, b dispatcher) {
      super();
      this.textRecognizer = textRecognizer;
      this.dispatcher = dispatcher;
   }

   // Recognizes the bitmap, switches to the latest result and runs the chain on the dispatcher.
   public final Collector invoke(final Bitmap bitmap) {
      // This has the same chain shape as GetTextFromBitmapUseCase, minus criticType; the
      // flatMapLatest stage receives only this use case.
      GetTextFromCloudFirebaseBitmapUseCase$invoke$1 block = new GetTextFromCloudFirebaseBitmapUseCase$invoke$1(bitmap, null);
      // 3 is this class's FlowTransform argument; leave it as is when copying a sibling's chain,
      // which uses 0, 1 or 2.
      return d.o(new FlowTransform(d.r(new LambdaFlow(block), new GetTextFromCloudFirebaseBitmapUseCase$invoke$$inlined$flatMapLatest$1(null, this)), 3), this.dispatcher);
   }
}
