/*
 * Wraps a WidgetAdListener3 for one placement and widget, and routes its show events. Ready and
 * show-fail both log under the BannerInlineController_ tag and pass the stored Job to
 * AdLoaderBase.cancelJob. After that, ready reaches the listener, while show-fail asks the
 * WidgetDetailRepository singleton to show a backup ad with the same placement, widget and
 * listener. Load failures, impressions and clicks pass through unchanged.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.nativead.WidgetAdListener3;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import unnamed.ErrorLogAction;
import unnamed.Job;
import unnamed.ShowReadyLogLambda;

public final class ShowAdNetworkListener implements AdShowCallback {
    public final WidgetAdListener3 listener;
    /**
     * Although named adConfig, this is the Job given to AdLoaderBase.cancelJob once a ready or
     * show-fail event arrives.
     */
    public final Job adConfig;
    public final String placement;
    public final IKSdkProdWidgetDetailDto widgetDto;

    public ShowAdNetworkListener(WidgetAdListener3 listener, Job adConfig, String placement, IKSdkProdWidgetDetailDto widgetDto) {
        this.listener = listener;
        this.adConfig = adConfig;
        this.placement = placement;
        this.widgetDto = widgetDto;
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd baseAd, String keyTag, String networkName) {
        SdkLog.logDebug("BannerInlineController_", new ShowReadyLogLambda(9));
        WidgetDetailRepository repository = WidgetDetailRepository.instance;
        Job job = adConfig;
        repository.getClass();
        AdLoaderBase.cancelJob(job);
        listener.onAdReady(baseAd, keyTag, networkName);
    }

    @Override
    public final void onAdShowFail(IKAdError error, String keyTag, String networkName) {
        SdkLog.logDebug("BannerInlineController_", new ErrorLogAction(error, 8));
        WidgetDetailRepository repository = WidgetDetailRepository.instance;
        Job job = adConfig;
        repository.getClass();
        AdLoaderBase.cancelJob(job);
        // The same listener is handed to the backup path, so a later backup success or failure
        // reaches the same caller. The failing network's keyTag and name are not passed on.
        repository.showBackupAd(placement, widgetDto, listener);
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String keyTag, String networkName) {
        // Any null argument throws NullPointerException here, before the listener is reached.
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(keyTag); java.util.Objects.requireNonNull(networkName);
        listener.onAdLoadFail(error, keyTag, networkName);
    }

    // Log messages built lazily by the log lambdas.
    public static final String readyMessage() {
        return "showAdNetwork_  onAdReady";
    }

    public static final String showFailMessage(IKAdError error) {
        return "showAdNetwork_  onAdShowFail_ " + error;
    }

    @Override
    public final void onAdImpression(String keyTag, String networkName) {
        listener.onAdImpression(keyTag, networkName);
    }

    @Override
    public final void onAdClick(String keyTag, String networkName) {
        listener.onAdClick(keyTag, networkName);
    }
}
