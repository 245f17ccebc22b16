/*
 * Behaves exactly like BannerAdListener and uses the same "preloadBannerAd" tag, so log lines from
 * the two classes cannot be told apart by tag. Each event goes to the optional wrapped listener
 * first and is then logged with the screen name.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import com.dortalor.sdk.ik_sdk.startup.SdkConfigManager;

public final class BannerPreloadListener implements AdLoadListener {
    public final AdLoadListener listener;
    public final String screenName;

    public BannerPreloadListener(AdLoadListener adLoadCallback, String str) {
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
        SdkConfigManager.showLogSdk("preloadBannerAd", () -> errorMessage(this.screenName, iKAdError));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        // Logging comes after forwarding, so if the wrapped listener throws, this line is not
        // reached.
        SdkConfigManager.showLogSdk("preloadBannerAd", () -> loadedMessage(this.screenName));
    }
}
