/*
 * Handles the outcome of asking for a backup ad to show. A ready event that carries a loaded ad
 * goes to the controller's showLoadedAd, along with the stored placement, source and callback. A
 * ready event with no ad is turned into a NOT_VALID_ADS_TO_SHOW failure, which is reported through
 * the callback. A failure is not handled inline: it is packed into a FailureCoroutine and run
 * asynchronously on the stored scope, using the dispatcher from ResourceUtils.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.listener.ShowListener;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import unnamed.CoroutineScope;
import unnamed.ResourceUtils;

public final class BackupShowListener implements ShowListener {
   public final BaseNativeController controller;
   public final CoroutineScope scope;
   public final String placement;
   public final String source;
   public final AdShowCallback callback;

   public BackupShowListener(
           BaseNativeController controller,
           CoroutineScope scope,
           String placement,
           String source,
           AdShowCallback callback
   ) {
      this.controller = controller;
      this.scope = scope;
      this.placement = placement;
      this.source = source;
      this.callback = callback;
   }

   @Override
   public void onReady(String adUnitId, IKSdkBaseLoadedAd ad) {
      BaseNativeController ctrl = this.controller;

      String adPlacement = this.placement;
      String adSource = this.source;
      AdShowCallback cb = this.callback;

      // Both branches call the callback directly, so it must be non-null whenever onReady fires.
      if (ad != null) {
         ctrl.showLoadedAd(ad, adPlacement, adSource, cb);
      } else {
         ctrl.log("showAd not valid Ad2");
         IKAdError err = new IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW);
         // The failure is reported against the placement and the controller's screenName, not the
         // adUnitId received here.
         cb.onAdShowFail(err, adPlacement, ctrl.screenName);
      }
   }

   @Override
   public void onFailure(
           String adUnitId,
           IKAdError error
   ) {
      BaseNativeController ctrl = this.controller;
      CoroutineScope sc = this.scope;

      String adPlacement = this.placement;
      String adSource = this.source;
      AdShowCallback cb = this.callback;

      // Handles the failure in a coroutine launched on the scope
      FailureCoroutine task = new FailureCoroutine(ctrl, adPlacement, adSource, cb, error, null);
      // The task holds the controller, placement, source, callback and error as they are at
      // launch, so the coroutine needs nothing else from this listener.
      kotlinx.coroutines.a.m(sc, ResourceUtils.dispatcher(), new AdCoroutineRunner(task, null), 2);
   }
}
