/*
 * Exposes bitmap caching as a cold Flow of String whose work runs on the injected dispatcher
 * rather than on the collector's context.
 */
package com.raltevo.all.language.translate.camera.voice.domain.usecase;

import android.graphics.Bitmap;

import com.raltevo.all.language.translate.camera.voice.extension.SuspendFlow;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.ApiClientHolder;

public final class CacheBitmapUseCase {
   public final ApiClientHolder file;
   public final CoroutineDispatcher dispatcher;
   public CacheBitmapUseCase(ApiClientHolder file, CoroutineDispatcher dispatcher) {
      super();
      this.file = file;
      this.dispatcher = dispatcher;
   }

   // Caches the bitmap inside a flow that runs on the dispatcher.
   public final Flow<String> invoke(final Bitmap bitmap) {
      // The lambda ignores its continuation and passes the held file object and the captured
      // bitmap to cacheBitmapToFile, and nothing runs until the flow is collected.
      SuspendFlow<String> block = new SuspendFlow<>(continuation -> CacheBitmapToFileKt.cacheBitmapToFile(this.file, bitmap));
      return FlowKt.flowOn(block, this.dispatcher);
   }
}
