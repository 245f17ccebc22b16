/*
 * Wraps an optional AdShowCallback for backup banners shown inline, and adds controller log lines
 * for ready and show-fail. Each event is forwarded only when the listener is non-null, so with a
 * null listener the class still logs and validates arguments. Ready, show-fail and load-fail
 * require non-null arguments even when there is no listener, while click and impression do not
 * check them.
 */
package com.dortalor.sdk.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.sdk.ik_sdk.listener.AdShowCallback;


public final class BackupBannerShowListener implements AdShowCallback {

    public final ScreenMetrics controller;
    /**
     * May be null; every method checks it before calling.
     */
    public final AdShowCallback listener;

    public BackupBannerShowListener(ScreenMetrics controller, AdShowCallback listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void onAdReady(IKSdkBaseLoadedAd baseAd, String keyTag, String networkName) {
        java.util.Objects.requireNonNull(baseAd); java.util.Objects.requireNonNull(keyTag); java.util.Objects.requireNonNull(networkName);
        // Logging happens before forwarding, whether or not a listener exists.
        controller.log("showBackupForBannerInline onAdReady");
        if (listener != null) {
            listener.onAdReady(baseAd, keyTag, networkName);
        }
    }

    @Override
    public final void onAdShowFail(IKAdError error, String keyTag, String networkName) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(keyTag); java.util.Objects.requireNonNull(networkName);
        // The error is appended by string concatenation, after the null check above has ruled out
        // null.
        controller.log("showBackupForBannerInline onAdShowFail_ " + error);
        if (listener != null) {
            listener.onAdShowFail(error, keyTag, networkName);
        }
    }

    @Override
    public final void onAdLoadFail(IKAdError error, String keyTag, String networkName) {
        java.util.Objects.requireNonNull(error); java.util.Objects.requireNonNull(keyTag); java.util.Objects.requireNonNull(networkName);
        if (listener != null) {
            listener.onAdLoadFail(error, keyTag, networkName);
        }
    }

    @Override
    public final void onAdClick(String keyTag, String networkName) {
        if (listener != null) {
            listener.onAdClick(keyTag, networkName);
        }
    }

    @Override
    public final void onAdImpression(String keyTag, String networkName) {
        if (listener != null) {
            listener.onAdImpression(keyTag, networkName);
        }
    }
}
