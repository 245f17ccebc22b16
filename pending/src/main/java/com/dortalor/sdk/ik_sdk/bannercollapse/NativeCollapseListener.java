/*
 * Wraps the callbacks of a primary native collapsible ad. When the ad is ready or fails to load,
 * it first cancels the job in hostRef and then routes the outcome. A ready ad, and later show
 * failures, clicks and impressions, go directly to the WidgetAdListener. A load failure instead
 * goes, with the placement, the widget detail and the listener, to
 * NativeCollapseController.instance.handleBackupFallback, which decides what happens next.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.nativead.WidgetAdListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.FailLogSupplier;
import unnamed.JobHandle;
import unnamed.ReadyLogSupplier;

public final class NativeCollapseListener implements AdShowCallback {

    /**
     * Job cancelled through AdLoaderBase.cancelJob on ready or load failure, each time before the
     * result moves on.
     */
    public final JobHandle hostRef;

    public final WidgetAdListener delegate;

    public final String placement;

    /**
     * Passed along with the placement so the fallback works for the same widget that failed.
     */
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeCollapseListener(WidgetAdListener widgetAdListener, JobHandle job, String placement, IKSdkProdWidgetDetailDto widgetDetail) {
        this.delegate = widgetAdListener;
        this.hostRef = job;
        this.placement = placement;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad,
                                 String adUnitId, String networkName) {
        SdkLog.logDebug("IKNativeCollapseNativeController", new ReadyLogSupplier(27));
        // Cancelled before the listener is told, so the listener's own handling starts only after
        // cancellation was requested.
        AdLoaderBase.cancelJob(this.hostRef);
        this.delegate.onAdReady(ad, adUnitId, networkName);
    }

    @Override
    public final void onAdLoadFail(IKAdError error,
                                     String adUnitId, String networkName) {
        SdkLog.logDebug("IKNativeCollapseNativeController", new FailLogSupplier(error, 5));
        NativeCollapseController nativeCollapseController = NativeCollapseController.instance;
        JobHandle job = this.hostRef;
        AdLoaderBase.cancelJob(job);
        // The listener is handed over rather than called here, so it learns of the outcome only
        // through the fallback path.
        nativeCollapseController.handleBackupFallback(this.placement, this.widgetDetail, error, this.delegate);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String adUnitId, String networkName) {
        // A null argument throws NullPointerException and the listener is not called.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(networkName);
        this.delegate.onAdShowFail(error, adUnitId, networkName);
    }

    public static final String adReadyMessage() {
        return "showAdNetwork_  onAdReady";
    }

    public static final String adShowFailMessage(IKAdError error) {
        return "showAdNetwork_  onAdShowFail_ " + error;
    }

    @Override
    public final void onAdClick(String adUnitId, String networkName) {
        // Clicks and impressions pass through with no logging and no job handling.
        this.delegate.onAdClick(adUnitId, networkName);
    }

    @Override
    public final void onAdImpression(String adUnitId, String networkName) {
        this.delegate.onAdImpression(adUnitId, networkName);
    }
}
