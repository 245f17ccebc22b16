/*
 * Handles the remote config outcome for MainViewModel. On failure it relaunches the view model's
 * failure handler in its scope, up to a retry cap. On success it stores the config map in
 * TranslateApplication, runs the view model's setup steps and then launches its success handler.
 */
package com.raltevo.all.language.translate.camera.voice;

import com.dortalor.android.sdk.data.dto.pub.IKError;
import java.util.HashMap;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import unnamed.RemoteConfigCallback;
import unnamed.AdTracker;

public final class RemoteConfigListener implements RemoteConfigCallback {
   public final MainViewModel viewModel;
   /**
    * Counts failures; nothing here resets it on success, so the cap covers this listener's whole
    * life.
    */
   public int retryCount;

   public RemoteConfigListener(MainViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onFail(IKError error) {
      int count = this.retryCount;
      // Retries the remote config fetch at most three times
      if (count < 3) {
         // With retryCount at 0, 1 and 2 the handler runs and the count climbs to 3; a fourth
         // failure finds 3 and is dropped.
         this.retryCount = count + 1;
         BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
               kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.viewModel.onRemoteConfigFail(error, continuation));
      }
   }

   @Override
   public final void onSuccess(HashMap dataRemoteMap) {
      dataRemoteMap.getClass();
      TranslateApplication.Companion.getClass();
      // The map is stored before the view model calls below, so they run after
      // TranslateApplication holds it.
      TranslateApplication.Companion.setDataRemote(dataRemoteMap);
      this.viewModel.loadAndCacheAppData();
      this.viewModel.setActivityAlias();
      AdTracker.INSTANCE.setOnRemoteConfigDataListener(null);
      BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> this.viewModel.onRemoteConfigSuccess(dataRemoteMap, continuation));
   }
}
