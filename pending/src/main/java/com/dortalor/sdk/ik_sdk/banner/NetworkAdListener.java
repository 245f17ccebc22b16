/*
 * Wraps a WidgetAdListener2 for one banner show on an ad network and logs under the
 * BannerController tag. On ready or on show failure it first passes the stored stats object to
 * AdLoaderBase.release. Ready then goes straight to the wrapped callback. A show failure instead
 * goes through the BannerAdManager held in BannerAdManager.retryCount, together with the stored ad
 * unit and widget detail. Load failure, impression and click are forwarded untouched.
 */
package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.ads4.AdLoaderBase;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.nativead.WidgetAdListener2;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import org.jetbrains.annotations.NotNull;

import unnamed.s65;

public final class NetworkAdListener implements AdShowCallback {

    public final WidgetAdListener2 networkCallback;

    public final IKSdkProdWidgetDetailDto widgetDetail;

    public final s65 stats;

    /**
     * This is the ad unit passed to handleShowFail. It is fixed at construction, so the adUnitId
     * argument that the show-fail callback receives is not used there.
     */
    public final String adUnitId;

    public NetworkAdListener(WidgetAdListener2 networkCallback, s65 stats, String adUnitId, IKSdkProdWidgetDetailDto widgetDetail) {
        this.networkCallback = networkCallback;
        this.stats = stats;
        this.adUnitId = adUnitId;
        this.widgetDetail = widgetDetail;
    }

    @Override
    public void onAdReady(@NonNull IKSdkBaseLoadedAd ad, @NonNull String placement, @NonNull String adUnitId) {
        // The message is passed as a lambda, so the string is built only if the logger invokes it.
        SdkLog.logSdk("BannerController", () -> readyMessage());
        BannerAdManager manager = BannerAdManager.retryCount;
        manager.getClass();
        // Release runs before the wrapped callback is notified, so it has already happened even if
        // that listener throws.
        AdLoaderBase.release(this.stats);
        this.networkCallback.onAdReady(ad, placement, adUnitId);
    }

    @Override
    public void onAdShowFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        SdkLog.logSdk("BannerController", () -> showFailMessage(error));
        BannerAdManager manager = BannerAdManager.retryCount;
        manager.getClass();
        AdLoaderBase.release(this.stats);
        // The wrapped callback's own onAdShowFail is not called here; the manager receives the
        // callback and the error instead.
        manager.handleShowFail(this.adUnitId, this.widgetDetail, error, this.networkCallback);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        // Load failures skip both the release step and the manager.
        networkCallback.onAdLoadFail(error, placement, adUnitId);
    }

    public static final String readyMessage() {
        return "showAdNetwork_  onAdReady";
    }

    public static final String showFailMessage(IKAdError iKAdError) {
        return "showAdNetwork_  onAdShowFail_ " + iKAdError;
    }

    @Override
    public void onAdImpression(@NotNull String placement, @NotNull String adUnitId) {
        networkCallback.onAdImpression(placement, adUnitId);
    }

    @Override
    public void onAdClick(@NotNull String placement, @NotNull String adUnitId) {
        networkCallback.onAdClick(placement, adUnitId);
    }
}
