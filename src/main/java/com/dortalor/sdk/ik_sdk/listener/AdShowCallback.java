package com.dortalor.sdk.ik_sdk.listener;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

/**
 * Show-phase listener of one ad unit: the ad is ready, it failed to show, it failed to load, and
 * the two display events (impression, click). The trailing strings are the ad unit and the
 * placement / network the event belongs to.
 *
 * Implementers named these methods in several ways; they map as follows:
 * onAdReady = onAdLoaded / onLoaded / renderLoadedAd; onAdShowFail = onAdShowFailed / onShowFailed /
 * onShowFail / reportShowFailed; onAdLoadFail = onAdLoadFailed / onLoadFailed / onLoadFail /
 * onAdError; onAdImpression = onAdShown / onEventStart / onAdShowStart / onImpression / onAdEvent /
 * onAdClosed / onShowing / reportImpression; onAdClick = onAdClicked / onClick / onClicked /
 * onAdDismissed / onEventEnd / onAdShowEnd / onAdAction / onLoading.
 */
public interface AdShowCallback {
    void onAdReady(IKSdkBaseLoadedAd ad, String adUnitId, String placement);

    void onAdShowFail(IKAdError error, String adUnitId, String placement);

    void onAdLoadFail(IKAdError error, String adUnitId, String placement);

    void onAdImpression(String adUnitId, String placement);

    void onAdClick(String adUnitId, String placement);
}
