package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import unnamed.AdLoadCallback;
import unnamed.AdTracker;
import unnamed.Formatter;
import unnamed.LoadedLogAction;
import unnamed.ScreenErrorLogAction;

/**
 * Full-screen native variant. It forwards to an optional callback and then logs under
 * "preloadNativeAdFullScreen" with the screen name.
 */
public final class NativeFullScreenPreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;
    public final String screenName;

    public NativeFullScreenPreloadListener(AdLoadCallback adLoadCallback, String str) {
        this.listener = adLoadCallback;
        this.screenName = str;
    }

    /**
     * For example, ("splash", e) yields "screen = splash error = " followed by e's string form.
     */
    public static final String errorMessage(String str, IKAdError iKAdError) {
        return "screen = " + str + " error = " + iKAdError;
    }

    public static final String loadedMessage(String str) {
        return Formatter.concat("screen = ", str, " onAdLoaded");
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        // Callback first, log second. An exception from the callback prevents the log entry.
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(iKAdError);
        }
        AdTracker.tracker.showLogSdk("preloadNativeAdFullScreen", new ScreenErrorLogAction(this.screenName, iKAdError, 2));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        AdTracker.tracker.showLogSdk("preloadNativeAdFullScreen", new LoadedLogAction(this.screenName, 24));
    }
}
