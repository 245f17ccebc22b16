/*
 * Decorates an optional AdLoadListener for app-open ad loading. Each event goes to the wrapped
 * listener when one is set, and is then logged under the "loadAppOpenAd" tag. Because forwarding
 * comes before logging, an exception thrown by the wrapped listener skips the log line.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import com.dortalor.sdk.ik_sdk.startup.SdkConfigManager;

public final class AppOpenPreloadListener implements AdLoadListener {
    public final AdLoadListener listener;

    public AppOpenPreloadListener(AdLoadListener adLoadCallback) {
        this.listener = adLoadCallback;
    }

    public static final String failMessage(IKAdError iKAdError) {
        // For error E, this yields "onAdLoadFail error=" followed by E's toString.
        return "onAdLoadFail error=" + iKAdError;
    }

    public static final String loadedMessage() {
        return "onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(iKAdError);
        }
        // The message is passed as a lambda, so failMessage runs only if and when showLogSdk
        // invokes it.
        SdkConfigManager.showLogSdk("loadAppOpenAd", () -> failMessage(iKAdError));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        SdkConfigManager.showLogSdk("loadAppOpenAd", () -> loadedMessage());
    }
}
