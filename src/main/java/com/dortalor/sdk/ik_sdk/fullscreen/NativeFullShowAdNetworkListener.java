/*
 * Wraps the caller's show callback for a full-screen native ad shown from an ad network. Ready and
 * show-fail both pass the stored job to AdLoaderBase.cancelJob first. After that, ready is
 * forwarded to the delegate, while show-fail goes to NativeFullScreenController.handleLoadFailure
 * together with the placement and widget detail instead of straight to the delegate. Load failure,
 * impression and click pass through unchanged.
 */
package com.dortalor.sdk.ik_sdk.fullscreen;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import kotlinx.coroutines.Job;

public final class NativeFullShowAdNetworkListener implements AdShowCallback {
   public final AdShowCallback delegate;
   /**
    * Handed to cancelJob as soon as a ready or show-fail result arrives.
    */
   public final Job job;
   public final String placement;
   public final IKSdkProdWidgetDetailDto widgetDetail;

   public NativeFullShowAdNetworkListener(AdShowCallback delegate, Job job, String placement, IKSdkProdWidgetDetailDto widgetDetail) {
      this.delegate = delegate;
      this.job = job;
      this.placement = placement;
      this.widgetDetail = widgetDetail;
   }

   @Override
   public void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String adFormat) {
      SdkLog.logDebug("IKNativeFullScreenController_", () -> adReadyMessage());
      NativeFullScreenController controller = NativeFullScreenController.instance;
      Job task = this.job;
      controller.getClass();
      // The job is cancelled before the delegate is called, so the delegate reacts with the job
      // already cancelled.
      AdLoaderBase.cancelJob(task);
      this.delegate.onAdReady(ad, adUnitId, adFormat);
   }

   @Override
   public void onAdShowFail(IKAdError error, String adUnitId, String adFormat) {
      SdkLog.logDebug("IKNativeFullScreenController_", () -> adShowFailMessage(error));
      NativeFullScreenController controller = NativeFullScreenController.instance;
      Job task = this.job;
      controller.getClass();
      AdLoaderBase.cancelJob(task);
      // The delegate is not told about the failure here; it is passed along so that
      // handleLoadFailure can use it.
      controller.handleLoadFailure(this.placement, this.widgetDetail, error, this.delegate);
   }

   @Override
   public void onAdLoadFail(
           IKAdError error,
           String adUnitId,
           String adFormat
   ) {
      // Load failures reject null arguments and are forwarded without cancelling the job.
      java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(adFormat);
      this.delegate.onAdLoadFail(error, adUnitId, adFormat);
   }

   public static final String adReadyMessage() {
      return "showAdNetwork_  onAdReady";
   }

   public static final String adShowFailMessage(IKAdError error) {
      return ("" + "showAdNetwork_  onAdShowFail_ " + error);
   }

   @Override
   public void onAdImpression(String adUnitId, String adFormat) {
      this.delegate.onAdImpression(adUnitId, adFormat);
   }

   @Override
   public void onAdClick(String adUnitId, String adFormat) {
      this.delegate.onAdClick(adUnitId, adFormat);
   }
}
