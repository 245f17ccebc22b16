package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import unnamed.AdLoadCallback;
import unnamed.AdTracker;
import unnamed.Formatter;
import unnamed.LoadedLogAction;
import unnamed.ScreenErrorLogAction;

/**
 * Native counterpart of BannerPreloadListener. The callback is invoked first, then the result is
 * logged under "preloadNativeAd".
 */
public final class NativePreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;
    public final String screenName;

    public NativePreloadListener(AdLoadCallback adLoadCallback, String str) {
        this.listener = adLoadCallback;
        this.screenName = str;
    }

    /**
     * For example, ("feed", e) gives "screen = feed error = " plus e's string form.
     */
    public static final String errorMessage(String str, IKAdError iKAdError) {
        return "screen = " + str + " error = " + iKAdError;
    }

    public static final String loadedMessage(String str) {
        return Formatter.concat("screen = ", str, " onAdLoaded");
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null callback only suppresses forwarding. The log line below still runs.
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(iKAdError);
        }
        AdTracker.tracker.showLogSdk("preloadNativeAd", new ScreenErrorLogAction(this.screenName, iKAdError, 1));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        AdTracker.tracker.showLogSdk("preloadNativeAd", new LoadedLogAction(this.screenName, 16));
    }
}
