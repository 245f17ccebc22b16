/*
 * Uses the same forward-then-log pattern as the full-screen variant, but for regular native ad
 * preloads under the "preloadNativeAd" tag. When the wrapped listener is null, events are only
 * logged. The screen name affects the log text only.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import com.dortalor.sdk.ik_sdk.startup.SdkConfigManager;

public final class NativePreloadListener implements AdLoadListener {
    public final AdLoadListener listener;
    public final String screenName;

    public NativePreloadListener(AdLoadListener adLoadCallback, String str) {
        this.listener = adLoadCallback;
        this.screenName = str;
    }

    public static final String errorMessage(String str, IKAdError iKAdError) {
        return "screen = " + str + " error = " + iKAdError;
    }

    public static final String loadedMessage(String str) {
        // For screen "home", this yields "screen = home onAdLoaded".
        return "screen = " + str + " onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(iKAdError);
        }
        // If the wrapped listener throws, this log call is not reached.
        SdkConfigManager.showLogSdk("preloadNativeAd", () -> errorMessage(this.screenName, iKAdError));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        SdkConfigManager.showLogSdk("preloadNativeAd", () -> loadedMessage(this.screenName));
    }
}
