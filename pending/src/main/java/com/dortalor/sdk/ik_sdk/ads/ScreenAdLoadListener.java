/*
 * Wraps a LoadedAdListener for one named screen. Each load result is first logged through the
 * tracker's showLogSdk and then delivered to the wrapped listener by a coroutine launched on the
 * tracker's UI scope. Logging happens synchronously on the calling thread, but delivery happens
 * inside the coroutine, and its timing depends on the dispatcher. When onAdLoadFail or onAdLoaded
 * returns, the listener may not have been notified yet.
 */
package com.dortalor.sdk.ik_sdk.ads;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.sdk.ik_sdk.startup.SdkConfigManager;
import com.dortalor.sdk.ik_sdk.startup2.AdCoroutineRunner;

import unnamed.AdTracker;
import unnamed.Formatter;
import unnamed.LabelFailLogAction;
import unnamed.LoadedAd;
import unnamed.LoadedAdListener;
import unnamed.ResourceUtils;
import unnamed.ScreenErrorLogAction;

public final class ScreenAdLoadListener implements LoadedAdListener {
    public final LoadedAdListener listener;
    public final String screenName;

    public ScreenAdLoadListener(String str, LoadedAdListener loadedAdListener) {
        this.screenName = str;
        this.listener = loadedAdListener;
    }

    /**
     * For screen "home" and error E, this yields "screen = home error = " followed by E's
     * toString; a null screen prints as "null".
     */
    public static final String errorMessage(String str, IKAdError iKAdError) {
        return "screen = " + str + " error = " + iKAdError;
    }

    public static final String loadedMessage(String str) {
        // Produces the same text shape as the other listeners' loadedMessage, for example "screen
        // = home onAdLoaded", but joins the parts with Formatter.concat.
        return Formatter.concat("screen = ", str, " onAdLoaded");
    }

    // Logs the failure, then forwards it to the listener on the UI scope.
    @Override
    public final void onAdLoadFail(IKAdError iKAdError) {
        SdkConfigManager tracker = AdTracker.tracker;
        tracker.showLogSdk("onAdLoadFail", new ScreenErrorLogAction(this.screenName, iKAdError, 15));
        kotlinx.coroutines.CoroutineScope muiScope = tracker.getMUiScope();
        // The wrapped listener goes into the action without a null test, unlike the AdLoadListener
        // wrappers in this package.
        FailAction failAction = new FailAction(this.listener, iKAdError, null);
        kotlinx.coroutines.BuildersKt.launch(muiScope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(failAction, null));
    }

    // Logs the load, then forwards the ad to the listener on the UI scope.
    @Override
    public final void onAdLoaded(LoadedAd loadedAd) {
        SdkConfigManager tracker = AdTracker.tracker;
        tracker.showLogSdk("onAdLoaded", new LabelFailLogAction(this.screenName, 4));
        kotlinx.coroutines.CoroutineScope muiScope = tracker.getMUiScope();
        LoadAction loadAction = new LoadAction(this.listener, loadedAd, null);
        kotlinx.coroutines.BuildersKt.launch(muiScope, ResourceUtils.dispatcher(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdCoroutineRunner(loadAction, null));
    }
}
