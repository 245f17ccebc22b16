/*
 * Sits between a network show call and a BannerAdListener for the primary collapsible banner,
 * forwarding events and reacting to the two terminal ones. When the ad is ready it logs, cancels
 * the Job it was given through AdLoaderBase.cancelJob, then passes the ad on. When the show fails
 * it logs, cancels the same Job, and hands placement, widget details, error and delegate to
 * LabelAdapterSorter.handleShowFail instead of forwarding the failure itself. Load-fail, click and
 * impression events go straight to the delegate, which is never null-checked and so must be
 * supplied non-null.
 */
package com.dortalor.sdk.ik_sdk.bannercollapse;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.nativead.BannerAdListener;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.Job;
import unnamed.LabelFailLogAction;
import unnamed.StaticLogMessage;

public final class BannerCollapseListener implements AdShowCallback {
    public final BannerAdListener delegate;
    /**
     * Cancelled by both terminal outcomes, ready and show-fail; load-fail, click and impression
     * leave it alone.
     */
    public final Job collapseController;
    /**
     * Kept only to pass to handleShowFail on a show failure.
     */
    public final String placement;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public BannerCollapseListener(BannerAdListener listener, Job job, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.delegate = listener;
        this.collapseController = job;
        this.placement = str;
        this.widgetDetail = iKSdkProdWidgetDetailDto;
    }

    /**
     * Log text for the primary show path; it differs from the backup listener's by the
     * showAdNetwork_ prefix.
     */
    public static String adShowFailMessage(IKAdError iKAdError) {
        return "showAdNetwork_  onAdShowFail_ " + iKAdError;
    }

    public static String adReadyMessage() {
        return "showAdNetwork_  onAdReady";
    }

    @Override
    public final void onAdLoadFail(IKAdError e, String str, String str2) {
        java.util.Objects.requireNonNull(e); java.util.Objects.requireNonNull(str); java.util.Objects.requireNonNull(str2);
        this.delegate.onAdLoadFail(e, str, str2);
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd ad, String str, String str2) {
        ad.getClass();
        str.getClass();
        str2.getClass();
        SdkLog.logDebug("IKBannerCollapseBannerController", new StaticLogMessage(5));
        LabelAdapterSorter labelAdapterSorter = LabelAdapterSorter.instance;
        Job job = this.collapseController;
        labelAdapterSorter.getClass();
        // The Job is cancelled before the delegate is told the ad is ready.
        AdLoaderBase.cancelJob(job);
        this.delegate.onAdReady(ad, str, str2);
    }

    @Override
    public final void onAdShowFail(IKAdError e, String str, String str2) {
        e.getClass();
        str.getClass();
        str2.getClass();
        SdkLog.logDebug("IKBannerCollapseBannerController", new LabelFailLogAction(e, 4));
        LabelAdapterSorter labelAdapterSorter = LabelAdapterSorter.instance;
        Job job = this.collapseController;
        labelAdapterSorter.getClass();
        AdLoaderBase.cancelJob(job);
        // The failure is not sent to the delegate here; handleShowFail receives the delegate along
        // with the error and placement data.
        labelAdapterSorter.handleShowFail(this.placement, this.widgetDetail, e, this.delegate);
    }

    @Override
    public final void onAdClick(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.delegate.onAdClick(str, str2);
    }

    @Override
    public final void onAdImpression(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.delegate.onAdImpression(str, str2);
    }
}
