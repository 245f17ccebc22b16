/*
 * Forwards the show events of a full-screen backup native ad to an optional delegate, logging
 * ready and show-fail under the IKNativeFullScreenController_ tag. Each forward checks the
 * delegate for null, so with no delegate the listener only logs. Ready and show-fail finish with a
 * call to AdLoaderBase.cancelJob after the delegate has run. Load failures reject null arguments
 * before they are forwarded.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import kotlinx.coroutines.Job;

public final class ShowAdNetworkBackupListener implements AdShowCallback {
   /**
    * May be null; every method checks it before forwarding.
    */
   public final AdShowCallback delegate;

   public ShowAdNetworkBackupListener(AdShowCallback delegate) {
      this.delegate = delegate;
   }

   @Override
   public void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String adFormat) {
      // Logging comes first, so the entry is written even if the delegate throws.
      SdkLog.logDebug("IKNativeFullScreenController_", () -> adReadyMessage());
      AdShowCallback next = this.delegate;
      if (next != null) {
         next.onAdReady(ad, adUnitId, adFormat);
      }
      NativeFullScreenController controller = NativeFullScreenController.instance;
      Job task = null;
      controller.getClass();
      AdLoaderBase.cancelJob(task);
   }

   @Override
   public void onAdShowFail(IKAdError error, String adUnitId, String adFormat) {
      SdkLog.logDebug("IKNativeFullScreenController_", () -> adShowFailMessage(error));
      AdShowCallback next = this.delegate;
      if (next != null) {
         next.onAdShowFail(error, adUnitId, adFormat);
      }
      NativeFullScreenController controller = NativeFullScreenController.instance;
      Job task = null;
      controller.getClass();
      AdLoaderBase.cancelJob(task);
   }

   @Override
   public void onAdLoadFail(
           IKAdError error,
           String adUnitId,
           String adFormat
   ) {
      // requireNonNull throws a NullPointerException on the first null argument, before the
      // delegate is checked.
      java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adFormat);

      AdShowCallback delegateError = this.delegate;
      if (delegateError != null) {
         delegateError.onAdLoadFail(error, adUnitId, adFormat);
      }
   }

   @Override
   public void onAdImpression(String adUnitId, String adFormat) {
      AdShowCallback delegateEvent = this.delegate;
      if (delegateEvent != null) {
         delegateEvent.onAdImpression(adUnitId, adFormat);
      }
   }

   public static final String adReadyMessage() {
      return "showAdNetworkBackup_ onAdReady";
   }

   public static final String adShowFailMessage(IKAdError error) {
      // Concatenation prints a null error as "null" instead of throwing.
      return ("" + "showAdNetworkBackup_ onAdShowFail_ " + error);
   }

   @Override
   public void onAdClick(String adUnitId, String adFormat) {
      AdShowCallback delegateAction = this.delegate;
      if (delegateAction != null) {
         delegateAction.onAdClick(adUnitId, adFormat);
      }
   }
}
