/*
 * Forwards load results of full-screen native ad preloads to an optional AdLoadListener and then
 * logs them under "preloadNativeAdFullScreen", labelled with the screen name. A null listener
 * leaves the class log-only.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import com.dortalor.sdk.ik_sdk.startup.SdkConfigManager;

public final class NativeFullScreenPreloadListener implements AdLoadListener {
    public final AdLoadListener listener;
    public final String screenName;

    public NativeFullScreenPreloadListener(AdLoadListener adLoadCallback, String str) {
        this.listener = adLoadCallback;
        this.screenName = str;
    }

    public static final String errorMessage(String str, IKAdError iKAdError) {
        // For screen "splash" and error E, this yields "screen = splash error = E".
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
        // The lambda captures iKAdError and this, so the text is built from the failure's values
        // whenever the logger evaluates it.
        SdkConfigManager.showLogSdk("preloadNativeAdFullScreen", () -> errorMessage(this.screenName, iKAdError));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadListener adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        SdkConfigManager.showLogSdk("preloadNativeAdFullScreen", () -> loadedMessage(this.screenName));
    }
}
