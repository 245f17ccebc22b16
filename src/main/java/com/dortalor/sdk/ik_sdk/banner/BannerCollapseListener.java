/*
 * Passes the show events of a collapsible banner on to one AdShowCallback and logs ready and
 * show-fail events under the IKBannerCollapseC tag. Ready, load failure, impression and click
 * reach the callback directly. A show failure is handed, together with the callback, to
 * CollapseAdHelper.instance.handleShowFail instead of being delivered to the callback directly.
 */
package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import org.jetbrains.annotations.NotNull;


/**
 * Adapts show events of a collapsible banner onto the listener of the show. Only the listener
 * argument of the constructor is stored.
 */
public final class BannerCollapseListener implements AdShowCallback {
    public final AdShowCallback callback;

    public BannerCollapseListener(AdShowCallback fullscreenAdListener, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.callback = fullscreenAdListener;
    }

    public static final String readyMessage() {
        return "showAdsCollapse_ onAdReady";
    }

    public static final String showFailMessage(IKAdError iKAdError) {
        return "showAdsCollapse_ onAdShowFail_ " + iKAdError;
    }

    @Override
    public void onAdReady(@NonNull IKSdkBaseLoadedAd ad, @NonNull String placement, @NonNull String adUnitId) {
        SdkLog.logSdk("IKBannerCollapseC", () -> readyMessage());
        this.callback.onAdReady(ad, placement, adUnitId);
    }

    @Override
    public void onAdShowFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        SdkLog.logSdk("IKBannerCollapseC", () -> showFailMessage(error));
        // The placement and ad unit arguments are dropped here; only the error and the callback go
        // on.
        CollapseAdHelper.instance.handleShowFail(error, this.callback);
    }

    @Override
    public void onAdLoadFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        // Load failure is not logged and bypasses CollapseAdHelper.
        callback.onAdLoadFail(error, placement, adUnitId);
    }

    @Override
    public void onAdImpression(@NotNull String placement, @NotNull String adUnitId) {
        callback.onAdImpression(placement, adUnitId);
    }

    @Override
    public void onAdClick(@NotNull String placement, @NotNull String adUnitId) {
        callback.onAdClick(placement, adUnitId);
    }

}
