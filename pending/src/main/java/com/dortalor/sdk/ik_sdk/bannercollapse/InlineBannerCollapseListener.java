/*
 * Wraps the callbacks of a primary inline collapsible banner ad. When the ad is ready or fails to
 * load, it first cancels the job held in hostRef and then routes the outcome. A ready ad, and any
 * later show failure, click or impression, goes straight to the AdEventRelay. A load failure is
 * not forwarded directly. It is handed, with the placement, the widget detail and the relay, to
 * IKBannerCollapseInlineController.INSTANCE.handleBackupFailure.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.nativead.AdEventRelay;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.FailLogSupplier;
import unnamed.InfoLogSupplier;
import unnamed.JobHandle;

public final class InlineBannerCollapseListener implements AdShowCallback {

    /**
     * Job cancelled through AdLoaderBase.cancelJob on a ready or load-fail result, always before
     * that result is passed on.
     */
    public final JobHandle hostRef;

    public final AdEventRelay  delegate;

    public final String placement;

    /**
     * Passed with the placement to handleBackupFailure so the backup attempt is made for the same
     * widget.
     */
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public InlineBannerCollapseListener(AdEventRelay adEventRelay, JobHandle job, String placement, IKSdkProdWidgetDetailDto widgetDetail) {
        this.delegate = adEventRelay;
        this.hostRef = job;
        this.placement = placement;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String networkName) {
        SdkLog.logDebug("IKBannerCollapseInlineController", new InfoLogSupplier(23));
        JobHandle job = this.hostRef;
        // Cancellation is requested before the relay hears of the ad, so any reaction of the relay
        // comes after it.
        AdLoaderBase.cancelJob(job);
        this.delegate.onAdReady(ad, adUnitId, networkName);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String adUnitId,
                                     String networkName) {
        SdkLog.logDebug("IKBannerCollapseInlineController", new FailLogSupplier(error, 18));
        IKBannerCollapseInlineController inlineController = IKBannerCollapseInlineController.INSTANCE;
        JobHandle job = this.hostRef;
        AdLoaderBase.cancelJob(job);
        // The relay goes along so the backup attempt reports to the same listener; this class
        // never calls the relay's onAdLoadFail itself.
        inlineController.handleBackupFailure(this.placement, this.widgetDetail, error, this.delegate);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String adUnitId, String networkName) {
        // Each argument must be non-null; a null one throws NullPointerException before the relay
        // is reached.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(adUnitId); java.util.Objects.requireNonNull(networkName);
        this.delegate.onAdShowFail(error, adUnitId, networkName);
    }

    public static final String adReadyMessage() {
        return "showAdNetwork_  onAdReady";
    }

    public static final String adShowFailMessage(IKAdError error) {
        return "showAdNetwork_  onAdShowFail_ " + error;
    }

    /**
     * Clicks and impressions are forwarded as they are, with no logging or job handling.
     */
    @Override
    public final void onAdClick(String adUnitId, String networkName) {
        this.delegate.onAdClick(adUnitId, networkName);
    }

    @Override
    public final void onAdImpression(String adUnitId, String networkName) {
        this.delegate.onAdImpression(adUnitId, networkName);
    }
}
