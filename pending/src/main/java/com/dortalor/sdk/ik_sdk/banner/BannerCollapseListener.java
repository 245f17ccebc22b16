package com.dortalor.sdk.ik_sdk.banner;

import androidx.annotation.NonNull;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;
import com.dortalor.sdk.ik_sdk.nativead.FullscreenAdListener;
import com.dortalor.sdk.ik_sdk.startup2.SdkLog;

import org.jetbrains.annotations.NotNull;

import unnamed.HashUtils;

/**
 * Adapts show events of a collapsible banner onto a FullscreenAdListener. Only the listener
 * argument of the constructor is stored.
 */
public final class BannerCollapseListener implements AdShowCallback {
    public final FullscreenAdListener callback;

    public BannerCollapseListener(FullscreenAdListener fullscreenAdListener, String str, IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        this.callback = fullscreenAdListener;
    }

    public static final String readyMessage() {
        return "showAdsCollapse_ onAdReady";
    }

    public static final String showFailMessage(IKAdError iKAdError) {
        return HashUtils.concat("showAdsCollapse_ onAdShowFail_ ", iKAdError);
    }

    @Override
    public void onAdLoaded(@NonNull IKSdkBaseLoadedAd ad, @NonNull String placement, @NonNull String adUnitId) {
        // The message is passed as a supplier, so it is built only if the logger calls it.
        SdkLog.log("IKBannerCollapseC", () -> readyMessage());
        this.callback.onAdLoaded(ad, placement, adUnitId);
    }

    @Override
    public void onAdShowFail(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        SdkLog.log("IKBannerCollapseC", () -> showFailMessage(error));
        // Unlike every other event, a show failure is not forwarded directly. It is handed to
        // CollapseAdHelper together with the callback.
        CollapseAdHelper.instance.handleShowFail(error, this.callback);
    }

    @Override
    public void onLoadFailed(@NonNull IKAdError error, @NonNull String placement, @NonNull String adUnitId) {
        callback.onLoadFailed(error, placement, adUnitId);
    }

    @Override
    public void onAdClosed(@NotNull String placement, @NotNull String adUnitId) {
        callback.onAdClosed(placement, adUnitId);
    }

    @Override
    public void onAdClicked(@NotNull String placement, @NotNull String adUnitId) {
        callback.onAdClicked(placement, adUnitId);
    }

}
