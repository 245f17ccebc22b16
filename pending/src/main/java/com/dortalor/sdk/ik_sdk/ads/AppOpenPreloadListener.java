package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener;

import unnamed.AdLoadCallback;
import unnamed.AdTracker;
import unnamed.AppOpenLoadedLogAction;
import unnamed.FailLogAction;
import unnamed.HashUtils;

/**
 * App-open load listener. It has no screen name and logs under "loadAppOpenAd" after notifying the
 * callback.
 */
public final class AppOpenPreloadListener implements AdLoadListener {
    public final AdLoadCallback listener;

    public AppOpenPreloadListener(AdLoadCallback adLoadCallback) {
        this.listener = adLoadCallback;
    }

    public static final String failMessage(IKAdError iKAdError) {
        // The error is appended after "onAdLoadFail error=".
        return HashUtils.concat("onAdLoadFail error=", iKAdError);
    }

    public static final String loadedMessage() {
        return "onAdLoaded";
    }

    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null callback skips forwarding, but the failure is still logged below.
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoadFail(iKAdError);
        }
        AdTracker.tracker.showLogSdk("loadAppOpenAd", new FailLogAction(iKAdError, 5));
    }

    @Override
    public final void onAdLoaded() {
        AdLoadCallback adLoadCallback = this.listener;
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded();
        }
        AdTracker.tracker.showLogSdk("loadAppOpenAd", new AppOpenLoadedLogAction(4));
    }
}
