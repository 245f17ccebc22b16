package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;

import com.raltevo.all.language.translate.camera.voice.extension.BlockFlow;

import kotlinx.coroutines.b;
import kotlinx.coroutines.flow.d;

import unnamed.ApiClientHolder;
import unnamed.Collector;

public final class CacheBitmapUseCase {
   public final ApiClientHolder file;
   public final b dispatcher;
   public CacheBitmapUseCase(ApiClientHolder file, b dispatcher) {
      super();
      this.file = file;
      this.dispatcher = dispatcher;
   }

   // Caches the bitmap inside a flow that runs on the dispatcher.
   public final Collector invoke(final Bitmap bitmap) {
      // invoke does no caching itself. It captures this use case and the bitmap in the block,
      // which the returned Collector wraps.
      CacheBitmapUseCase$invoke$1 block = new CacheBitmapUseCase$invoke$1(this, bitmap, null);
      return d.o(new BlockFlow(block), this.dispatcher);
   }
}
