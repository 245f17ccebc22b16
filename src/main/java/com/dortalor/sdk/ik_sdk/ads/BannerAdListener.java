/*
 * Decorates an optional AdLoadListener for banner preloading on one screen. Events first go to the
 * wrapped listener if it is non-null, and then a "preloadBannerAd" log entry carrying the screen
 * name is recorded. The screen name appears only in the log text and does not change what the
 * listener receives.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import com.dortalor.sdk.ik_sdk.startup.SdkConfigManager;

public final class BannerAdListener implements AdLoadListener {
    public final AdLoadListener listener;
    public final String screenName;

    public BannerAdListener(AdLoadListener adLoadCallback, String str) {
        this.listener = adLoadCallback;
        this.screenName = str;
    }

    public static final String errorMessage(String str, IKAdError iKAdError) {
        // For screen "home" and error E, this yields "screen = home error = E" using E's toString;
        // a null screen prints as "null".
        return "screen = " + str + " error = " + iKAdError;
    }

    public static final String loadedMessage(String str) {
        return "screen = " + str + " onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(iKAdError);
        }
        // The lambda reads this.screenName, which is final, so the logged name is always the one
        // given to the constructor.
        SdkConfigManager.showLogSdk("preloadBannerAd", () -> errorMessage(this.screenName, iKAdError));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        SdkConfigManager.showLogSdk("preloadBannerAd", () -> loadedMessage(this.screenName));
    }
}
